/*
 * Static helpers: a shared PrefsStore made on demand, and two small checks.
 */
package settings;

import com.quarovel.util.OTRApp;

import java.util.HashMap;
import java.util.Objects;

import prefs.PrefsStore;

/** Access to the app's settings store, plus the small argument checks its callers use. */
public class AppSettings {

    /** The instance OTRApp set up, or a new empty one when the app start did not get that far. */
    public static PrefsStore getInstance() {
        // Locking on PrefsStore.class keeps two threads from each creating a store, which would
        // lose the values put into one of them.
        synchronized (PrefsStore.class) {
            if (PrefsStore.instance == null) {
                PrefsStore.instance = new PrefsStore(OTRApp.instance, new HashMap());
            }
            return PrefsStore.instance;
        }
    }

    public static boolean areEqual(Object a, Object b) {
        // Null-safe: two nulls are equal, and one null is not equal to a value.
        return Objects.equals(a, b);
    }

    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            // For example, checkNonNegative(-1, "count") throws "count < 0: -1", and zero passes.
            throw new IllegalArgumentException(name + " < 0: " + value);
        }
        return value;
    }
}
