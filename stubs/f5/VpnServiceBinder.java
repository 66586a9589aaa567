// Stand-in for ics-openvpn's internal service interface (renamed): what the bound OpenVPNService offers.
package f5;

public interface VpnServiceBinder {
    /** false stops the running connection. */
    void setRunning(boolean running);
}
