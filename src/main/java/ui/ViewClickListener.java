/*
 * Click listener chosen by index that only acts for 18, where it dismisses the dialog.
 */
package ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * 18: OK of OTRUpdateContents' message dialog (offline, or an update already running) closes it.
 */
public class ViewClickListener implements View.OnClickListener {
    public final int index;
    public final Activity activity;
    public final Dialog dialog;

    public ViewClickListener(int index, Activity activity, Dialog dialog) {
        this.index = index;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Any other index does nothing.
        switch (index) {
            case 18:
                dialog.dismiss();
                break;
        }
    }
}
