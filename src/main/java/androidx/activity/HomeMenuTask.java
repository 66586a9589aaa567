/*
 * Only index 21 does anything. It casts the activity to CategoriesActivity to reschedule the
 * update job, so that index must be built with that screen or the cast fails.
 */
package androidx.activity;

import android.app.Activity;

import com.quarovel.xc.CategoriesActivity;

/**
 * Background work the home menu starts on a thread: 21 reschedules the content-update job when
 * it is due (CategoriesActivity.refreshJobSchedule, which nothing else calls).
 */
public class HomeMenuTask implements Runnable {
    private final Activity activity;
    private final int index;

    public HomeMenuTask(Activity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void run() {
        if (index == 21) {
            ((CategoriesActivity) activity).refreshJobSchedule();
        }
    }
}
