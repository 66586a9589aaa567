// Stand-in for the string-hiding runtime the code was built with: it decodes nothing and hands back
// the hidden token unchanged.
package strings.protection.runtime.support.crypto.decoder;

public final class StringDecryptor {
    private StringDecryptor() {
    }

    public static String decrypt(String value, String key) {
        return value;
    }
}
