/*
 * Reads stored content for ChannelListActivity off the main thread and publishes it to the screen.
 * The constructor chosen sets which parts load: the group list, the item rows, or both.
 * doInBackground fills groups and rows from the channel database, or from the saved entries for
 * favorites. onPostExecute copies whatever loaded into the screen's categories and channels and
 * rebinds the group list; show then filters by selected group and search query into the grid. The
 * static helpers read a row's group, label, icon, id and address under either source's field
 * names.
 */
package channels;

import android.os.AsyncTask;
import android.view.View;
import android.widget.ArrayAdapter;

import com.quarovel.xc.ChannelListActivity;
import com.quarovel.xc.encryption.Encrypt;

import java.util.ArrayList;
import java.util.Locale;

import listeners.ItemClickListener;

import markers.HeaderMarker;

import model.SavedEntry;
import model.ServerInfo;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads one kind of stored content (the screen's category: live, radio, catchup, vod, series or
 * favorites) for ChannelListActivity. The categories loads (Object, HeaderMarker, no marker) fill
 * the left list with the groups; the channels loads (ChannelsMarker, DetailsMarker, ListingMarker)
 * fill the grid with the items; the reloads (ReloadMarker, RetryMarker, an int) do both. Rows are
 * the JSON objects the content updates store: the panel's own (name, stream_id/series_id,
 * stream_icon/cover, category_id; groups category_id, category_name) or a playlist's (name, logo,
 * url, group).
 */
public class ChannelLoadTask extends AsyncTask<Void, Void, Void> {
    /**
     * Bit flags combined in parts; CATEGORIES | CHANNELS is 3 and loads both.
     */
    private static final int CATEGORIES = 1, CHANNELS = 2;

    public final ChannelListActivity activity;
    private final int parts;
    /**
     * groups and rows stay null for a part not asked for or whose read failed, and a null part
     * leaves the screen's current data as it is.
     */
    private ArrayList groups;
    private ArrayList rows;

    public ChannelLoadTask(ChannelListActivity activity, Object unused) {
        this(activity, CATEGORIES, 0);
    }

    public ChannelLoadTask(ChannelListActivity activity, HeaderMarker unused) {
        this(activity, CATEGORIES, 0);
    }

    public ChannelLoadTask(ChannelListActivity activity) {
        this(activity, CATEGORIES, 0);
    }

    public ChannelLoadTask(ChannelListActivity activity, ChannelsMarker unused) {
        this(activity, CHANNELS, 0);
    }

    public ChannelLoadTask(ChannelListActivity activity, DetailsMarker unused) {
        this(activity, CHANNELS, 0);
    }

    public ChannelLoadTask(ChannelListActivity activity, ListingMarker unused) {
        this(activity, CHANNELS, 0);
    }

    public ChannelLoadTask(ChannelListActivity activity, ReloadMarker unused) {
        this(activity, CATEGORIES | CHANNELS, 0);
    }

    public ChannelLoadTask(ChannelListActivity activity, RetryMarker unused) {
        this(activity, CATEGORIES | CHANNELS, 0);
    }

    public ChannelLoadTask(ChannelListActivity activity, int unused) {
        this(activity, CATEGORIES | CHANNELS, 0);
    }

    private ChannelLoadTask(ChannelListActivity activity, int parts, int unused) {
        this.activity = activity;
        this.parts = parts;
    }

    @Override
    protected void onPreExecute() {
        activity.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected Void doInBackground(Void... params) {
        // A null category becomes the text "null" here, which falls through to the live tables.
        String kind = String.valueOf(activity.category);
        // Only vod and series have their own tables; radio, catchup and any other category read
        // the live ones, so "radio" reads live_groups and live_categories.
        String suffix = kind.equals("vod") ? "vod" : kind.equals("series") ? "series" : "live";
        try {
            if ((parts & CATEGORIES) != 0) {
                // Favorites have no groups; the empty list means show never narrows to a group and
                // lists every saved row.
                groups = kind.equals("favorites") ? new ArrayList() : list(activity.channelDatabase.getContent(suffix + "_groups"));
            }
            if ((parts & CHANNELS) != 0) {
                if (kind.equals("favorites")) {
                    rows = new ArrayList();
                    // Each saved entry is rebuilt into a content row by savedRow.
                    for (Object saved : activity.channelDatabase.getAll()) {
                        rows.add(savedRow((SavedEntry) saved));
                    }
                } else {
                    // The "_categories" table holds the items themselves, while "_groups" holds
                    // the group list.
                    rows = list(activity.channelDatabase.getContent(suffix + "_categories"));
                }
            }
        } catch (Exception e) {
            // a table that cannot be read leaves its part as it was
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        ChannelListActivity a = activity;
        // Only the parts that loaded replace the screen's data; a failed read keeps the earlier
        // list.
        if (groups != null) {
            a.categories = groups;
            ArrayList labels = new ArrayList();
            for (Object group : groups) {
                labels.add(label((JSONObject) group));
            }
            ChannelListActivity.listView.setAdapter(new ArrayAdapter(a, android.R.layout.simple_list_item_1, labels));
            // Group clicks go to the shared listener in mode 0, over the same list the labels were
            // built from.
            ChannelListActivity.listView.setOnItemClickListener(new ItemClickListener(0, a, groups));
        }
        if (rows != null) {
            a.channels = rows;
        }
        // show also runs after a groups-only load, redrawing the grid under the new groups with
        // the rows already held.
        show(a);
        a.progressBar.setVisibility(View.INVISIBLE);
        a.loadingPanel.setVisibility(View.GONE);
        // Set after every finished load, including one whose reads failed.
        ChannelListActivity.isReady = true;
    }

    /**
     * Shows in the grid the loaded items of the chosen group (all when selectedCategory names
     * none) whose name holds the search query.
     */
    public static void show(ChannelListActivity a) {
        // Before any rows have loaded the grid is left untouched.
        if (a.channels == null) {
            return;
        }
        // anyGroup stays true unless the selected id matches a loaded group, so a null or stale
        // selection shows every item.
        boolean anyGroup = true;
        String title = a.category;
        if (a.categories != null) {
            for (Object group : a.categories) {
                if (groupId((JSONObject) group).equals(a.selectedCategory)) {
                    anyGroup = false;
                    title = label((JSONObject) group);
                }
            }
        }
        // Lowercasing with the root locale keeps matching the same in every device language; an
        // empty query matches every name, because contains("") is true.
        String query = a.query == null ? "" : a.query.toLowerCase(Locale.ROOT);
        // allItems receives the whole group regardless of the query, while the grid receives only
        // the matching rows.
        a.allItems = new ArrayList();
        ArrayList shown = new ArrayList();
        for (Object item : a.channels) {
            JSONObject row = (JSONObject) item;
            if (anyGroup || groupId(row).equals(a.selectedCategory)) {
                a.allItems.add(row);
                if (row.optString("name").toLowerCase(Locale.ROOT).contains(query)) {
                    shown.add(row);
                }
            }
        }
        // The static items list, the adapter and both listeners get the same shown list, so a
        // position names the same row in each.
        ChannelListActivity.items = shown;
        a.titleText.setText(title);
        ChannelListActivity.gridView.setAdapter(new ContentRowAdapter(1, a, shown));
        ChannelListActivity.gridView.setOnItemClickListener(new ItemClickListener(1, a, shown));
        ChannelListActivity.gridView.setOnItemLongClickListener(new ItemLongClickListener(a, shown, 1));
    }

    /** A group's (or an item's) group: the panel's category_id, or a playlist's group-title. */
    public static String groupId(JSONObject row) {
        // category_id is used first, then the playlist's group, and "" when neither exists; for
        // example, {"group":"News"} gives "News".
        return row.optString("category_id", row.optString("group"));
    }

    public static String label(JSONObject group) {
        return group.optString("category_name", group.optString("group"));
    }

    public static String icon(JSONObject row) {
        // Tries stream_icon, cover, then logo, and gives "" when none is present.
        return row.optString("stream_icon", row.optString("cover", row.optString("logo")));
    }

    public static String id(JSONObject row) {
        // Tries stream_id, series_id, then id, and gives "" when none is present.
        return row.optString("stream_id", row.optString("series_id", row.optString("id")));
    }

    /**
     * The item's address: a playlist's own url, else the panel's stream address
     * server/path/user/password/id.extension from the account.
     */
    public static String streamUrl(ServerInfo server, JSONObject row, String path, String extension) {
        String url = row.optString("url");
        // A row's own url always wins; without an account and without a url the result is "".
        if (!url.isEmpty() || server == null) {
            return url;
        }
        // If Encrypt.encrypt gives S, N and P for url, user and password, a row with stream_id 12
        // and no container_extension, with path live and extension ts, yields S/live/N/P/12.ts.
        return Encrypt.encrypt(server.url) + "/" + path + "/" + Encrypt.encrypt(server.username) + "/"
                + Encrypt.encrypt(server.password) + "/" + id(row) + "." + row.optString("container_extension", extension);
    }

    /** A saved entry as a content row: its value is the row it was saved from. */
    public static JSONObject savedRow(SavedEntry entry) {
        try {
            // The saved value is parsed back into the original row, and kind records the entry's
            // detail.
            return new JSONObject(entry.value).put("kind", entry.detail);
        } catch (Exception e) {
            JSONObject row = new JSONObject();
            try {
                row.put("name", entry.label).put("url", entry.value).put("kind", entry.detail);
            } catch (Exception ignored) {
            }
            return row;
        }
    }

    private static ArrayList list(JSONArray array) {
        ArrayList list = new ArrayList();
        // A null array from the database throws here; doInBackground's catch then leaves that part
        // unloaded.
        for (int i = 0; i < array.length(); i++) {
            list.add(array.opt(i));
        }
        return list;
    }
}
