/*
 * Runnables the live player posts on its handlers, each kind doing one delayed step on the
 * activity.
 */
package controls;

import android.view.View;

import com.quarovel.xc.PlayStreamEPGActivity;

/**
 * Timed work the live player posts on its handlers; kind says which.
 */
public class ControlsTask implements Runnable {
    private final PlayStreamEPGActivity activity;
    private final int kind;

    public ControlsTask(PlayStreamEPGActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kinds not listed here, such as 6, do nothing when run.
        switch (kind) {
            case 0: // scheduleStart: playback is under way, the controls go
            case 1: // resetTimers: 5 s after the last seek
                activity.hideControls();
                break;
            case 2: // scheduleAutoHide: 4 s after the last volume step
                // Volume changes only hide these two panels, not everything hideControls hides.
                activity.bottomPanel3.setVisibility(View.GONE);
                activity.controlsPanel.setVisibility(View.GONE);
                break;
            case 3: // populateEpg and loadEpg defer the list refresh after an auto-play
            case 5:
                activity.refreshListSelection();
                break;
            case 4: // resetTimers turned auto-play off; 10 s later it is on again
                activity.isAutoPlay = true;
                break;
            case 7: // restartDelayedTask: the guide of the channel settled on
                activity.requestEpg();
                break;
        }
    }
}
