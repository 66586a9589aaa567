/*
 * One receiver class serves two registrations, told apart by a kind fixed at construction, and any
 * other kind ignores the broadcast. Both paths end in the activity's info dialog.
 */
package login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quarovel.util.Methods;
import com.quarovel.xc.LoginActivity;
import com.quarovel.xc.R;

/**
 * The login screen's receivers: 0 a local notice to the screen (its text, else its action, shown
 * in the info dialog), 1 network changes (the user is told when the network is gone).
 */
public class LoginReceiver extends BroadcastReceiver {
    private final LoginActivity activity;
    private final int kind;

    public LoginReceiver(LoginActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 0:
                String text = intent.getStringExtra(Intent.EXTRA_TEXT);
                // EXTRA_TEXT is shown when present; a notice without it shows its action string
                // instead.
                activity.showInfoDialog(activity, text != null ? text : intent.getAction());
                break;
            case 1:
                // Only a lost connection is reported; a broadcast while the network is up shows
                // nothing.
                if (!Methods.isNetworkAvailable(activity)) {
                    activity.showInfoDialog(activity, activity.getString(R.string.login_no_connection));
                }
                break;
        }
    }
}
