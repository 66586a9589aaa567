/*
 * A synchronized key-value store over a HashMap. The typed getters return their default whenever
 * the stored value is missing or of another type, so each key should always be used with one type.
 */
package prefs;

import android.content.Context;

import java.util.HashMap;

/**
 * The app's in-memory settings for the running process (account type, player and layout choices,
 * update flags). OTRApp makes a fresh one with an empty map on each start; the screens copy what
 * must outlive the process into the SharedPreferences file themselves, and copy it back at start.
 * AppSettings.getInstance() hands the instance out.
 */
public class PrefsStore {
    public static PrefsStore instance;

    /**
     * The caller's map is kept as given, not copied, so changes made to it elsewhere are seen
     * here.
     */
    private final HashMap<String, Object> values;

    /** The context is not needed: nothing is read from or written to disk here. */
    public PrefsStore(Context context, HashMap values) {
        this.values = values;
    }

    public synchronized String getString(String key, String defaultValue) {
        Object v = values.get(key);
        // For example, after putBoolean("k", true), getString("k", "x") returns "x".
        return v instanceof String ? (String) v : defaultValue;
    }

    public synchronized void putString(String key, String value) {
        values.put(key, value);
    }

    public synchronized boolean getBoolean(String key, boolean defaultValue) {
        Object v = values.get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    public synchronized void putBoolean(String key, boolean value) {
        values.put(key, value);
    }

    /** The number under key, 0 when none. */
    public synchronized int getInt(String key) {
        Object v = values.get(key);
        return v instanceof Integer ? (Integer) v : 0;
    }

    /**
     * The value comes before the key here, unlike in the other setters.
     */
    public synchronized void setInt(int value, String key) {
        values.put(key, value);
    }
}
