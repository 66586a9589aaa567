/*
 * Play or stop button listener for the radio screen, which afterwards sets both buttons' enabled
 * state and alpha.
 */
package ui;

import android.view.View;

import com.quarovel.xc.RadioPlayerActivity;

/**
 * RadioPlayerActivity's buttons: 0 play (starts the stream), 1 stop; each then swaps which of the
 * two is usable.
 */
public class RadioClickListener implements View.OnClickListener {
    private final RadioPlayerActivity activity;
    private final int kind;

    public RadioClickListener(RadioPlayerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                RadioPlayerActivity.startPlayback(activity, activity.streamUrl);
                break;
            case 1:
                // Stop is only called when a player exists; the buttons are swapped either way.
                if (activity.mediaPlayer != null) {
                    activity.mediaPlayer.stop();
                }
                break;
        }
        // After play, play is disabled and dimmed to alpha 0.3 while stop is enabled at full
        // alpha; after stop, or any other kind, it is the reverse.
        boolean playing = kind == 0;
        activity.playButton.setEnabled(!playing);
        activity.stopButton.setEnabled(playing);
        activity.playButton.setAlpha(playing ? 0.3f : 1.0f);
        activity.stopButton.setAlpha(playing ? 1.0f : 0.3f);
    }
}
