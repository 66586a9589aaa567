// Stand-in for ics-openvpn's connection level (renamed).
package f5;

public enum VpnState {
    NOT_CONNECTED, CONNECTING, CONNECTED
}
