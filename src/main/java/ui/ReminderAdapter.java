/*
 * SimpleAdapter that shows a list of maps with the platform two-line item layout.
 */
package ui;

import android.content.Context;
import android.widget.SimpleAdapter;

import java.util.ArrayList;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

/**
 * Kind 0: ProgramRemindersActivity's rows, each a reminder's title over its subtitle, read under
 * the keys loadReminders puts them with (the placeholder row's "nothing" texts alike).
 */
public class ReminderAdapter extends SimpleAdapter {
    public ReminderAdapter(int kind, Context context, ArrayList rows) {
        // The two keys map in order to text1 and text2; a row map without one of the keys shows
        // that line empty.
        super(context, rows, android.R.layout.simple_list_item_2,
                new String[] {StringDecryptor.decrypt("ScKit-e8872792b260d1b9c9b06a2f1176df53", "ScKit-473a50ea0824cbbb"),
                        StringDecryptor.decrypt("ScKit-3db35d8402d0d2bf160f71b4a89b1d58", "ScKit-473a50ea0824cbbb")},
                new int[] {android.R.id.text1, android.R.id.text2});
    }
}
