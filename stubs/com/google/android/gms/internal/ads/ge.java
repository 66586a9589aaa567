// Stand-in for an obfuscated Google Mobile Ads internal (logger).
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class ge {
    public static void c(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void d(String message) {
        Log.d("Ads", String.valueOf(message));
    }
}
