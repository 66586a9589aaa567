/*
 * Dismisses the AlertDialog it was built with when its button is clicked, chosen by kind.
 */
package ui;

import android.app.AlertDialog;
import android.view.View;

/**
 * Dialog buttons, by kind. 2: OK of ParentalControlActivity's message dialog closes it.
 */
public class DialogButtonListener implements View.OnClickListener {
    private final AlertDialog dialog;
    private final int kind;

    public DialogButtonListener(Object activity, AlertDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Only kind 2 acts; any other kind leaves the dialog open.
        switch (kind) {
            case 2:
                dialog.dismiss();
                break;
        }
    }
}
