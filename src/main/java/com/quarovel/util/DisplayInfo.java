/*
 * Measures the activity's full display once, at construction, and stores its height and width in
 * density-independent units by dividing the pixel sizes by the resource density; getDensity reads
 * that density again on each call.
 */
package com.quarovel.util;

import android.app.Activity;
import android.os.Build;
import android.util.DisplayMetrics;

public final class DisplayInfo {

    public final Activity activity;

    public final float heightDp;

    public final float widthDp;

    public final float getDensity() {
        return this.activity.getResources().getDisplayMetrics().density;
    }

    public DisplayInfo(Activity act) {
        this.activity = act;

        DisplayMetrics dm = new DisplayMetrics();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            act.getDisplay().getRealMetrics(dm);
        } else {
            act.getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Runs right after getMetrics and overwrites the same object, so on older versions
            // only the real size, including system bars, is kept.
            act.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        }

        float density = act.getResources()
                .getDisplayMetrics().density;

        // For example, 2400 height pixels at density 3.0 gives 800.
        this.heightDp = (float) dm.heightPixels / density;
        this.widthDp = (float) dm.widthPixels / density;
    }
}
