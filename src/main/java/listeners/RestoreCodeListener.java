/*
 * Handles the confirm button of BackupActivity's input dialog. For kind 0, it normalises the typed
 * code into restoreKey and builds restoreUrl from it. It then closes the dialog and starts a
 * PendingTask in restore mode, keeping that task on the activity.
 */
package listeners;

import android.app.AlertDialog;
import android.widget.Button;
import android.view.View;

import com.quarovel.xc.BackupActivity;

/**
 * Confirm buttons of BackupActivity's input dialog, by kind. 0: the code typed in
 * (BackupActivity.dialogEditText) names the backup to restore; the dialog closes and PendingTask
 * mode 1 fetches it.
 */
public class RestoreCodeListener implements View.OnClickListener {
    private final BackupActivity activity;
    private final AlertDialog dialog;
    private final int kind;

    public RestoreCodeListener(BackupActivity activity, AlertDialog dialog, Button cancelButton, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Kinds other than 0 do nothing on click.
        switch (kind) {
            case 0:
                BackupActivity a = activity;
                // Surrounding spaces are dropped and letters are upper-cased. For example, " ab12
                // " becomes "AB12". An empty entry still builds a URL ending in "/backup/".
                a.restoreKey = BackupActivity.dialogEditText.getText().toString().trim().toUpperCase();
                a.restoreUrl = PendingTask.url(a.restoreKey);
                // The dialog closes before the task starts, so the activity's progress bar is
                // visible while the backup is fetched.
                dialog.dismiss();
                a.pendingTask = new PendingTask(a, 1);
                a.pendingTask.execute();
                break;
        }
    }
}
