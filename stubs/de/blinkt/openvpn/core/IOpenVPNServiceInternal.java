// Stand-in for ics-openvpn's IOpenVPNServiceInternal: what the bound OpenVPNService offers.
package de.blinkt.openvpn.core;

public interface IOpenVPNServiceInternal {
    /** Stops the running connection. */
    boolean stopVPN(boolean replaceConnection);
}
