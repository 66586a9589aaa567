/*
 * Runnables that the catch-up player posts to Handlers, with kind choosing the job. scheduleSeek
 * debounces seeking: each call cancels the pending countdown and any earlier seek task. Only the
 * last change within one second therefore runs kind 0, which copies elapsedSeconds into
 * offsetSeconds and then restarts playback at startTime.
 */
package listeners;

import android.os.Handler;
import android.view.View;

import com.quarovel.xc.CatchupPlayerActivity;

/**
 * Delayed jobs of the catch-up player. 0: the chosen time becomes the start offset and the
 * programme plays again from there. 1: the info bar and volume bar hide.
 */
public class ControlTask implements Runnable {
    private final CatchupPlayerActivity activity;
    private final int kind;

    public ControlTask(CatchupPlayerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** Stops the clock and plays from elapsedSeconds one second after the last change. */
    public static void scheduleSeek(CatchupPlayerActivity a) {
        if (a.countdownTask != null) {
            a.countdownHandler.removeCallbacks(a.countdownTask);
        }
        if (a.seekTask != null) {
            a.seekHandler.removeCallbacks(a.seekTask);
        }
        // A fresh Handler and task replace the old ones and are stored on the activity, so the
        // next call can cancel this one.
        a.seekHandler = new Handler();
        a.seekTask = new ControlTask(a, 0);
        a.seekHandler.postDelayed(a.seekTask, 1000);
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // The offset is updated before the restart, so startPlayback runs with the newly
                // chosen position already set.
                activity.offsetSeconds = activity.elapsedSeconds;
                activity.startPlayback(activity.startTime);
                break;
            case 1:
                activity.infoLayout.setVisibility(View.GONE);
                activity.volumeLayout.setVisibility(View.GONE);
                activity.touchLayout.requestFocus();
                break;
        }
    }
}
