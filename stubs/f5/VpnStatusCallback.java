// Stand-in for ics-openvpn's state listener (renamed).
package f5;

import android.content.Intent;

public interface VpnStatusCallback {
    void onVpnStatus(String status, String message, int progress, VpnState state, Intent intent);

    void onVpnLog(String logMessage);
}
