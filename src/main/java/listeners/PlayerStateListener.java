/*
 * Updates the catch-up player's loader from ExoPlayer's state changes, showing it only while
 * buffering. Errors hide the loader and are logged with the URL given at construction.
 */
package listeners;

import android.util.Log;
import android.view.View;

import com.quarovel.xc.CatchupPlayerActivity;

import com.google.android.exoplayer2.Player;

/**
 * ExoPlayer's states in the catch-up player: the loader shows while buffering; an error is logged
 * with the URL that failed.
 */
public class PlayerStateListener implements Player.Listener {
    private final CatchupPlayerActivity activity;
    private final String url;

    public PlayerStateListener(CatchupPlayerActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        // Every state other than buffering hides the loader, including READY, ENDED and IDLE.
        activity.loadingBar.setVisibility(state == Player.STATE_BUFFERING ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onPlayerError(Exception error) {
        activity.loadingBar.setVisibility(View.INVISIBLE);
        // Playback stays stopped after the warning, and no dialog is shown to the user.
        Log.w("CatchupPlayer", "Cannot play " + url, error);
    }
}
