/*
 * Passes every focus change to an OptionFocusListener built for the same activity and code, so
 * this button gets that listener's styling.
 */
package focus;

import android.view.View;

import com.quarovel.xc.MultiScreenActivityEXO;

import listeners.OptionFocusListener;

/** Focus on the multi-screen's first select button (code 2): it grows like the other controls. */
public class FocusListener implements View.OnFocusChangeListener {
    private final View.OnFocusChangeListener style;

    public FocusListener(MultiScreenActivityEXO activity, int code) {
        style = new OptionFocusListener(activity, code);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        style.onFocusChange(v, hasFocus);
    }
}
