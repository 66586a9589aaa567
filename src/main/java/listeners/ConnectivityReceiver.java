/*
 * Routes broadcasts for the live player by the kind fixed at construction. Kind 0 passes the
 * intent's action to PlayStreamEPGActivity.showInfoDialog. Kind 1 checks connectivity and calls
 * stopPlayer only when no network is available. Any other kind ignores every broadcast.
 */
package listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quarovel.util.Methods;
import com.quarovel.xc.PlayStreamEPGActivity;

/**
 * The live player's receivers: 0 the local notice the services send while it plays (shown in the
 * info dialog), 1 network changes (playback stops when the network is gone).
 */
public class ConnectivityReceiver extends BroadcastReceiver {
    private final PlayStreamEPGActivity activity;
    private final int kind;

    public ConnectivityReceiver(PlayStreamEPGActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 0:
                PlayStreamEPGActivity.showInfoDialog(activity, intent.getAction());
                break;
            case 1:
                // A change that leaves a network up does nothing, and nothing here restarts
                // playback when the network returns.
                if (!Methods.isNetworkAvailable(activity)) {
                    activity.stopPlayer();
                }
                break;
        }
    }
}
