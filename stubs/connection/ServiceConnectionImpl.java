// Stand-in for ics-openvpn's status-service connection (renamed): keeps the bound service in the TunnelConfig.
package connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import vpn.TunnelConfig;

public class ServiceConnectionImpl implements ServiceConnection {
    private final TunnelConfig config;

    /** kind 4 is the status-service connection, the only one the app makes. */
    public ServiceConnectionImpl(TunnelConfig config, int kind) {
        this.config = config;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        config.service = service;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        config.service = null;
    }
}
