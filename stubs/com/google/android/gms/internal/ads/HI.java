// Stand-in for an obfuscated Google Mobile Ads internal (protobuf enum verifier).
package com.google.android.gms.internal.ads;

public final class HI {
    public static final HI a = new HI();
}
