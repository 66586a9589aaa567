// Stand-in for an obfuscated Google Mobile Ads internal (extractor input interface).
package com.google.android.gms.internal.ads;

public interface K_2 {
}
