/*
 * Connection callbacks for a service bind. Only kind 1 does anything: it stores the bound binder
 * on the activity when the service connects and clears it when the link drops.
 */
package p0;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.quarovel.xc.OpenVPNActivity;

import de.blinkt.openvpn.core.IOpenVPNServiceInternal;

/**
 * Kind 1 hands the bound OpenVPNService to OpenVPNActivity.vpnService, which disconnectVpn uses.
 */
public class ServiceConnectionImpl implements ServiceConnection {
    private final OpenVPNActivity activity;
    private final int kind;

    public ServiceConnectionImpl(OpenVPNActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        if (kind == 1)
            activity.vpnService = service instanceof IOpenVPNServiceInternal ? (IOpenVPNServiceInternal) service : null;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        if (kind == 1)
            activity.vpnService = null;
    }
}
