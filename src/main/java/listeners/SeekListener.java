/*
 * Handles seek bar moves on the two player screens, branching on the owner's type and the bar
 * kind. Catch-up kind 0 turns the bar step into seconds, shows the time and schedules a seek
 * through ControlTask. Kind 1 sets the volume on whichever player exists and saves the level. On
 * the live player, kind 0 seeks both players to the bar's second, and kinds 1 and 2 set their
 * volume and restart the auto-hide timer.
 */
package listeners;

import android.widget.SeekBar;

import com.quarovel.util.Methods;
import com.quarovel.xc.CatchupPlayerActivity;
import com.quarovel.xc.PlayStreamEPGActivity;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

/**
 * Seek bars of the player screens, by screen and kind. The live player: 0 the position bar (in
 * seconds), 1 and 2 the volume bars (0 to 100). The catch-up player: 0 the time bar (the
 * programme plays again from the chosen second), 1 the volume bar (saved as with the D-pad).
 */
public class SeekListener implements SeekBar.OnSeekBarChangeListener {
    private final Object activity;
    private final int kind;

    public SeekListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only moves made by the user count. Progress set from code, such as while playback
        // advances, neither seeks nor saves.
        if (!fromUser) {
            return;
        }
        if (activity instanceof CatchupPlayerActivity) {
            CatchupPlayerActivity a = (CatchupPlayerActivity) activity;
            if (kind == 0) {
                // The bar counts steps from minSeconds. For example, progress 10 with stepSize 60
                // and minSeconds 0 gives 600 seconds, shown through formatSeconds.
                a.elapsedSeconds = progress * a.stepSize + a.minSeconds;
                a.timeView.setText(Methods.formatSeconds(a.elapsedSeconds));
                // The seek is scheduled through ControlTask rather than done here.
                ControlTask.scheduleSeek(a);
            } else {
                // The bar runs from 0 to 100. ExoPlayer takes 0 to 1, so 50 becomes 0.5, while
                // LibVLC takes the 0 to 100 value as it is.
                a.volume = progress / 100f;
                if (a.exoPlayer != null) {
                    a.exoPlayer.setVolume(a.volume);
                } else if (a.vlcPlayer != null) {
                    a.vlcPlayer.setVolume(progress);
                }
                // The level is stored as a string of the bar value, for example "50", and
                // committed at once.
                a.editor.putString(StringDecryptor.decrypt("ScKit-f5fa771e8b012f1efac983556603f6eb", "ScKit-3b5d3655e011607d"), String.valueOf(progress));
                a.editor.commit();
            }
        }
        if (activity instanceof PlayStreamEPGActivity) {
            PlayStreamEPGActivity live = (PlayStreamEPGActivity) activity;
            switch (kind) {
                case 0:
                    if (live.activePlayer != null) {
                        // Seconds become milliseconds. For example, 90 gives 90000 ms, and the
                        // long literal keeps the product in long arithmetic.
                        live.activePlayer.seekTo(5, progress * 1000L);
                    }
                    // Both players are sent the position if present, so whichever one is active
                    // follows the bar.
                    if (live.mediaPlayer != null) {
                        live.mediaPlayer.setTime(progress * 1000L);
                    }
                    break;
                case 1:
                case 2:
                    if (live.activePlayer != null) {
                        live.activePlayer.setVolume(progress / 100.0f);
                    }
                    if (live.mediaPlayer != null) {
                        live.mediaPlayer.setVolume(progress);
                    }
                    // A volume change restarts the timer that hides the controls, so they stay
                    // visible while the user adjusts.
                    live.scheduleAutoHide();
                    break;
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
