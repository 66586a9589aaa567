// Stand-in for an obfuscated Google Mobile Ads internal (flag key).
package com.google.android.gms.internal.ads;

public final class r7 {
}
