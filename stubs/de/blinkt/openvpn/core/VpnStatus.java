// Stand-in for ics-openvpn's VpnStatus: keeps the connection state and calls the registered listeners.
package de.blinkt.openvpn.core;

import android.content.Intent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class VpnStatus {
    public interface StateListener {
        void updateState(String state, String logmessage, int localizedResId, ConnectionStatus level, Intent intent);

        /**
         * No code here calls setConnectedVPN, unlike ics-openvpn, which tells listeners the UUID
         * of the connected profile.
         */
        void setConnectedVPN(String uuid);
    }

    /** The traffic counter listener. */
    public interface ByteCountListener {
        void updateByteCount(long in, long out, long diffIn, long diffOut);
    }

    private static final List<StateListener> stateListeners = new CopyOnWriteArrayList<>();
    private static final List<ByteCountListener> byteCountListeners = new CopyOnWriteArrayList<>();
    private static ConnectionStatus level = ConnectionStatus.NOT_CONNECTED;
    private static String state = "NOPROCESS";
    private static String message = "";
    private static long bytesIn, bytesOut;

    /** A tunnel is started: connecting or connected. */
    public static boolean isVPNActive() {
        return level != ConnectionStatus.NOT_CONNECTED;
    }

    public static boolean isConnected() {
        return level == ConnectionStatus.CONNECTED;
    }

    /** A new listener is told the current state at once. */
    public static void addStateListener(StateListener listener) {
        stateListeners.add(listener);
        listener.updateState(state, message, 0, level, null);
    }

    public static void removeStateListener(StateListener listener) {
        stateListeners.remove(listener);
    }

    public static void addByteCountListener(ByteCountListener listener) {
        byteCountListeners.add(listener);
        listener.updateByteCount(bytesIn, bytesOut, 0, 0);
    }

    public static void removeByteCountListener(ByteCountListener listener) {
        byteCountListeners.remove(listener);
    }

    public static void updateStateString(String newState, String newMessage, ConnectionStatus newLevel) {
        state = newState;
        message = newMessage;
        level = newLevel;
        for (StateListener listener : stateListeners)
            listener.updateState(state, message, 0, level, null);
    }

    public static void updateByteCount(long in, long out) {
        long diffIn = in - bytesIn, diffOut = out - bytesOut;
        bytesIn = in;
        bytesOut = out;
        for (ByteCountListener listener : byteCountListeners)
            listener.updateByteCount(in, out, diffIn, diffOut);
    }
}
