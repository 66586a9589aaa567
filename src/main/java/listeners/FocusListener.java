/*
 * Restarts the live player's hide timers whenever a control of kind 0 to 11 gains focus. Losing
 * focus, or any other kind, does nothing.
 */
package listeners;

import android.view.View;

import com.quarovel.xc.PlayStreamEPGActivity;

/**
 * Focus moving over the live player's controls (0 to 10) and info button (11) counts as use: the
 * hide timers start again.
 */
public class FocusListener implements View.OnFocusChangeListener {
    private final PlayStreamEPGActivity activity;
    private final int kind;

    public FocusListener(PlayStreamEPGActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && kind >= 0 && kind <= 11) {
            activity.resetTimers();
        }
    }
}
