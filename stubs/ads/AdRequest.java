// Stand-in for Google Mobile Ads' AdRequest: built from its builder, asks for nothing.
package ads;

public final class AdRequest {
    public final AdRequestBuilder builder;

    public AdRequest(AdRequestBuilder builder) {
        this.builder = builder;
    }
}
