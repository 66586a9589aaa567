// Stand-in for ics-openvpn's ConnectionStatus, the connection level.
package de.blinkt.openvpn.core;

public enum ConnectionStatus {
    NOT_CONNECTED, CONNECTING, CONNECTED
}
