/*
 * Runs a name search over three cached content tables on a background thread and lists the
 * matches; picking one looks up the saved server and hands the row to ItemClickListener.open. hits
 * and kinds are parallel lists that line up with the adapter's names and are replaced together on
 * the UI thread, so one position indexes all three.
 */
package ui;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.gms.internal.ads.AppShortcuts;
import com.quarovel.xc.R;

import data.AccountEpisodeDbHelper;
import data.CacheStore;

import java.util.ArrayList;
import java.util.Locale;

import listeners.ItemClickListener;

import model.ServerInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

/**
 * SearchActivity's content: searches the stored live channels, films and series by name and opens
 * the chosen one in its screen, as the channel list opens it.
 */
public class SearchFragment extends Fragment {
    /**
     * Each kind is both the table prefix (kind + "_categories") and the kind handed to
     * ItemClickListener.open.
     */
    private static final String[] KINDS = {"live", "vod", "series"};
    private ArrayList<JSONObject> hits = new ArrayList<>();
    private ArrayList<String> kinds = new ArrayList<>();
    private ListView results;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        results = view.findViewById(R.id.search_results);
        EditText input = view.findViewById(R.id.search_input);
        // Any editor action, whatever its id, runs a search; returning true consumes it.
        input.setOnEditorActionListener((v, actionId, event) -> {
            search(v.getText().toString());
            return true;
        });
        results.setOnItemClickListener((parent, item, position, id) -> open(position));
        return view;
    }

    /** Reads the content tables off the main thread and lists the rows whose name holds query. */
    public void search(String query) {
        Activity activity = getActivity();
        // Both the query and the names are lower-cased with the ROOT locale, so matching does not
        // change with the device language; e.g. " News " becomes "news" and matches "World NEWS".
        String needle = query.trim().toLowerCase(Locale.ROOT);
        new Thread(() -> {
            ArrayList<JSONObject> found = new ArrayList<>();
            ArrayList<String> foundKinds = new ArrayList<>();
            ArrayList<String> names = new ArrayList<>();
            CacheStore store = new CacheStore(activity);
            for (String kind : KINDS) {
                try {
                    JSONArray rows = store.getContent(kind + "_categories");
                    // An empty needle stops the loop before the first row, so a blank query clears
                    // the results instead of listing every row.
                    for (int i = 0; i < rows.length() && !needle.isEmpty(); i++) {
                        JSONObject row = rows.getJSONObject(i);
                        String name = row.optString("name");
                        // optString gives "" for a row without a name, and such a row only matches
                        // the empty needle, which never reaches here.
                        if (name.toLowerCase(Locale.ROOT).contains(needle)) {
                            found.add(row);
                            foundKinds.add(kind);
                            names.add(name);
                        }
                    }
                } catch (Exception e) {
                    // a table that cannot be read adds no results
                }
            }
            // The store is closed once, after all three tables.
            store.close();
            // The three lists are built locally and assigned only here, together with the adapter,
            // so open never pairs hits and kinds from different searches.
            activity.runOnUiThread(() -> {
                hits = found;
                kinds = foundKinds;
                results.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
            });
        }).start();
    }

    private void open(int position) {
        Activity activity = getActivity();
        AccountEpisodeDbHelper accounts = new AccountEpisodeDbHelper(activity, 0);
        // The current account, under the same setting the channel list reads it.
        ServerInfo server = AppShortcuts.savedServer(StringDecryptor.decrypt("ScKit-c7c3d6d50caab38e194aca1536d2893e", "ScKit-73ac13ad07cdb597"),
                StringDecryptor.decrypt("ScKit-a27915eed2254d8caa1e24d0137f6cb7", "ScKit-73ac13ad07cdb597"), accounts);
        accounts.close();
        // kinds and hits share positions with the listed names, so position picks the same match
        // in both.
        String kind = kinds.get(position);
        ItemClickListener.open(activity, server, kind, kind, hits.get(position), position);
    }
}
