/*
 * Thread that, until interrupted, posts the current time to the UI thread and then sleeps one
 * second, so the shown clock is at most about a second behind.
 */
package worker;

import android.app.Activity;
import android.text.format.DateFormat;

import com.quarovel.xc.ChannelListActivity;

import java.util.Date;

/**
 * A screen's header clock, from its onResume until it is interrupted. Kind 5: ChannelListActivity's
 * subtitle shows the time, refreshed every second.
 */
public class ClockThread extends Thread {
    public final Activity activity;
    public final int kind;

    public ClockThread(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        while (!isInterrupted()) {
            // The text is set through runOnUiThread because views may only be changed on the UI
            // thread; getTimeFormat follows the device's 12- or 24-hour setting.
            activity.runOnUiThread(() -> ((ChannelListActivity) activity).subtitleText.setText(
                    DateFormat.getTimeFormat(activity).format(new Date())));
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
