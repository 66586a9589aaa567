/*
 * Routes the VPN screen's button clicks to that screen by the kind fixed at construction. It shows
 * and focuses the server list, starts the profile load, opens the country list screen, or reveals
 * the username and password fields with focus on the username. Any other kind does nothing.
 */
package K4;

import android.content.Intent;
import android.view.View;

import com.quarovel.xc.OpenVPNActivity;
import com.quarovel.xc.OpenVPNCountryListActivity;

/**
 * The VPN screen's buttons. Kind 0 (server) opens the server list, 1 (connect) imports the
 * server's config and starts the VPN, 2 (add) opens the country list, 3 (login) asks for the
 * credentials.
 */
public class ClickListener implements View.OnClickListener {
    private final OpenVPNActivity activity;
    private final int kind;

    public ClickListener(OpenVPNActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                activity.listView.setVisibility(View.VISIBLE);
                // Focus moves into the list so a remote or keypad can pick a server straight away.
                activity.listView.requestFocus();
                break;
            case 1:
                activity.loadProfile();
                break;
            case 2:
                activity.startActivity(new Intent(activity, OpenVPNCountryListActivity.class));
                break;
            case 3:
                activity.usernameLayout.setVisibility(View.VISIBLE);
                activity.passwordLayout.setVisibility(View.VISIBLE);
                activity.usernameField.requestFocus();
                break;
        }
    }
}
