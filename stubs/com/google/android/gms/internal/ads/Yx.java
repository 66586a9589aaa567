// Stand-in for an obfuscated Google Mobile Ads internal (cache store): nothing is stored.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.io.IOException;

public final class Yx {
    public static Yx f(Context context) throws IOException {
        return new Yx();
    }

    public void g() {
    }

    public void d(boolean clear) {
    }
}
