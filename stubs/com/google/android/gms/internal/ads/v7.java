// Stand-in for an obfuscated Google Mobile Ads internal (flag keys).
package com.google.android.gms.internal.ads;

public final class v7 {
    public static final r7 j7 = new r7();
    public static final r7 m7 = new r7();
    public static final r7 q5 = new r7();
    public static final r7 z2 = new r7();
    public static final r7 A2 = new r7();
}
