/*
 * Forwards clicks on the live player's play/pause button to the activity's togglePlayback, which
 * does all the work.
 */
package listeners;

import android.view.View;

import com.quarovel.xc.PlayStreamEPGActivity;

/**
 * The live player's play/pause button.
 */
public class PlayPauseListener implements View.OnClickListener {
    private final PlayStreamEPGActivity activity;

    public PlayPauseListener(PlayStreamEPGActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.togglePlayback();
    }
}
