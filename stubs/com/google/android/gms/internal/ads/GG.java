// Stand-in for an obfuscated Google Mobile Ads internal (protobuf repeated field interface).
package com.google.android.gms.internal.ads;

public interface GG {
}
