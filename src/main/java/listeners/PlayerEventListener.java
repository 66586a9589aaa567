/*
 * Maps LibVLC player events to the screen that owns the player. The owner is held as a plain
 * Object and checked by type on each event. For the catch-up player, buffering and errors toggle
 * the loader, and Playing swaps in the pause icon and restarts a single clock task on a new
 * Handler. The end releases the players and closes the screen. For the live player, buffering
 * toggles its spinner and an error opens the message dialog with the stream URL. While a season
 * list is loaded, the end of a stream raises the next-episode prompt.
 */
package listeners;

import android.os.Handler;
import android.view.View;

import androidx.leanback.widget.CatchupClockTask;

import com.quarovel.xc.CatchupPlayerActivity;
import com.quarovel.xc.PlayStreamEPGActivity;
import com.quarovel.xc.R;
import com.quarovel.xc.SeriesActivity;

import org.videolan.libvlc.MediaPlayer;

/**
 * LibVLC events of the player screens. The live player: the spinner while buffering, the
 * end-of-episode prompt at the end, the error in its info dialog. The catch-up player: the
 * loader while buffering, the play/pause icon and its clock while playing, closing at the end.
 */
public class PlayerEventListener implements MediaPlayer.EventListener {
    private final Object activity;

    public PlayerEventListener(Object activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(MediaPlayer.Event event) {
        // Each branch applies only to its own activity type. An owner of any other type lets every
        // event pass without effect.
        if (activity instanceof CatchupPlayerActivity) {
            CatchupPlayerActivity a = (CatchupPlayerActivity) activity;
            switch (event.type) {
                case MediaPlayer.Event.Buffering:
                    // getBuffering reports a percentage. For example, 40 keeps the loader visible,
                    // and only 100 hides it.
                    a.loadingBar.setVisibility(event.getBuffering() < 100f ? View.VISIBLE : View.INVISIBLE);
                    break;
                case MediaPlayer.Event.Playing:
                    a.loadingBar.setVisibility(View.INVISIBLE);
                    a.playPauseButton.setBackgroundResource(R.drawable.ic_pause_white_24dp);
                    // Any previous clock task is removed first, so repeated Playing events, such
                    // as after a pause, never leave two clocks posting at once.
                    if (a.countdownTask != null) {
                        a.countdownHandler.removeCallbacks(a.countdownTask);
                    }
                    // Handler() binds to the calling thread's looper, so the clock task runs on
                    // whichever thread delivers this event.
                    a.countdownHandler = new Handler();
                    a.countdownTask = new CatchupClockTask(a);
                    a.countdownHandler.post(a.countdownTask);
                    break;
                case MediaPlayer.Event.Paused:
                    a.playPauseButton.setBackgroundResource(R.drawable.ic_play_white_24dp);
                    break;
                case MediaPlayer.Event.EndReached:
                    // The players are released before finish, so nothing keeps playing while the
                    // screen closes.
                    a.releasePlayers();
                    a.finish();
                    break;
                case MediaPlayer.Event.EncounteredError:
                    a.loadingBar.setVisibility(View.INVISIBLE);
                    break;
            }
        }
        // Event types without a case, for example Paused for the live player, are ignored.
        if (activity instanceof PlayStreamEPGActivity) {
            PlayStreamEPGActivity live = (PlayStreamEPGActivity) activity;
            switch (event.type) {
                case MediaPlayer.Event.Buffering:
                    live.progressBar.setVisibility(event.getBuffering() < 100f ? View.VISIBLE : View.INVISIBLE);
                    break;
                case MediaPlayer.Event.Playing:
                    live.progressBar.setVisibility(View.INVISIBLE);
                    break;
                case MediaPlayer.Event.EndReached:
                    // When no season list is loaded, the end of the stream leaves the screen as it
                    // is.
                    if (SeriesActivity.seasonJsonArray != null) {
                        live.busy = true;
                        live.seekPanel.setVisibility(View.VISIBLE);
                        // Focus moves to the OK button, so a single D-pad press confirms the
                        // prompt.
                        live.okButton.requestFocus();
                    }
                    break;
                case MediaPlayer.Event.EncounteredError:
                    // The dialog is given the URL of the stream that failed.
                    live.showMessageDialog(live.streamUrl);
                    break;
            }
        }
    }
}
