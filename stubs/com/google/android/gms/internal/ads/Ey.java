// Stand-in for an obfuscated Google Mobile Ads internal (charset constants).
package com.google.android.gms.internal.ads;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Ey {
    public static final Charset c = StandardCharsets.UTF_8;
}
