/*
 * Sends each touch on one tile to the activity's gesture detector first. When a finger lifts and
 * the menu and loading panels are gone, it toggles the bars: any open bar is closed, otherwise
 * this tile's own bar opens.
 */
package listeners;

import android.view.MotionEvent;
import android.view.View;

import com.quarovel.xc.MultiScreenActivityEXO;

/**
 * Touches on a multi-screen tile (0 to 3), which arrive while the quarter buttons are off: the
 * gesture detector gets them, and a tap closes the open bars or opens this tile's bar.
 */
public class TouchListener implements View.OnTouchListener {
    private final MultiScreenActivityEXO activity;
    private final int tile;

    public TouchListener(MultiScreenActivityEXO activity, int tile) {
        this.activity = activity;
        this.tile = tile;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        MultiScreenActivityEXO e = activity;
        // Every event reaches the detector whatever the panels show, so swipes keep working while
        // bars are open.
        e.gestureDetector.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP && e.menuPanel.getVisibility() == View.GONE
                && e.loadingPanel.getVisibility() == View.GONE) {
            if (e.overlayPanel1.isShown() || e.overlayPanel2.isShown() || e.overlayPanel3.isShown() || e.overlayPanel4.isShown()) {
                e.hideMenuOverlays();
            } else {
                MultiScreenTiles.showOverlay(e, tile);
            }
        }
        // Returning true for every event, ACTION_DOWN included, keeps the rest of the gesture
        // coming to this view.
        return true;
    }
}
