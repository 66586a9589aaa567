// Stand-in for an obfuscated Google Mobile Ads internal (a static counter).
package com.google.android.gms.internal.ads;

public final class Py {
    public static int a;
}
