/*
 * Routes each touch to the gesture detector of its player screen. The kind decides which activity
 * class the stored object is cast to, so kind and activity must match.
 */
package touch;

import android.view.MotionEvent;
import android.view.View;

import com.quarovel.xc.CatchupPlayerActivity;
import com.quarovel.xc.PlayStreamEPGActivity;

/**
 * Touches on the player screens' touch layers, by kind. 3: the catch-up player and 4: the live
 * player hand them to their gesture detectors.
 */
public class TouchHandler implements View.OnTouchListener {
    private final Object activity;
    private final int kind;

    public TouchHandler(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (kind) {
            case 3:
                return ((CatchupPlayerActivity) activity).gestureDetector.onTouchEvent(event);
            case 4:
                return ((PlayStreamEPGActivity) activity).gestureDetector.onTouchEvent(event);
        }
        // Any other kind leaves the event unconsumed.
        return false;
    }
}
