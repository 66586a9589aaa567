// Stand-in for ics-openvpn's VpnProfile: the settings of one imported .ovpn config.
package de.blinkt.openvpn;

import java.util.UUID;

public class VpnProfile {
    /** Prefix that marks a value as the file's content written in place, not a file name. */
    public static final String INLINE_TAG = "[inline]";

    public UUID uuid = UUID.randomUUID();
    public String name;
    public int version;
    public String server;
    public String port;
    public String protocol;
    public String username;
    public String password;
    public String passwordOverride;
    public String caPath;
    public String clientCertPath;
    public String clientKeyPath;
    public String tlsAuthPath;
    public String pkcs12Path;
    public String crlPath;

    public static boolean isEmbedded(String value) {
        return value != null && value.startsWith(INLINE_TAG);
    }

    /** The content of an inline value; any other value unchanged. */
    public static String getEmbeddedContent(String value) {
        return isEmbedded(value) ? value.substring(INLINE_TAG.length()) : value;
    }
}
