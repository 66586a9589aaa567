/*
 * AsyncTask that shows loadingBar, reads three group arrays from CacheStore on a worker thread
 * into the activity's fields, then on the UI thread hides the bar and fills three ListViews with
 * each group's label.
 */
package ui;

import android.os.AsyncTask;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.quarovel.xc.ParentalControlActivity;

import data.CacheStore;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * ParentalControlActivity's lists: the stored live, movie and series groups, which parental
 * control applies to, are read into channelsJson, moviesJson and seriesJson and listed by name.
 */
public class ReminderLoadTask extends AsyncTask<Void, Void, Boolean> {
    public final ParentalControlActivity activity;

    public ReminderLoadTask(ParentalControlActivity activity, Object unused) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        activity.loadingBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        ParentalControlActivity a = activity;
        CacheStore store = new CacheStore(a);
        try {
            // The fields are filled from the worker thread and read only afterwards in
            // onPostExecute; an exception from any read makes the whole load count as failed, even
            // if earlier fields were already set.
            a.channelsJson = store.getContent(CacheStore.LIVE_GROUPS);
            a.moviesJson = store.getContent(CacheStore.VOD_GROUPS);
            a.seriesJson = store.getContent(CacheStore.SERIES_GROUPS);
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            // The store is closed on both success and failure.
            store.close();
        }
    }

    @Override
    protected void onPostExecute(Boolean loaded) {
        ParentalControlActivity a = activity;
        a.loadingBar.setVisibility(View.GONE);
        // On failure the bar is still hidden, and the lists keep their previous adapters.
        if (loaded) {
            show(a.channelList, a.channelsJson);
            show(a.movieList, a.moviesJson);
            show(a.seriesList, a.seriesJson);
        }
    }

    private void show(ListView list, JSONArray groups) {
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < groups.length(); i++) {
            // optJSONObject gives null for a non-object entry, and that null is passed to label as
            // it is.
            names.add(channels.ChannelLoadTask.label(groups.optJSONObject(i)));
        }
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
    }
}
