// Stand-in for an obfuscated Google Mobile Ads internal (exception with an error code).
package com.google.android.gms.internal.ads;

public class Mo extends Exception {
    public int y;
}
