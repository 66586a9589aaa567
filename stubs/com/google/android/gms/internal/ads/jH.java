// Stand-in for an obfuscated Google Mobile Ads internal (empty protobuf repeated field).
package com.google.android.gms.internal.ads;

public final class jH implements GG {
    public static final jH B = new jH();
}
