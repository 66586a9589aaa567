/*
 * Handles the login screen's button presses by a kind fixed at construction, and kinds other than
 * 0 to 3 do nothing. Only the login kind changes state: it copies the form into the activity's
 * username, password and baseUrl fields before the login starts, and LoginTask later reads those
 * fields.
 */
package login;

import android.content.Intent;
import android.view.View;

import com.quarovel.xc.LoginActivity;
import com.quarovel.xc.OpenVPNActivity;
import com.quarovel.xc.R;

/**
 * The login screen's buttons: 0 the menu opens the server-type chooser, 1 login takes the form
 * into username, password and baseUrl and starts the login of the stored type, 2 forgot-password
 * tells how to get a password, 3 the chooser's extra button opens the VPN screen (the button the
 * home menu has under the same id).
 */
public class LoginClickListener implements View.OnClickListener {
    private final LoginActivity activity;
    private final int kind;

    public LoginClickListener(LoginActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                activity.showAccountSwitchDialog();
                break;
            case 1:
                // The input is trimmed, so stray spaces around a typed value never reach the
                // request, and an all-space field becomes empty.
                activity.username = LoginActivity.usernameInput.getText().toString().trim();
                activity.password = LoginActivity.passwordInput.getText().toString().trim();
                activity.baseUrl = LoginActivity.codeInput.getText().toString().trim();
                // The user is recorded as the last one (read back as lastUser on the next start).
                activity.processPendingLogin(activity.username);
                break;
            case 2:
                activity.showInfoDialog(activity, activity.getString(R.string.forgot_password_info));
                break;
            case 3:
                // The VPN screen opens on top of the login screen, which stays in the back stack.
                activity.startActivity(new Intent(activity, OpenVPNActivity.class));
                break;
        }
    }
}
