/*
 * Loads the channels of one live-player category through ChannelSource.loadChannels on a
 * background thread. On the main thread it then updates PlayStreamEPGActivity: channelsJson,
 * current_category, the upper-cased category label and a one-line list of names, ending with
 * refreshListSelection. The category is captured in the constructor, so a later change of
 * currentPosition does not change what this task loads or labels.
 */
package listeners;

import android.os.AsyncTask;

import com.quarovel.util.SingleLineArrayAdapter;
import com.quarovel.xc.PlayStreamEPGActivity;

import java.util.ArrayList;

import org.json.JSONArray;

import source.ChannelSource;
import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

/**
 * Loads the channels of the live player's current category (categoryNames[currentPosition]) off
 * the main thread, then lists them by name.
 */
public class EpisodeLoadTask extends AsyncTask<Void, Void, ArrayList> {
    private final PlayStreamEPGActivity activity;
    private final String category;

    public EpisodeLoadTask(PlayStreamEPGActivity activity, Object unused) {
        this.activity = activity;
        // This is read on the calling thread, so an index outside categoryNames throws here,
        // before the task runs.
        this.category = activity.categoryNames[activity.currentPosition];
    }

    @Override
    protected ArrayList doInBackground(Void... params) {
        // the same group key onCreate loads the first list with
        return ChannelSource.loadChannels(activity, false, StringDecryptor.decrypt("ScKit-8babc5eb779d9d0db8b423b157e8bd24",
                "ScKit-53c0270a08f63b48"), activity.sourceType, category);
    }

    @Override
    protected void onPostExecute(ArrayList channels) {
        // The array is replaced whole, so readers of channelsJson see the new category's channels
        // only after loading completes.
        activity.channelsJson = new JSONArray(channels);
        activity.current_category = category;
        activity.categoryView.setText(String.valueOf(category).toUpperCase());
        // There is one name per loaded channel, and an empty result gives an empty list.
        String[] names = new String[channels.size()];
        for (int i = 0; i < names.length; i++) {
            // the name field moveNext reads
            names[i] = activity.channelsJson.optJSONObject(i).optString(StringDecryptor.decrypt("ScKit-e928233e81673fd601d02ee99f4a0e49", "ScKit-e4dab91bda41136f"));
        }
        activity.categoryList.setAdapter(new SingleLineArrayAdapter(activity, android.R.layout.simple_list_item_1, names));
        // This runs after the adapter is set, so the selection applies to the new list.
        activity.refreshListSelection();
    }
}
