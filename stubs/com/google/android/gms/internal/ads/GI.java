// Stand-in for an obfuscated Google Mobile Ads internal (protobuf nested message type).
package com.google.android.gms.internal.ads;

public final class GI {
}
