// Stand-in for an obfuscated Google Mobile Ads internal (response info of an ad error).
package com.google.android.gms.internal.ads;

public final class Pi {
    public final String responseId;
    public final String adapter;
    public final Gq response;
    public final String d;
    public final String c;

    public Pi(String responseId, String adapter, Gq response, String d, String c) {
        this.responseId = responseId;
        this.adapter = adapter;
        this.response = response;
        this.d = d;
        this.c = c;
    }
}
