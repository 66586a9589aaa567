/*
 * Loads the guide screen in two steps that share EPGActivityXMLTV's static fields. Mode 0 reads
 * the groups and keeps every live channel in channelsJson, and its UI part selects the first
 * group. Mode 1 filters channelsJson by selectedGroupId and reads each channel's programmes, so it
 * finds nothing until mode 0 has run and a group is selected. All reading happens on the task's
 * thread, every view change is posted to the screen's handler, and any failure only closes the
 * progress dialog.
 */
package tasks;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.epg.dialog.DialogDismissTask;

import channels.ChannelLoadTask;

import com.quarovel.util.Methods;
import com.quarovel.xc.R;
import com.quarovel.xc.epg.EPGActivityXMLTV;

import data.CacheStore;

import epg.EpgItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

/**
 * EPGActivityXMLTV's loads, each on its own thread, shown through the screen's handler. 0: the live
 * groups of the content store, a button each in the group column (a press shows that group), and
 * the first group is shown. 1: the channels of the selected group, each with its programmes of the
 * guide cache for the next hoursPerDay hours, as the channel and programme lists. The progress
 * dialog closes when a load is shown.
 */
public class BackgroundTask implements Runnable {
    public final EPGActivityXMLTV activity;
    /**
     * 0 loads the groups; any other value loads the selected group's channels.
     */
    public final int mode;

    public BackgroundTask(EPGActivityXMLTV activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    /** The group id's key, the one highlightSelectedGroup reads. */
    static String idKey() {
        // The same key stores the id in a group map, tags its button and reads it back in select.
        return StringDecryptor.decrypt("ScKit-7adbf5ed1ac776ce27c0e93710c97c47", "ScKit-c8d68c159e1aac44");
    }

    @Override
    public void run() {
        final EPGActivityXMLTV a = activity;
        try {
            if (mode == 0) {
                JSONArray rows = a.epgSource.getContent(CacheStore.LIVE_GROUPS);
                // Kept statically so that each later mode 1 load filters this copy instead of
                // querying the store again.
                EPGActivityXMLTV.channelsJson = a.epgSource.getContent(CacheStore.LIVE_CATEGORIES);
                for (int i = 0; i < rows.length(); i++) {
                    HashMap group = new HashMap();
                    group.put(idKey(), ChannelLoadTask.groupId(rows.getJSONObject(i)));
                    group.put("name", ChannelLoadTask.label(rows.getJSONObject(i)));
                    a.groups.add(group);
                }
                // Views are built only in the posted runnable, never on this thread.
                EPGActivityXMLTV.handler.post(() -> showGroups(a));
                return;
            }
            final ArrayList channels = new ArrayList();
            // Parallel to channels: entry i holds the programme list of channel i, and both
            // adapters rely on that match.
            final ArrayList programmes = new ArrayList();
            JSONArray all = EPGActivityXMLTV.channelsJson;
            // While channelsJson is still null, both lists stay empty.
            for (int i = 0; all != null && i < all.length(); i++) {
                JSONObject channel = all.getJSONObject(i);
                if (!ChannelLoadTask.groupId(channel).equals(EPGActivityXMLTV.selectedGroupId)) {
                    continue;
                }
                // as the player reads the guide cache: from its first programme, a window of hours
                String epgId = channel.optString("epg_channel_id");
                String first = EPGActivityXMLTV.epgCache.getCacheKey(epgId);
                ArrayList entries = new ArrayList();
                // A key of four characters or fewer means no guide data; the channel is still
                // listed, with an empty programme list.
                if (first.length() > 4) {
                    // The two bounds that getTimeRange returns are passed to loadEntries in order.
                    String[] range = Methods.getTimeRange(EPGActivityXMLTV.hoursPerDay, first);
                    entries = EPGActivityXMLTV.epgCache.loadEntries(range[0], range[1], epgId);
                }
                channels.add(channel);
                programmes.add(entries);
            }
            EPGActivityXMLTV.handler.post(() -> showChannels(a, channels, programmes));
        } catch (Exception e) {
            // Only the dialog close is posted, so a failure partway through shows no partial
            // lists.
            Log.w("BackgroundTask", "guide load failed", e);
            EPGActivityXMLTV.handler.post(new DialogDismissTask(1));
        }
    }

    private static void showGroups(final EPGActivityXMLTV a) {
        for (Object o : a.groups) {
            final HashMap group = (HashMap) o;
            Button button = new Button(a);
            button.setTag(group.get(idKey()));
            button.setText((String) group.get("name"));
            button.setTextSize(EPGActivityXMLTV.textSize);
            // Each button keeps its own group map, so a press selects that group.
            button.setOnClickListener(v -> select(a, group));
            a.categoryContainer.addView(button);
        }
        // With no groups nothing can be selected, so the progress dialog is closed here.
        if (a.groups.isEmpty()) {
            new DialogDismissTask(1).run();
        } else {
            select(a, (HashMap) a.groups.get(0));
        }
    }

    private static void select(EPGActivityXMLTV a, HashMap group) {
        // The id and name go into static fields: a later mode 1 load reads the id, and the header
        // shows the name.
        EPGActivityXMLTV.selectedGroupId = (String) group.get(idKey());
        EPGActivityXMLTV.selectedGroupName = (String) group.get("name");
        EPGActivityXMLTV.headerView.setText(EPGActivityXMLTV.selectedGroupName);
        EPGActivityXMLTV.highlightSelectedGroup(a);
    }

    private static void showChannels(final EPGActivityXMLTV a, final List channels, final List programmes) {
        if (EPGActivityXMLTV.programList == null) {
            return; // the screen is gone
        }
        // These are appended to the screen's lists rather than replacing them.
        a.channelItems.addAll(channels);
        a.programs.addAll(programmes);
        int cells = 1;
        for (Object p : programmes) {
            // cells is the largest programme count of any channel, at least 1 for the placeholder
            // button; counts of 0, 3 and 5 give 5.
            cells = Math.max(cells, ((List) p).size());
        }
        // Resource 0 is never inflated, because getView is overridden and builds a new view each
        // time, ignoring convertView.
        EPGActivityXMLTV.channelList.setAdapter(new ArrayAdapter(a, 0, channels) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView name = new TextView(a);
                name.setText(((JSONObject) channels.get(position)).optString("name"));
                name.setTextSize(EPGActivityXMLTV.textSize);
                name.setGravity(Gravity.CENTER_VERTICAL);
                name.setSingleLine(true);
                // Both lists use rowHeight, so a channel's name stays level with its programme
                // row.
                name.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, EPGActivityXMLTV.rowHeight));
                return name;
            }
        });
        EPGActivityXMLTV.programList.setAdapter(new ArrayAdapter(a, 0, programmes) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                final JSONObject channel = (JSONObject) channels.get(position);
                LinearLayout row = new LinearLayout(a);
                row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, EPGActivityXMLTV.rowHeight));
                List entries = (List) programmes.get(position);
                // Each row gets at least one button: an empty list shows a single button with the
                // R.string.nothing text and a null item.
                for (int i = 0; i < Math.max(1, entries.size()); i++) {
                    final EpgItem item = entries.isEmpty() ? null : (EpgItem) entries.get(i);
                    Button programme = new Button(a);
                    programme.setText(item == null ? a.getString(R.string.nothing) : item.title);
                    programme.setTextSize(EPGActivityXMLTV.textSize);
                    programme.setSingleLine(true);
                    // Moving D-pad focus onto a programme fills the header just as a click does.
                    programme.setOnFocusChangeListener((v, focused) -> {
                        if (focused) {
                            details(channel, item);
                        }
                    });
                    programme.setOnClickListener(v -> details(channel, item));
                    row.addView(programme, new LinearLayout.LayoutParams(EPGActivityXMLTV.columnWidth, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                return row;
            }
        });
        // Wide enough for the longest row and never narrower than the right panel: with
        // columnWidth 200 and cells 5 it is 1000, unless the panel is wider.
        EPGActivityXMLTV.programList.getLayoutParams().width = Math.max(a.rightPanel.getWidth(), cells * EPGActivityXMLTV.columnWidth);
        EPGActivityXMLTV.programList.requestLayout();
        // Posted rather than run, so the dialog closes after both adapters are in place.
        EPGActivityXMLTV.handler.post(new DialogDismissTask(1));
    }

    /** The header shows the chosen programme's channel and title. */
    private static void details(JSONObject channel, EpgItem item) {
        // The channel id is taken even when item is null, and a null item clears the subtitle.
        EPGActivityXMLTV.selectedChannelId = ChannelLoadTask.id(channel);
        EPGActivityXMLTV.titleView.setText(channel.optString("name"));
        EPGActivityXMLTV.subtitleView.setText(item == null ? "" : item.title);
    }
}
