// Stand-in for the renamed ics-openvpn resource constant that the app reads at start.
package vpn;

public final class VpnConstants {
    public static int code;
}
