/*
 * Handles a dialog button by its index. Only index 14 acts, dismissing the dialog and then
 * finishing the activity; every other index does nothing on click.
 */
package listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * Dialog buttons that act on their screen, by index. 14: the back button of
 * ProgramRemindersActivity's delete dialog closes the dialog and the screen.
 */
public class DialogActionListener implements View.OnClickListener {
    public final int index;
    public final Activity activity;
    public final Dialog dialog;

    public DialogActionListener(int index, Activity activity, Dialog dialog) {
        this.index = index;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (index == 14) {
            // The dialog is dismissed before finish, so it is closed ahead of the activity whose
            // window it belongs to.
            dialog.dismiss();
            activity.finish();
        }
    }
}
