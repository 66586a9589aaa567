/*
 * Dismisses its AlertDialog on a click when kind is 2; any other kind does nothing.
 */
package helpers;

import android.app.AlertDialog;
import android.view.View;

import com.quarovel.xc.PlayStreamEPGActivity;

/**
 * Buttons of the live player's dialogs. 2: the close button of showInfoDialog.
 */
public class InfoDialogCloseListener implements View.OnClickListener {
    private final AlertDialog dialog;
    private final int kind;

    public InfoDialogCloseListener(PlayStreamEPGActivity activity, AlertDialog dialog, String deviceId, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // The kind fixed at construction lets one class serve several buttons through this switch.
        switch (kind) {
            case 2:
                dialog.dismiss();
                break;
        }
    }
}
