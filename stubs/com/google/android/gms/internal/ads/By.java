// Stand-in for an obfuscated Google Mobile Ads internal (single-character separator matcher).
package com.google.android.gms.internal.ads;

public final class By {
    public final char a;

    public By(char separator) {
        this.a = separator;
    }
}
