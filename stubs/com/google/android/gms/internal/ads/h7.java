// Stand-in for an obfuscated Google Mobile Ads internal (protobuf message builder).
package com.google.android.gms.internal.ads;

public final class h7 {
    public h7(int kind, int unused) {
    }
}
