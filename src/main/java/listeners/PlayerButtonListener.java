/*
 * Dispatches the live player's button clicks to PlayStreamEPGActivity by the kind fixed at
 * construction. Most kinds call one activity method each. Kinds 1 and 2 cycle the aspect mode
 * themselves, and 13 opens the player settings screen.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.quarovel.xc.PlayStreamEPGActivity;
import com.quarovel.xc.PlayerSettingsActivity;

/**
 * The live player's buttons, by kind (see onCreate).
 */
public class PlayerButtonListener implements View.OnClickListener {
    private final PlayStreamEPGActivity activity;
    private final int kind;

    public PlayerButtonListener(PlayStreamEPGActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // A kind without a case, for example 14, does nothing on click.
        switch (kind) {
            case 0: // audio: volume down
                activity.decreaseLevel();
                break;
            case 7: // second audio button: volume up
                activity.increaseLevelIfAllowed();
                break;
            case 1: // aspect ratio: the next of the five modes
            case 2:
                // The mode cycles through 0 to 4 and wraps. For example, mode 4 gives (4 + 1) % 5
                // = 0, and mode 2 gives 3.
                activity.aspectMode = (activity.aspectMode + 1) % 5;
                // The new mode is passed both to the player view's resize mode and to
                // applyAspectRatio, so both stay on the same value.
                activity.playerView2.setResizeMode(activity.aspectMode);
                activity.applyAspectRatio(false);
                break;
            case 3:
                activity.moveNext();
                break;
            case 4:
                activity.rewind();
                break;
            case 5:
                activity.seekByStep();
                break;
            case 6:
                activity.togglePlayback();
                break;
            case 8: // close on the end-of-episode prompt
                activity.finish();
                break;
            case 9: // OK on the end-of-episode prompt
                activity.playNextEpisode2();
                break;
            case 10:
                activity.refreshLayout();
                break;
            case 11:
                activity.showEpgPanel();
                break;
            case 12:
                activity.requestEpg();
                break;
            case 13:
                // PlayerSettingsActivity opens on top of the player, which stays in the back
                // stack.
                activity.startActivity(new Intent(activity, PlayerSettingsActivity.class));
                break;
        }
    }
}
