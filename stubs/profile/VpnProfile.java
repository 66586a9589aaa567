// Stand-in for ics-openvpn's VPN profile (renamed): the settings of one imported .ovpn config.
package profile;

import java.util.UUID;

public class VpnProfile {
    /** Prefix that marks a value as the file's content written in place, not a file name. */
    public static final String INLINE = "[inline]";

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

    public static boolean isInline(String value) {
        return value != null && value.startsWith(INLINE);
    }

    /** The content of an inline value; any other value unchanged. */
    public static String decodeValue(String value) {
        return isInline(value) ? value.substring(INLINE.length()) : value;
    }
}
