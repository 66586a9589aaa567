/*
 * Button listener for the record dialog that always dismisses first, then either opens the player
 * or changes the recording's state and reloads the list.
 */
package ui;

import android.app.AlertDialog;
import android.view.View;

import com.quarovel.util.Methods;
import com.quarovel.xc.RecordsActivity;
import com.quarovel.xc.services.RecordingServices;

import listeners.ItemClickListener;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

/**
 * RecordsActivity's record dialog, by kind; the dialog closes. 0 (record id, title): the current
 * record's file plays in the player, in its film mode. 1 (status, record id): a recording under way
 * stops; any other is scheduled again, for the recording check to record it now.
 */
public class RecordDialogListener implements View.OnClickListener {
    public final RecordsActivity activity;
    public final String first;
    public final String second;
    public final AlertDialog dialog;
    public final int kind;

    public RecordDialogListener(RecordsActivity activity, String first, String second, AlertDialog dialog, int kind) {
        this.activity = activity;
        this.first = first;
        this.second = second;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        RecordsActivity a = activity;
        // Dismissed first on every kind, so the dialog is gone before the player opens or the list
        // reloads.
        dialog.dismiss();
        if (kind == 0) {
            // openPlayer gets a fixed mode string, the title (second), the activity's recordUrl,
            // the record id (first) twice, and empty strings or zero for the rest.
            ItemClickListener.openPlayer(a, StringDecryptor.decrypt("ScKit-68c5c3cbdbe957d8f66fb80a51909a84", "ScKit-c48dd94c8c4606eb"),
                    second, a.recordUrl, first, "", "", 0, first);
            return;
        }
        // For kind 1, first holds the record's status; only an exact match with RECORDING stops
        // the service.
        if (first.equals(RecordingServices.RECORDING)) {
            Methods.stopServiceIfRunning(a, RecordingServices.class);
        } else {
            // Here second is the record id; its status is set to SCHEDULED before the check runs,
            // so the check finds it.
            a.database.updateStatus(second, RecordingServices.SCHEDULED);
            Methods.startRecordingIfNeeded(a);
        }
        // The list is reloaded with initialQuery so the new status shows.
        a.loadRecords(a.initialQuery);
    }
}
