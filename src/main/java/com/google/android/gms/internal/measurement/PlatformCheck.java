/*
 * Reports whether the device runs below API level 23 (Android 6).
 */
package com.google.android.gms.internal.measurement;

import android.os.Build;

/** Platform check of the app's own: true below Android 6, where permissions come with the install. */
public final class PlatformCheck {
    private PlatformCheck() {
    }

    public static boolean permissionsAtInstall() {
        // Any SDK level below M (23) gives true.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }
}
