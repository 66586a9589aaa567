/*
 * Animates a view up to 110 percent over 150 ms when it gains focus, and back to full size when it
 * loses focus; every kind gets the same scale.
 */
package login;

import android.app.Activity;
import android.view.View;

/**
 * Marks the login screen's menu (0) or forgot-password (1) button that has the D-pad focus by
 * enlarging it.
 */
public class LoginFocusListener implements View.OnFocusChangeListener {
    private final Activity activity;
    private final int kind;

    public LoginFocusListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        float scale = hasFocus ? 1.1F : 1.0F;
        view.animate().scaleX(scale).scaleY(scale).setDuration(150).start();
    }
}
