// Stand-in for ics-openvpn's status-service connection (an unnamed class in StatusListener): keeps the bound service in the StatusListener.
package connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import de.blinkt.openvpn.core.StatusListener;

public class ServiceConnectionImpl implements ServiceConnection {
    private final StatusListener config;

    /** kind 4 is the status-service connection, the only one the app makes. */
    public ServiceConnectionImpl(StatusListener config, int kind) {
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
