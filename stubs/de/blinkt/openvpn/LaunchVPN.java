// Stand-in for ics-openvpn's LaunchVPN: hands the profile named in the intent to OpenVPNService, asks no VPN permission.
package de.blinkt.openvpn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import de.blinkt.openvpn.core.OpenVPNService;

public class LaunchVPN extends Activity {
    /** Extra holding the UUID of the profile to start. */
    public static final String EXTRA_KEY = "profile_uuid";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startService(new Intent(this, OpenVPNService.class).putExtra(EXTRA_KEY, getIntent().getStringExtra(EXTRA_KEY)));
        finish();
    }
}
