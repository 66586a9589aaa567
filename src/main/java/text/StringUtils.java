/*
 * Static string helpers. matches reads the AppSettings singleton, the others use only their
 * arguments, and logWithValue writes to the debug log under the tag StringUtils.
 */
package text;

import android.util.Log;

import settings.AppSettings;

/** String helpers: joining parts, starting builders and comparing a stored setting. */
public final class StringUtils {
    private StringUtils() {
    }

    /** True when the setting under key (default when unset) equals value. */
    public static boolean matches(String key, String defaultValue, String value) {
        // The comparison is case-sensitive: "On" does not match "on".
        return AppSettings.getInstance().getString(key, defaultValue).equals(value);
    }

    public static String concat(Object first, Object second) {
        // A null first becomes "null" through String.valueOf, and concatenation does the same for
        // second; for example (null, 5) gives "null5".
        return String.valueOf(first) + second;
    }

    /** Appends both parts to builder and returns the whole text. */
    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static StringBuilder builder(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    public static void logWithValue(String prefix, int value, String suffix) {
        Log.d("StringUtils", prefix + value + suffix);
    }
}
