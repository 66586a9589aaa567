// Stand-in for Google Mobile Ads' AdRequest: built from its builder, asks for nothing.
package com.google.android.gms.ads;

public final class AdRequest {
    /** Keeps the request kind it is made with. */
    public static final class Builder {
        public final int kind;

        public Builder(int kind) {
            this.kind = kind;
        }
    }

    public final Builder builder;

    public AdRequest(Builder builder) {
        this.builder = builder;
    }
}
