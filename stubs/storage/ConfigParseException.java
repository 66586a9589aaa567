// Stand-in for ics-openvpn's config parse error (renamed).
package storage;

public class ConfigParseException extends Exception {
    public ConfigParseException(String message) {
        super(message);
    }
}
