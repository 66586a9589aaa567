/*
 * Passes clicks on the VPN screen's action button (kind 19) to the activity's disconnect.
 */
package d;

import android.view.View;

import com.quarovel.xc.OpenVPNActivity;

/**
 * Kind 19 is the VPN screen's action button: it disconnects the VPN.
 */
public class ActivityClickListener implements View.OnClickListener {
    private final OpenVPNActivity activity;
    private final int kind;

    public ActivityClickListener(OpenVPNActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // The pressed view is handed on to disconnect; any other kind is ignored.
        if (kind == 19)
            activity.disconnect(v);
    }
}
