/*
 * One shared listener for several screens' close buttons, which only dismisses the AlertDialog it
 * was given.
 */
package ui;

import android.app.AlertDialog;
import android.view.View;

/**
 * Dialog buttons that close their dialog, by kind. 3: the OK button of the live player's info
 * dialog (PlayStreamEPGActivity.showMessageDialog); 5: No of ProgramRemindersActivity's delete
 * dialog; 7: cancel of RecordsActivity's record dialog; 0: cancel of BackupActivity's code dialog;
 * 1: close of BackupActivity's info dialog.
 */
public class DialogCloseListener implements View.OnClickListener {
    private final AlertDialog dialog;
    private final int kind;

    public DialogCloseListener(AlertDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Kinds 0, 1, 3, 5 and 7 all just dismiss; any other kind does nothing, so a new caller
        // must pass one of these values.
        switch (kind) {
            case 0:
            case 1:
            case 3:
            case 5:
            case 7:
                dialog.dismiss();
                break;
        }
    }
}
