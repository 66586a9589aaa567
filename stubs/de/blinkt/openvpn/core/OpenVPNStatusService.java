// Stand-in for ics-openvpn's status service: the state lives in-process in VpnStatus, so its binder relays nothing.
package de.blinkt.openvpn.core;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class OpenVPNStatusService extends Service {
    private final IBinder binder = new Binder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
