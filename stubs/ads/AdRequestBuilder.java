// Stand-in for Google Mobile Ads' AdRequest.Builder: keeps the request kind it is made with.
package ads;

public final class AdRequestBuilder {
    public final int kind;

    public AdRequestBuilder(int kind) {
        this.kind = kind;
    }
}
