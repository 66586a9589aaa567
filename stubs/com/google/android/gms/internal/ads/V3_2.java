// Stand-in for an obfuscated Google Mobile Ads internal (result of a service query).
package com.google.android.gms.internal.ads;

public class V3_2 {
}
