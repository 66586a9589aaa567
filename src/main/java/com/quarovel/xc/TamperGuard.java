/*
 * Compares the package of this class with the package the app runs under, and closes the screen
 * and throws when they differ.
 */
package com.quarovel.xc;

import android.app.Activity;

/**
 * Integrity check run before a screen builds anything: an app installed under another package
 * than the one its code was built for has been repackaged, and the screen closes at once. It
 * compares only with the code's own package; no expected signature or other key is held here.
 */
public class TamperGuard {

    public void check(Activity activity) {
        String name = TamperGuard.class.getName();
        // The package is cut from the class name: "com.quarovel.xc.TamperGuard" gives
        // "com.quarovel.xc".
        String own = name.substring(0, name.lastIndexOf('.'));
        if (!own.equals(activity.getPackageName())) {
            // The activity is told to finish before the exception is thrown, so the screen closes
            // even if the caller catches the exception.
            activity.finish();
            throw new SecurityException("Repackaged app: " + activity.getPackageName());
        }
    }
}
