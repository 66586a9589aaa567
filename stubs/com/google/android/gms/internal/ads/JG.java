// Stand-in for an obfuscated Google Mobile Ads internal (protobuf parse exception).
package com.google.android.gms.internal.ads;

public class JG extends Exception {
}
