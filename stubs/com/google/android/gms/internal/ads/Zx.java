// Stand-in for an obfuscated Google Mobile Ads internal (cache helper): nothing is stored.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class Zx {
    public final Zx f = this;

    public static Zx g(Context context) {
        return new Zx();
    }

    public void h() {
    }

    public void b(String name) {
    }
}
