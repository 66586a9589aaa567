/*
 * Runs one follow-up on PlayStreamEPGActivity when a panel animation ends: kind 0 calls
 * hideControls, kind 1 calls refreshListSelection, and any other kind does nothing.
 */
package ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.quarovel.xc.PlayStreamEPGActivity;

/**
 * End of the live player's channel panel slide: out (0) leaves the picture bare, in (1) puts the
 * list selection back.
 */
public class AnimationEndListener extends AnimatorListenerAdapter {
    private final PlayStreamEPGActivity activity;
    private final int kind;

    public AnimationEndListener(PlayStreamEPGActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * onAnimationEnd also fires after a cancelled animation, so the follow-up runs then too.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 0:
                activity.hideControls();
                break;
            case 1:
                activity.refreshListSelection();
                break;
        }
    }
}
