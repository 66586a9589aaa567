// Stand-in for an obfuscated Google Mobile Ads internal (picture metadata entry): keeps the raw block bytes.
package com.google.android.gms.internal.ads;

public final class B0_2 {
    public final byte[] data;

    public B0_2(byte[] data) {
        this.data = data;
    }

    public static B0_2 a(Ww block) {
        return new B0_2(block.a);
    }
}
