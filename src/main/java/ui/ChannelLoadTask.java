/*
 * Acts as both the loader and the item click listener of ChannelPickerActivity. doInBackground
 * reads the two stored arrays into the activity. onPostExecute fills the group list and shows the
 * first group's channels. Each click then either switches the group or picks a channel. showGroup
 * rebuilds a.channels together with the names it lists, so a channel click's position indexes
 * straight into a.channels.
 */
package ui;

import android.os.AsyncTask;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.quarovel.xc.ChannelPickerActivity;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * ChannelPickerActivity's lists: loads the stored live groups and channels, lists the groups and
 * the channels of the chosen group (the first at the start). Choosing a channel keeps it as the
 * one to record (pendingKey its id, pendingValue its address, pendingText its name) and opens the
 * edit dialog set to the current date and time.
 */
public class ChannelLoadTask extends AsyncTask<Void, Void, Boolean> implements AdapterView.OnItemClickListener {
    public final ChannelPickerActivity activity;

    public ChannelLoadTask(ChannelPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        activity.loadingBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        try {
            // live_groups holds the groups and live_categories the channels, the tables UpdateTask
            // stores them in.
            activity.categoriesJson = activity.cacheStore.getContent("live_groups");
            activity.channelsJson = activity.cacheStore.getContent("live_categories");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean loaded) {
        ChannelPickerActivity a = activity;
        a.loadingBar.setVisibility(View.GONE);
        // A failed read leaves both lists without adapters or listeners.
        if (!loaded) {
            return;
        }
        ArrayList labels = new ArrayList();
        for (int i = 0; i < a.categoriesJson.length(); i++) {
            labels.add(channels.ChannelLoadTask.label(a.categoriesJson.optJSONObject(i)));
        }
        a.categoryList.setAdapter(new ArrayAdapter(a, android.R.layout.simple_list_item_1, labels));
        a.categoryList.setOnItemClickListener(this);
        a.channelList.setOnItemClickListener(this);
        // With no groups, null lists every channel.
        showGroup(a.categoriesJson.length() > 0 ? channels.ChannelLoadTask.groupId(a.categoriesJson.optJSONObject(0)) : null);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ChannelPickerActivity a = activity;
        // Both lists share this listener, so the parent tells a group click from a channel click.
        if (parent == a.categoryList) {
            a.selectedPosition = position;
            showGroup(channels.ChannelLoadTask.groupId(a.categoriesJson.optJSONObject(position)));
            return;
        }
        JSONObject row = (JSONObject) a.channels.get(position);
        a.pendingKey = channels.ChannelLoadTask.id(row);
        // The address is built from serverInfo and the row for the live type with the ts
        // extension.
        a.pendingValue = channels.ChannelLoadTask.streamUrl(a.serverInfo, row, "live", "ts");
        a.pendingText = row.optString("name");
        // The dialog is shown first, then its date fields are set to the current time.
        ChannelPickerActivity.showEditDialog(a);
        Calendar now = Calendar.getInstance();
        // Calendar's MONTH is zero-based, hence the + 1: March is 2 and is shown as 3.
        a.updateDisplayedDate(String.valueOf(now.get(Calendar.YEAR)), String.valueOf(now.get(Calendar.MONTH) + 1),
                String.valueOf(now.get(Calendar.DAY_OF_MONTH)), String.valueOf(now.get(Calendar.HOUR_OF_DAY)),
                String.valueOf(now.get(Calendar.MINUTE)));
    }

    /** Lists the channels of one group (every channel for null). */
    private void showGroup(String group) {
        ChannelPickerActivity a = activity;
        a.channels = new ArrayList();
        ArrayList names = new ArrayList();
        JSONArray rows = a.channelsJson;
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.optJSONObject(i);
            // Rows that are not objects are left out of both lists, so their indexes stay aligned.
            if (row != null && (group == null || channels.ChannelLoadTask.groupId(row).equals(group))) {
                a.channels.add(row);
                names.add(row.optString("name"));
            }
        }
        a.channelList.setAdapter(new ArrayAdapter(a, android.R.layout.simple_list_item_1, names));
    }
}
