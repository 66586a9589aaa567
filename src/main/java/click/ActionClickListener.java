/*
 * Fills the login form from the activity's lastUser when the switch-account button (kind 9) is
 * pressed; any other kind does nothing.
 */
package click;

import android.view.View;

import com.quarovel.xc.LoginActivity;

/**
 * Kind 9 is the login screen's switch-account button: the form turns to the last user recorded
 * by a login (lastUser), whose password is asked for next.
 */
public class ActionClickListener implements View.OnClickListener {
    private final LoginActivity activity;
    private final int kind;

    public ActionClickListener(LoginActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 9) {
            LoginActivity.usernameInput.setText(activity.lastUser);
            // The password is emptied and focused, so the previous account's password is never
            // left in the form.
            LoginActivity.passwordInput.setText("");
            LoginActivity.passwordInput.requestFocus();
        }
    }
}
