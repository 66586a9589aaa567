/*
 * On index 28 or 29, relaunches the current screen with its own intent and closes the old
 * instance, so the new one runs its update from the start. Other indices do nothing.
 */
package actions;

import android.app.Activity;
import android.view.View;

/**
 * The update buttons of EZServerUpdateContents (28) and M3UUpdateContents (29): the update screen
 * starts again, which runs its update.
 */
public class ActivityClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int index;

    public ActivityClickListener(Activity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 28:
            case 29:
                // The new instance gets the same intent, extras included, and is started before
                // the old one finishes.
                activity.startActivity(activity.getIntent());
                activity.finish();
                break;
        }
    }
}
