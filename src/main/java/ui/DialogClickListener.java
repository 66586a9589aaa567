/*
 * Click listener for the channel picker's edit dialog, chosen by index: it either dismisses the
 * dialog or walks the user through a date picker and then a time picker.
 */
package ui;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.view.View;

import com.quarovel.xc.ChannelPickerActivity;

/**
 * The other buttons of ChannelPickerActivity's edit dialog: 2 closes it; 3 lets the user pick the
 * recording's date and then its time, and shows them in the dialog.
 */
public class DialogClickListener implements View.OnClickListener {
    public final ChannelPickerActivity activity;
    public final Dialog dialog;
    public final int index;

    public DialogClickListener(ChannelPickerActivity activity, Dialog dialog, int index) {
        this.activity = activity;
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        ChannelPickerActivity a = activity;
        // Every index other than 2 falls through to the pickers.
        if (index == 2) {
            dialog.dismiss();
            return;
        }
        // The date picker opens on the activity's current date, and its callback opens a 24-hour
        // time picker; only the time callback passes all five parts as strings to
        // updateDisplayedDate. DatePickerDialog counts months 0–11 while currentMonth is 1-based,
        // hence minus one going in and plus one coming out; e.g. March is held as 3, handed in as
        // 2, returned as 2 and passed on as "3".
        new DatePickerDialog(a, (picker, year, month, day) -> new TimePickerDialog(a,
                (clock, hour, minute) -> a.updateDisplayedDate(String.valueOf(year), String.valueOf(month + 1), String.valueOf(day),
                        String.valueOf(hour), String.valueOf(minute)),
                a.hourOfDay, a.minuteOfHour, true).show(), a.currentYear, a.currentMonth - 1, a.dayOfMonth).show();
    }
}
