// Stand-in for ics-openvpn's VPN service: opens no tunnel, reports the profile's connection through VpnUtils.
package de.blinkt.openvpn.core;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import de.blinkt.openvpn.LaunchVPN;
import f5.VpnServiceBinder;
import f5.VpnState;
import network.VpnUtils;
import profile.VpnProfile;
import storage.ProfileManager;

public class OpenVPNService extends Service {
    private final IBinder binder = new ServiceBinder();

    public class ServiceBinder extends Binder implements VpnServiceBinder {
        @Override
        public void setRunning(boolean running) {
            if (!running) {
                VpnUtils.updateState("DISCONNECTED", "", VpnState.NOT_CONNECTED);
                stopSelf();
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String uuid = intent == null ? null : intent.getStringExtra(LaunchVPN.EXTRA_PROFILE);
        VpnProfile profile = uuid == null ? null : ProfileManager.getInstance(this).profiles.get(uuid);
        if (profile == null) {
            VpnUtils.updateState("NOPROFILE", "", VpnState.NOT_CONNECTED);
            stopSelf();
        } else {
            VpnUtils.updateState("CONNECTING", profile.server + ":" + profile.port, VpnState.CONNECTING);
            VpnUtils.updateState("CONNECTED", profile.name, VpnState.CONNECTED);
            VpnUtils.updateByteCount(0, 0);
        }
        return START_NOT_STICKY;
    }
}
