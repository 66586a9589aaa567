/*
 * Turns gestures from a GestureDetector into calls on one of three player activities, chosen by
 * kind. The activity is held as an Object and cast for each kind, so it must match its kind or a
 * ClassCastException follows. A callback that a kind does not handle returns false or does
 * nothing.
 */
package listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.quarovel.xc.CatchupPlayerActivity;
import com.quarovel.xc.MultiScreenActivityEXO;
import com.quarovel.xc.PlayStreamEPGActivity;

/**
 * Gestures on the player screens, by kind. 0: the catch-up player (a tap shows or hides the info
 * bar). 1: the multi-screen (a long press opens the menu). 2: the live player (a tap shows the
 * controls, a sideways swipe changes the channel).
 */
public class GestureListener extends GestureDetector.SimpleOnGestureListener {
    private final Object activity;
    private final int kind;

    public GestureListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true only for kind 2 makes the detector report the down event as handled on
        // the live player; the other kinds report it as unhandled.
        return kind == 2;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        switch (kind) {
            case 0: {
                CatchupPlayerActivity a = (CatchupPlayerActivity) activity;
                // A tap toggles the info bar. Showing it also focuses play/pause and schedules its
                // hiding, while hiding it needs no timer.
                if (a.infoLayout.isShown()) {
                    a.infoLayout.setVisibility(View.GONE);
                } else {
                    a.infoLayout.setVisibility(View.VISIBLE);
                    a.playPauseButton.requestFocus();
                    a.scheduleHideControls();
                }
                return true;
            }
            case 2:
                ((PlayStreamEPGActivity) activity).showControls();
                ((PlayStreamEPGActivity) activity).resetTimers();
                return true;
        }
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        if (kind == 1) {
            MultiScreenActivityEXO.showMenuPanel((MultiScreenActivityEXO) activity);
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        switch (kind) {
            case 2:
                // e1 can be null when the detector did not see the down event. The swipe must also
                // be more horizontal than vertical: velocityX 1200 against velocityY 300 counts,
                // 300 against 1200 does not.
                if (e1 == null || Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                // A right-to-left swipe, ending left of where it started, goes to the next
                // channel; left-to-right goes to the previous one.
                if (e2.getX() < e1.getX()) {
                    ((PlayStreamEPGActivity) activity).moveNext();
                } else {
                    ((PlayStreamEPGActivity) activity).movePrevious();
                }
                return true;
        }
        return false;
    }
}
