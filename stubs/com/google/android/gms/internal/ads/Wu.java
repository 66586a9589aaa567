// Stand-in for an obfuscated Google Mobile Ads internal (logger).
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class Wu {
    public static void c(String tag, String message) {
        Log.w(tag, message);
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }

    public static void g(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
