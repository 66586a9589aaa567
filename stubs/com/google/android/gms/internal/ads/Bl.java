// Stand-in for an obfuscated Google Mobile Ads internal (Vorbis comment header): vendor and comments.
package com.google.android.gms.internal.ads;

public final class Bl {
    public final String vendor;
    public final String[] comments;

    public Bl(String vendor, String[] comments) {
        this.vendor = vendor;
        this.comments = comments;
    }
}
