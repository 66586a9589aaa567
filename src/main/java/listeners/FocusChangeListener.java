/*
 * Scales a view to 110% when it gains focus and back to 100% when it loses focus, animating over
 * 150 ms. The constructor's arguments are ignored.
 */
package listeners;

import android.app.Activity;
import android.view.View;

/**
 * Marks the home menu button that has the D-pad focus by enlarging it; every button (index)
 * behaves the same.
 */
public class FocusChangeListener implements View.OnFocusChangeListener {
    public FocusChangeListener(Activity activity, int index) {
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        float scale = hasFocus ? 1.1F : 1.0F;
        view.animate().scaleX(scale).scaleY(scale).setDuration(150).start();
    }
}
