// Stand-in for ics-openvpn's status hub (renamed): keeps the connection state and calls the registered listeners.
package network;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import f5.VpnByteCallback;
import f5.VpnState;
import f5.VpnStatusCallback;

public final class VpnUtils {
    private static final List<VpnStatusCallback> statusCallbacks = new CopyOnWriteArrayList<>();
    private static final List<VpnByteCallback> byteCallbacks = new CopyOnWriteArrayList<>();
    private static VpnState state = VpnState.NOT_CONNECTED;
    private static String status = "NOPROCESS";
    private static String message = "";
    private static long bytesIn, bytesOut;

    /** A tunnel is started: connecting or connected. */
    public static boolean isActive() {
        return state != VpnState.NOT_CONNECTED;
    }

    public static boolean isConnected() {
        return state == VpnState.CONNECTED;
    }

    /** A new listener is told the current state at once. */
    public static void registerStatusCallback(VpnStatusCallback callback) {
        statusCallbacks.add(callback);
        callback.onVpnStatus(status, message, 0, state, null);
    }

    public static void unregisterStatusCallback(VpnStatusCallback callback) {
        statusCallbacks.remove(callback);
    }

    public static void registerByteCallback(VpnByteCallback callback) {
        byteCallbacks.add(callback);
        callback.onByteCount(bytesIn, bytesOut, 0, 0);
    }

    public static void unregisterByteCallback(VpnByteCallback callback) {
        byteCallbacks.remove(callback);
    }

    public static void updateState(String newStatus, String newMessage, VpnState newState) {
        status = newStatus;
        message = newMessage;
        state = newState;
        for (VpnStatusCallback callback : statusCallbacks)
            callback.onVpnStatus(status, message, 0, state, null);
    }

    public static void updateByteCount(long in, long out) {
        long diffIn = in - bytesIn, diffOut = out - bytesOut;
        bytesIn = in;
        bytesOut = out;
        for (VpnByteCallback callback : byteCallbacks)
            callback.onByteCount(in, out, diffIn, diffOut);
    }
}
