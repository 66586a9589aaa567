/*
 * Dispatches a button click by the kind fixed at construction. Kinds 0 and 1 cast the activity to
 * BackupActivity, so they need that screen.
 */
package listeners;

import android.app.Activity;
import android.view.View;

import com.quarovel.xc.BackupActivity;
import com.quarovel.xc.R;

/**
 * Buttons of several screens, by kind. 20: OpenVPNCountryListActivity's back button closes it.
 * BackupActivity: 0 sends the settings under the screen's code, 1 asks for the code to restore,
 * 2 closes the screen.
 */
public class ActivityClickListener implements View.OnClickListener {
    private final Activity activity;
    private final int kind;

    public ActivityClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 2:
            case 20:
                activity.finish();
                break;
            case 0:
                BackupActivity backup = (BackupActivity) activity;
                // backupUrl is derived from the key through PendingTask.url, so the two always
                // match. Each press builds and runs a new PendingTask.
                backup.backupKey = backup.shortCode;
                backup.backupUrl = PendingTask.url(backup.backupKey);
                backup.pendingTask = new PendingTask(backup, 0);
                backup.pendingTask.execute();
                break;
            case 1:
                ((BackupActivity) activity).showInputDialog(activity.getString(R.string.backup_restore_title),
                        activity.getString(R.string.backup_restore_message));
                break;
        }
    }
}
