/*
 * Each run reads the playback position from whichever player exists, trying ExoPlayer first. It
 * turns the position into seconds since the programme start, shows that time and moves the bar,
 * then reposts itself a second later while time remains.
 */
package androidx.leanback.widget;

import com.quarovel.util.Methods;
import com.quarovel.xc.CatchupPlayerActivity;

/**
 * The catch-up player's clock: every second it shows the time reached in the programme (the start
 * offset plus the playing engine's position) and moves the time bar, until the programme's end.
 */
public class CatchupClockTask implements Runnable {
    private final CatchupPlayerActivity activity;

    public CatchupClockTask(CatchupPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CatchupPlayerActivity a = activity;
        long position = a.exoPlayer != null ? a.exoPlayer.getCurrentPosition() : a.vlcPlayer != null ? a.vlcPlayer.getTime() : 0;
        a.elapsedSeconds = a.offsetSeconds + (int) (position / 1000);
        a.timeView.setText(Methods.formatSeconds(a.elapsedSeconds));
        // Progress is counted in steps. For example, offset 600 s and position 90000 ms give
        // elapsed 690; with minSeconds 0 and stepSize 30, the bar shows 23. stepSize must not be
        // 0.
        a.timeSeekBar.setProgress((a.elapsedSeconds - a.minSeconds) / a.stepSize);
        // Once durationSeconds is reached nothing is reposted, so the clock stops at the
        // programme's end.
        if (a.elapsedSeconds < a.durationSeconds) {
            a.countdownHandler.postDelayed(this, 1000);
        }
    }
}
