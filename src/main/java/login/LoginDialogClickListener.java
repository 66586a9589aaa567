/*
 * Handles presses in the login dialogs. For kinds 0 to 4 the pressed view's text is saved as the
 * choice, then the form is reset and then the icons are refreshed, in that order; every kind then
 * closes the dialog.
 */
package login;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.quarovel.xc.LoginActivity;

/**
 * Buttons of the login screen's dialogs. 0 to 4 are the chooser's options: the option's label
 * becomes the chosen server type, the form is cleared and the icons and layout follow the new
 * type. 9 closes the info dialog.
 */
public class LoginDialogClickListener implements View.OnClickListener {
    private final LoginActivity activity;
    private final Dialog dialog;
    private final int kind;

    public LoginDialogClickListener(LoginActivity activity, Dialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind >= 0 && kind <= 4) {
            // The pressed view must be a TextView or a subclass such as Button, or this cast
            // throws.
            activity.saveChoice(((TextView) v).getText().toString());
            activity.resetLoginState(activity.emptyValue);
            activity.updateStateIcons();
        }
        dialog.dismiss();
    }
}
