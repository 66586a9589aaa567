/*
 * Answers the live player's resume question: both buttons dismiss the dialog and clear busy, and
 * then playback goes on through playIfAllowed.
 */
package ui;

import android.app.AlertDialog;
import android.view.View;

import com.quarovel.xc.PlayStreamEPGActivity;

/**
 * The yes (0) and no (1) buttons of the live player's resume question: yes plays on from where
 * the item stands, no from its start.
 */
public class ResumeAnswerListener implements View.OnClickListener {
    private final PlayStreamEPGActivity activity;
    private final AlertDialog dialog;
    private final int kind;

    public ResumeAnswerListener(PlayStreamEPGActivity activity, AlertDialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // busy is cleared on both answers before any playback call.
        activity.busy = false;
        switch (kind) {
            case 0:
                activity.playIfAllowed();
                break;
            case 1:
                // "No" resets both players that may exist, activePlayer through seekTo and the VLC
                // mediaPlayer to time 0; either may be null, and the other is still reset.
                if (activity.activePlayer != null) {
                    activity.activePlayer.seekTo(5, 0L);
                }
                if (activity.mediaPlayer != null) {
                    activity.mediaPlayer.setTime(0L);
                }
                activity.playIfAllowed();
                break;
        }
    }
}
