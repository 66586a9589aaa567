/*
 * Encodes stored strings with a position-keyed mirror over the printable ASCII range.
 */
package com.quarovel.xc.encryption;

/**
 * Reversible encoding of stored values (credentials, server addresses, tokens). Each printable
 * ASCII character is mirrored within the printable range against a repeating key, so the
 * transform is its own inverse: the callers apply encrypt both to store a value and to read a
 * stored one back, and decrypt undoes encrypt. Other characters pass unchanged. null gives "".
 */
public class Encrypt {
    private static final String KEY = "quarovel";

    public static String encrypt(String value) {
        if (value == null) {
            return "";
        }
        StringBuilder out = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // Only codes 32 to 126 change, so the output has the same length as the input and
            // non-ASCII text passes through; i still counts those characters for the key position.
            if (c >= 32 && c < 127) {
                int k = KEY.charAt(i % KEY.length());
                // Mirrors c against the key character: with key 'q' (113) at position 0, 'A' gives
                // 113 - 33 = 80, i.e. 'p', and 'p' gives 113 - 80 = 33, i.e. 'A' again; floorMod
                // keeps the result inside 32 to 126 when the difference is negative.
                c = (char) (32 + Math.floorMod(k - (c - 32), 95));
            }
            out.append(c);
        }
        return out.toString();
    }

    public static String decrypt(String value) {
        return encrypt(value);
    }
}
