/*
 * Handles a dialog button click by the index fixed at construction. Only index 21 does anything.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * 21: OK of XCUpdateContents' offline dialog closes the dialog; the screen stays for a retry.
 */
public class DialogClickListener implements View.OnClickListener {
    public final int index;
    public final Activity activity;
    public final Dialog dialog;

    public DialogClickListener(int index, Activity activity, Dialog dialog) {
        this.index = index;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 21:
                // Dismissing only the dialog leaves the activity open beneath it.
                dialog.dismiss();
                break;
        }
    }
}
