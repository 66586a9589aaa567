/*
 * Click listener for a reminder dialog button that deletes one reminder by id and refreshes the
 * list.
 */
package ui;

import android.app.AlertDialog;
import android.view.View;

import com.quarovel.xc.ProgramRemindersActivity;

/**
 * Dialog buttons that act on an item, by kind. 3: ProgramRemindersActivity's delete confirmation;
 * the reminder is deleted, the dialog closes and the list is loaded again.
 */
public class ReminderDeleteListener implements View.OnClickListener {
    public final ProgramRemindersActivity activity;
    public final String id;
    public final AlertDialog dialog;
    public final int kind;

    public ReminderDeleteListener(ProgramRemindersActivity activity, String id, AlertDialog dialog, int kind) {
        this.activity = activity;
        this.id = id;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Only kind 3 acts; the delete happens before loadReminders, so the reloaded list no
        // longer holds the reminder.
        if (kind == 3) {
            activity.reminderStore.deleteReminder(id);
            dialog.dismiss();
            activity.loadReminders();
        }
    }
}
