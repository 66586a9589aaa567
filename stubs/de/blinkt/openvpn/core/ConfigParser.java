// Stand-in for ics-openvpn's ConfigParser, the .ovpn config parser: reads directives and inline <tag> blocks into a profile.
package de.blinkt.openvpn.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import de.blinkt.openvpn.VpnProfile;

public class ConfigParser {
    public static class ConfigParseError extends Exception {
        public ConfigParseError(String message) {
            super(message);
        }
    }

    /** Each directive's arguments; a repeated directive keeps its last line. */
    private final HashMap<String, List<String>> options = new HashMap<>();
    /** The auth-user-pass file (or inline block) of the last converted config. */
    private String authUserPassFile;

    public void parseConfig(Reader reader) throws IOException, ConfigParseError {
        BufferedReader in = new BufferedReader(reader);
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#") || line.startsWith(";"))
                continue;
            if (line.startsWith("<") && line.endsWith(">") && !line.startsWith("</")) {
                String tag = line.substring(1, line.length() - 1);
                StringBuilder content = new StringBuilder();
                String inner;
                while ((inner = in.readLine()) != null && !inner.trim().equals("</" + tag + ">"))
                    content.append(inner).append('\n');
                if (inner == null)
                    throw new ConfigParseError("No closing </" + tag + ">");
                options.put(tag, Arrays.asList(VpnProfile.INLINE_TAG + content));
                continue;
            }
            // Arguments are split on whitespace only, so a quoted argument with spaces is cut
            // apart, unlike ics-openvpn, which honours quotes.
            List<String> words = new ArrayList<>(Arrays.asList(line.split("\\s+")));
            String directive = words.remove(0);
            // A bare directive keeps the value an inline block of the same name gave it.
            if (!words.isEmpty() || !options.containsKey(directive))
                options.put(directive, words);
        }
    }

    public VpnProfile convertProfile() throws ConfigParseError {
        // Only the last remote line is read, while ics-openvpn keeps every remote line and builds
        // one connection for each.
        List<String> remote = options.get("remote");
        if (remote == null || remote.isEmpty())
            throw new ConfigParseError("No remote in config");
        VpnProfile profile = new VpnProfile();
        profile.server = remote.get(0);
        profile.port = remote.size() > 1 ? remote.get(1) : arg("port", "1194");
        profile.protocol = remote.size() > 2 ? remote.get(2) : arg("proto", "udp");
        profile.caPath = arg("ca", null);
        profile.clientCertPath = arg("cert", null);
        profile.clientKeyPath = arg("key", null);
        profile.tlsAuthPath = arg("tls-auth", null);
        profile.pkcs12Path = arg("pkcs12", null);
        profile.crlPath = arg("crl-verify", null);
        authUserPassFile = arg("auth-user-pass", null);
        return profile;
    }

    public String getAuthUserPassFile() {
        return authUserPassFile;
    }

    private String arg(String directive, String fallback) {
        List<String> args = options.get(directive);
        return args == null || args.isEmpty() ? fallback : args.get(0);
    }
}
