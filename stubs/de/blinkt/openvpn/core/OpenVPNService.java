// Stand-in for ics-openvpn's VPN service: opens no tunnel, reports the profile's connection through VpnStatus.
package de.blinkt.openvpn.core;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import de.blinkt.openvpn.LaunchVPN;
import de.blinkt.openvpn.VpnProfile;

public class OpenVPNService extends Service {
    private final IBinder binder = new ServiceBinder();

    public class ServiceBinder extends Binder implements IOpenVPNServiceInternal {
        @Override
        public boolean stopVPN(boolean replaceConnection) {
            VpnStatus.updateStateString("DISCONNECTED", "", ConnectionStatus.NOT_CONNECTED);
            stopSelf();
            return true;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String uuid = intent == null ? null : intent.getStringExtra(LaunchVPN.EXTRA_KEY);
        VpnProfile profile = uuid == null ? null : ProfileManager.getInstance(this).profiles.get(uuid);
        if (profile == null) {
            VpnStatus.updateStateString("NOPROFILE", "", ConnectionStatus.NOT_CONNECTED);
            stopSelf();
        } else {
            VpnStatus.updateStateString("CONNECTING", profile.server + ":" + profile.port, ConnectionStatus.CONNECTING);
            // Reports CONNECTED at once with no tunnel, while ics-openvpn sets it only after the
            // server handshake.
            VpnStatus.updateStateString("CONNECTED", profile.name, ConnectionStatus.CONNECTED);
            VpnStatus.updateByteCount(0, 0);
        }
        return START_NOT_STICKY;
    }
}
