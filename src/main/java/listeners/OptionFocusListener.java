/*
 * Reacts to focus changes on the multi-screen's controls: the quarter buttons (codes 15 to 18) get
 * a faint tint while focused, and every other control is drawn 15% larger.
 */
package listeners;

import android.graphics.Color;
import android.view.View;

import com.quarovel.xc.MultiScreenActivityEXO;

/**
 * Focus on the multi-screen's controls, by code (0 to 26): the quarter buttons (15 to 18) light
 * their tile while focused; every other control grows a little.
 */
public class OptionFocusListener implements View.OnFocusChangeListener {
    private final int code;

    public OptionFocusListener(MultiScreenActivityEXO activity, int code) {
        this.code = code;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (code >= 15 && code <= 18) {
            // 0x40FFFFFF is white at alpha 0x40 (64 of 255), a light wash over the tile; losing
            // focus clears it back to transparent.
            v.setBackgroundColor(hasFocus ? 0x40FFFFFF : Color.TRANSPARENT);
        } else {
            // Scaling both axes by 1.15 around the view's pivot enlarges the control without
            // changing its layout size, so neighbours do not move.
            v.setScaleX(hasFocus ? 1.15f : 1f);
            v.setScaleY(hasFocus ? 1.15f : 1f);
        }
    }
}
