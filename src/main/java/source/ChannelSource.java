/*
 * Static readers over the content database. Each call opens a CacheStore, reads one table as a
 * JSON array, turns its objects into a list and closes the store; loadChannels then filters the
 * live channel table by one field.
 */
package source;

import android.app.Activity;

import data.CacheStore;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The channel and category lists an update stored in the content database, for the live player.
 */
public class ChannelSource {

    /**
     * The stored channels whose groupKey field equals category (all of them when all is set).
     * source names the list the player was started from; the live lists are the ones read here.
     */
    public static ArrayList loadChannels(Activity activity, boolean all, String groupKey, String source, String category) {
        ArrayList channels = new ArrayList();
        for (Object row : rows(activity, CacheStore.LIVE_CATEGORIES)) {
            // optString gives "" for a missing field, and a null category becomes "null", so each
            // matches only rows holding that exact text.
            if (all || String.valueOf(category).equals(((JSONObject) row).optString(groupKey))) {
                channels.add(row);
            }
        }
        return channels;
    }

    public static ArrayList loadCategories(Activity activity) {
        return rows(activity, CacheStore.LIVE_GROUPS);
    }

    private static ArrayList rows(Activity activity, String table) {
        ArrayList list = new ArrayList();
        CacheStore store = new CacheStore(activity);
        try {
            JSONArray content = store.getContent(table);
            for (int i = 0; i < content.length(); i++) {
                list.add(content.getJSONObject(i));
            }
        } catch (JSONException e) {
            // a row that is not an object ends the list there
        } finally {
            // The store is closed in every case, even when parsing stops early.
            store.close();
        }
        return list;
    }
}
