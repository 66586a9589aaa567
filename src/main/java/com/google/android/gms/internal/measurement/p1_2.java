package com.google.android.gms.internal.measurement;

import android.os.Build;

/** Platform check of the app's own: true below Android 6, where permissions come with the install. */
public final class p1_2 {
    private p1_2() {
    }

    public static boolean f() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }
}
