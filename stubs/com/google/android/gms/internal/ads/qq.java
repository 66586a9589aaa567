// Stand-in for an obfuscated Google Mobile Ads internal (string splitter on one character).
package com.google.android.gms.internal.ads;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public final class qq {
    private final char separator;

    private qq(char separator) {
        this.separator = separator;
    }

    public static qq E(By matcher) {
        return new qq(matcher.a);
    }

    public List H(CharSequence text) {
        return Arrays.asList(text.toString().split(Pattern.quote(String.valueOf(separator)), -1));
    }
}
