/*
 * Turns the pending channel of the edit dialog into a stored recording entry, runs the recording
 * check, then closes the picker; it reads pendingText, pendingValue, summaryText and the static
 * searchInput, so these must be filled before OK is clicked.
 */
package ui;

import android.view.View;

import com.quarovel.util.Methods;
import com.quarovel.xc.ChannelPickerActivity;

import java.io.File;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

/**
 * OK of ChannelPickerActivity's edit dialog (index 6): schedules the chosen channel's recording in
 * the records store (the file it will be written to, the channel's name and address, the status
 * the recording check looks for, the minutes typed in the dialog and the date and time shown in
 * it), lets the recording check start the recorder when it is due, and leaves the screen.
 */
public class ConfirmClickListener implements View.OnClickListener {
    public final ChannelPickerActivity activity;
    public final int index;

    public ConfirmClickListener(ChannelPickerActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        ChannelPickerActivity a = activity;
        // String.valueOf gives the text "null" when pendingText is null, so a name always exists
        // for the file path below.
        String name = String.valueOf(a.pendingText);
        // Every character that is not an ASCII letter or digit becomes an underscore, and the
        // current milliseconds keep names apart; e.g. "BBC One" at time t gives BBC_One_t.ts in
        // the app's external files directory.
        File file = new File(a.getExternalFilesDir(null), name.replaceAll("[^A-Za-z0-9]", "_") + "_" + System.currentTimeMillis() + ".ts");
        // The entry must be stored before the recording check below runs, or the check cannot see
        // it.
        a.recordsStore.insertEntry(file.getPath(), name, a.pendingValue,
                StringDecryptor.decrypt("ScKit-b261935de45bea5f0805a54196170da2", "ScKit-24ca902b83f4fbde"),
                ChannelPickerActivity.searchInput.getText().toString(), a.summaryText.getText().toString());
        Methods.startRecordingIfNeeded(a);
        a.finish();
    }
}
