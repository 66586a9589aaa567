// Stand-in for an obfuscated Google Mobile Ads internal (stored metadata message): keeps the raw bytes.
package com.google.android.gms.internal.ads;

public final class Q6 {
    public final byte[] data;

    public Q6(byte[] data) {
        this.data = data;
    }

    public static Q6 E(byte[] blob) throws JG {
        if (blob == null) {
            throw new JG();
        }
        return new Q6(blob);
    }
}
