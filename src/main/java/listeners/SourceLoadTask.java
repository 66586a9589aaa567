/*
 * Loads the live categories from the data store on a background thread and fills listView1 with
 * their distinct groups, keeping first-seen order. It serves as the item-click listener for both
 * lists. A group click rebuilds parallel lists of the group's channel names and URLs for
 * listView2. A channel click passes the tile from listView1's tag, with that channel's URL and
 * name, to MultiScreenTiles.choose, then closes the panel and overlays. State is shared through
 * fields of the MultiScreenActivityEXO.
 */
package listeners;

import android.os.AsyncTask;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.quarovel.xc.MultiScreenActivityEXO;

import data.CacheStore;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills the multi-screen's source lists from the stored live channels: their groups in listView1
 * (groupKey), a chosen group's channels in listView2 (name nameKey, stream URL streamUrlKey). A chosen
 * channel plays on the tile in listView1's tag and is saved.
 */
public class SourceLoadTask extends AsyncTask<Void, Void, Void> implements AdapterView.OnItemClickListener {
    private final MultiScreenActivityEXO exo;

    public SourceLoadTask(MultiScreenActivityEXO exo) {
        this.exo = exo;
    }

    @Override
    protected void onPreExecute() {
        exo.loadingSpinner.setVisibility(View.VISIBLE);
    }

    @Override
    protected Void doInBackground(Void... params) {
        ArrayList groups = new ArrayList<>();
        try {
            // A store read that throws JSONException falls back to an empty array, so the lists
            // open empty instead of failing.
            exo.channelArray = exo.dataStore.getContent(CacheStore.LIVE_CATEGORIES);
        } catch (JSONException e) {
            exo.channelArray = new JSONArray();
        }
        // contains keeps each group once, in the order it first appears. For example, channels in
        // groups A, B, A give the list [A, B].
        for (int i = 0; i < exo.channelArray.length(); i++) {
            String group = exo.channelArray.optJSONObject(i).optString(exo.groupKey);
            if (!groups.contains(group)) {
                groups.add(group);
            }
        }
        // The list is published to the activity here. onPostExecute, which runs on the main thread
        // after this returns, builds the adapter from it.
        exo.itemsA = groups;
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        exo.loadingSpinner.setVisibility(View.GONE);
        exo.listView1.setAdapter(new ArrayAdapter<>(exo, android.R.layout.simple_list_item_1, exo.itemsA));
        // The same object listens on both lists, and onItemClick tells them apart by the parent.
        exo.listView1.setOnItemClickListener(this);
        // Clearing the channel list's adapter means no channels from an earlier tile remain
        // visible before a group is chosen.
        exo.listView2.setAdapter(null);
        exo.listView2.setOnItemClickListener(this);
        exo.listView1.requestFocus();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (parent == exo.listView1) {
            Object group = exo.itemsA.get(position);
            // Names and URLs are rebuilt together, so the same index in both lists refers to one
            // channel.
            exo.itemsB = new ArrayList<>();
            exo.urlListB = new ArrayList<>();
            for (int i = 0; i < exo.channelArray.length(); i++) {
                JSONObject channel = exo.channelArray.optJSONObject(i);
                // Only channels whose group string equals the clicked group exactly are listed.
                if (group.equals(channel.optString(exo.groupKey))) {
                    exo.itemsB.add(channel.optString(exo.nameKey));
                    exo.urlListB.add(channel.optString(exo.streamUrlKey));
                }
            }
            exo.listView2.setAdapter(new ArrayAdapter<>(exo, android.R.layout.simple_list_item_1, exo.itemsB));
            exo.listView2.requestFocus();
        } else {
            // The tile comes from the tag set by SourceButtonListener, and position indexes both
            // parallel lists at once.
            MultiScreenTiles.choose(exo, (Integer) exo.listView1.getTag(), (String) exo.urlListB.get(position), (String) exo.itemsB.get(position));
            exo.loadingPanel.setVisibility(View.GONE);
            // The channel is handed over before the panels are hidden, so the overlays close only
            // once the tile has its new source.
            exo.hideMenuOverlays();
        }
    }
}
