/*
 * Runnable that, for any mode except 0, closes the progress dialog held in a static field of
 * EPGActivityXMLTV; mode 0 only reads a static field.
 */
package app.epg.dialog;

import com.quarovel.xc.epg.EPGActivityXMLTV;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class DialogDismissTask implements Runnable {

    /**
     * Chooses the branch in run: 0 takes the read-only case, and every other value dismisses the
     * dialog.
     */
    public final int mode;

    public DialogDismissTask(
        int mode
    ) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            default:
                // Dismisses only while the shared dialog reports that it is showing.
                if (
                    EPGActivityXMLTV.
                        progressDialog.
                        isShowing()
                ) {
                    EPGActivityXMLTV.
                        progressDialog.
                        dismiss();
                }
                break;
            case 0:
                // Reads the receiver's static field; the value itself is not used.
                int ignored = AlarmManagerSchedulerBroadcastReceiver.a;
                break;
        }
    }
}
