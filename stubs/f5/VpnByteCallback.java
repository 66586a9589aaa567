// Stand-in for ics-openvpn's traffic counter listener (renamed).
package f5;

public interface VpnByteCallback {
    void onByteCount(long bytesIn, long bytesOut, long diffIn, long diffOut);
}
