/*
 * Routes a click first by activity type, then by index. A catch-up player or multi-screen activity
 * goes to its own handler whatever the index. Every other screen uses the shared switch, where
 * each case also checks the activity's class. The three-argument constructor carries the Dialog
 * that cases 17, 19 and 20 dismiss. The two-argument one leaves it null, so those cases need the
 * three-argument form.
 */
package listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.quarovel.util.Methods;
import com.quarovel.xc.CatchupPlayerActivity;
import com.quarovel.xc.MultiScreenActivityEXO;
import com.quarovel.xc.R;
import com.quarovel.xc.epg.EPGActivityXMLTV;
import com.quarovel.xc.fastogt.updatecontent.OTRUpdateContents;
import com.quarovel.xc.updatecontents.EZServerUpdateContents;
import com.quarovel.xc.updatecontents.M3UUpdateContents;
import com.quarovel.xc.updatecontents.XCUpdateContents;

/**
 * Buttons of several screens, by index; where two screens use one index the case checks which
 * screen it serves. 6 (OTRUpdateContents), 7 (XCUpdateContents): the update button starts the
 * update screen again. 19 (EZServerUpdateContents), 20 (M3UUpdateContents): OK closes the message
 * dialog. 17 (EPGActivityXMLTV): OK of the error dialog closes it and the screen.
 */
public class ButtonClickListener implements View.OnClickListener {
    public final int index;
    public final Object activity;
    public final Object dialog;

    /**
     * The argument order is reversed from the other constructor: activity comes first here.
     */
    public ButtonClickListener(Object activity, int index) {
        this(index, activity, null);
    }

    public ButtonClickListener(int index, Object activity, Object dialog) {
        this.index = index;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (activity instanceof CatchupPlayerActivity) {
            clickCatchupPlayer((CatchupPlayerActivity) activity);
            return;
        }
        if (activity instanceof MultiScreenActivityEXO) {
            clickMultiScreen((MultiScreenActivityEXO) activity);
            return;
        }
        // An index paired with the wrong screen, or one with no case, does nothing.
        switch (index) {
            case 6:
                if (activity instanceof OTRUpdateContents) {
                    restart((Activity) activity);
                }
                break;
            case 7:
                if (activity instanceof XCUpdateContents) {
                    restart((Activity) activity);
                }
                break;
            case 17:
                // EPGActivityXMLTV's error dialog: OK closes it and the guide it could not load.
                if (activity instanceof EPGActivityXMLTV) {
                    ((Dialog) dialog).dismiss();
                    ((Activity) activity).finish();
                }
                break;
            case 19:
                if (activity instanceof EZServerUpdateContents) {
                    ((Dialog) dialog).dismiss();
                }
                break;
            case 20:
                if (activity instanceof M3UUpdateContents) {
                    ((Dialog) dialog).dismiss();
                }
                break;
        }
    }

    /**
     * The catch-up player: 0 play/pause, 1 and 2 one minute back or on (the programme plays again
     * from there); each press keeps the info bar up another 6 seconds.
     */
    private void clickCatchupPlayer(CatchupPlayerActivity a) {
        if (index == 0) {
            // Either player may be absent. With neither, playing is false, nothing plays, and only
            // the icon turns to pause.
            boolean playing = a.exoPlayer != null ? a.exoPlayer.isPlaying() : a.vlcPlayer != null && a.vlcPlayer.isPlaying();
            if (a.exoPlayer != null) {
                // setPlayWhenReady(!playing) toggles this player without a separate pause call.
                a.exoPlayer.setPlayWhenReady(!playing);
            } else if (a.vlcPlayer != null) {
                if (playing) a.vlcPlayer.pause(); else a.vlcPlayer.play();
            }
            // The icon shows what the next press does: after a pause it shows play.
            a.playPauseButton.setBackgroundResource(playing ? R.drawable.ic_play_white_24dp : R.drawable.ic_pause_white_24dp);
        } else {
            int step = index == 1 ? -60 : 60;
            // Clamped to minSeconds through durationSeconds - 1. With min 0 and duration 3600,
            // going back from 30 gives 0, and going on from 3580 gives 3599.
            a.elapsedSeconds = Math.max(a.minSeconds, Math.min(a.durationSeconds - 1, a.elapsedSeconds + step));
            a.timeView.setText(Methods.formatSeconds(a.elapsedSeconds));
            // The bar counts steps from minSeconds. With stepSize 10, 3599 gives progress 359 by
            // integer division; stepSize must not be 0.
            a.timeSeekBar.setProgress((a.elapsedSeconds - a.minSeconds) / a.stepSize);
            ControlTask.scheduleSeek(a);
        }
        // Runs after every press of either kind.
        a.scheduleHideControls();
    }

    /**
     * The multi-screen: 0-3 a tile's sound on, 4-7 off; the menu's 8 plays every tile's channel
     * again, 9 shows the info dialog, 10 closes the menu; 11-14 the quarter buttons open their
     * tile's bar; 15 settings and the bars' menu buttons (16, 17, 19, 20) open the menu; the bars'
     * select buttons (18, 21-23) give their tile the only sound.
     */
    private void clickMultiScreen(MultiScreenActivityEXO e) {
        switch (index) {
            case 0: case 1: case 2: case 3:
                // Indexes 0 to 3 are the tile numbers themselves.
                MultiScreenTiles.setSound(e, index, true);
                break;
            case 4: case 5: case 6: case 7:
                // 4 to 7 map to tiles 0 to 3 by subtracting 4.
                MultiScreenTiles.setSound(e, index - 4, false);
                break;
            case 8:
                e.hideMenuOverlays();
                for (int n = 0; n < 4; n++) {
                    // Each tile plays again from the url that MultiScreenTiles.url gives for it.
                    MultiScreenTiles.play(e, n, MultiScreenTiles.url(e, n));
                }
                break;
            case 9:
                e.showInfoDialog();
                break;
            case 10:
                e.hideMenuOverlays();
                break;
            case 11: case 12: case 13: case 14:
                // 11 to 14 map to tiles 0 to 3.
                MultiScreenTiles.showOverlay(e, index - 11);
                break;
            case 15: case 16: case 17: case 19: case 20:
                MultiScreenActivityEXO.showMenuPanel(e);
                break;
            case 18: case 21: case 22: case 23:
                // Muting every tile before turning one on leaves only that tile audible.
                MultiScreenActivityEXO.muteAll(e);
                // 18 is tile 0; 21, 22 and 23 map to tiles 1, 2 and 3 by subtracting 20.
                MultiScreenTiles.setSound(e, index == 18 ? 0 : index - 20, true);
                break;
        }
    }

    /** Runs the screen's update again: the same screen starts anew and this one closes. */
    static void restart(Activity activity) {
        // The screen's own Intent carries its original extras, so the new copy repeats the same
        // update.
        activity.startActivity(activity.getIntent());
        activity.finish();
    }
}
