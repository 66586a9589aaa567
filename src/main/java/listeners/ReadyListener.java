/*
 * Routes ExoPlayer state changes and errors for the live player's two players, told apart by the
 * kind given at construction. For the programme player, READY refreshes the button tags before
 * calling onReady. ENDED raises the next-episode prompt while a season list is loaded, and an
 * error opens the message dialog. For the pre-roll player, either ending or failing stops it and
 * shows the poster.
 */
package listeners;

import android.view.View;

import com.quarovel.xc.PlayStreamEPGActivity;
import com.quarovel.xc.SeriesActivity;

import com.google.android.exoplayer2.Player;

/**
 * Events of the live player's two players: 0 the programme player (playStream), 1 the pre-roll
 * player (initPlayer).
 */
public class ReadyListener implements Player.Listener {
    private final PlayStreamEPGActivity activity;
    private final int kind;

    public ReadyListener(PlayStreamEPGActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        switch (kind) {
            case 0:
                if (state == Player.STATE_READY) {
                    // updateButtonTags runs before onReady, so the tags are current by the time
                    // onReady runs.
                    activity.updateButtonTags();
                    activity.onReady();
                } else if (state == Player.STATE_ENDED && SeriesActivity.seasonJsonArray != null) {
                    // an episode ended: the prompt whose OK button plays the next one
                    activity.busy = true;
                    activity.seekPanel.setVisibility(View.VISIBLE);
                    activity.okButton.requestFocus();
                }
                break;
            case 1:
                if (state == Player.STATE_ENDED) {
                    PlayStreamEPGActivity.stopAndShowPoster(activity);
                }
                break;
        }
    }

    @Override
    public void onPlayerError(Exception error) {
        switch (kind) {
            case 0:
                // String.valueOf turns a null message into the text "null" rather than throwing.
                activity.showMessageDialog(String.valueOf(error.getMessage()));
                break;
            case 1:
                // A failed pre-roll is handled the same way as a finished one, so the poster still
                // appears.
                PlayStreamEPGActivity.stopAndShowPoster(activity);
                break;
        }
    }
}
