/*
 * Static helpers that join four strings, either into a given builder or into a new string, and
 * store one string preference.
 */
package builders;

import android.content.SharedPreferences;

/** Pieces of request URLs and the stored values they use. */
public final class UrlBuilder {
    private UrlBuilder() {
    }

    public static void append(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    public static String concat(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static void saveValue(SharedPreferences prefs, String key, String value) {
        // apply makes the value readable from this preferences object at once, but writes it to
        // disk in the background.
        prefs.edit().putString(key, value).apply();
    }
}
