/*
 * Two small static helpers: a warning log line for a failed request, and a builder for a two-entry
 * map.
 */
package reporting;

import android.util.Log;

import java.util.HashMap;

/** Reports a content request that could not be started, and builds small row maps. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    /** Logs the failed request named what, with its code and message when given. */
    public static void report(Object source, String what, String code, String message) {
        // Null parts are dropped: report(S, "load", "404", null) logs "load 404 (S)", and a
        // message "gone" would make it "load 404: gone (S)".
        Log.w("ErrorReporter", what + (code != null ? " " + code : "") + (message != null ? ": " + message : "")
                + " (" + source + ")");
    }

    public static HashMap mapOf(Object key1, Object value1, Object key2, Object value2) {
        HashMap map = new HashMap();
        map.put(key1, value1);
        // Equal keys leave one entry, holding value2.
        map.put(key2, value2);
        return map;
    }
}
