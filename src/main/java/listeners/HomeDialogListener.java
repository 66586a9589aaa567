/*
 * Dismisses the home menu's dialog on every click. For index 1 only, it also finishes the
 * activity; indexes 0 and 2 just close the dialog.
 */
package listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

/**
 * The home menu's dialogs: 0 closes the expiry notice, 1 confirms the exit, 2 stays.
 */
public class HomeDialogListener implements View.OnClickListener {
    private final Activity activity;
    private final AlertDialog dialog;
    private final int index;

    public HomeDialogListener(Activity activity, AlertDialog dialog, int index) {
        this.activity = activity;
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (index == 1) {
            activity.finish();
        }
    }
}
