/*
 * Sets the window attribute that lets full-screen layouts draw into the display cutout.
 */
package compat;

import android.view.WindowManager;

/** Window attributes for full-screen layouts. */
public final class WindowHelper {
    private WindowHelper() {
    }

    /** Lets the window extend into the display cutout on the short edges (API 28+). */
    public static void applyCutoutMode(WindowManager.LayoutParams params) {
        // The field and constant exist from API 28, so callers must only call this on Android 9 or
        // later.
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
