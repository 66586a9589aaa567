/*
 * Runs in three stages. onPreExecute shows loadingBar. doInBackground gets the series object from
 * the network or from storage, depending on the constructor used, then flattens every season's
 * episodes into one array for episodeDbHelper.updateDetails. onPostExecute hides the bar, fills
 * infoJson, builds the seasons sorted by number and loads the first one. Any background exception
 * yields null, and then nothing after hiding the bar runs. Both sources produce the same shape, an
 * object with info and episodes, so the main-thread code works the same for either.
 */
package tasks;

import android.database.Cursor;
import android.os.AsyncTask;
import android.view.View;

import com.quarovel.xc.SeriesActivity;
import com.quarovel.xc.encryption.Encrypt;

import data.CacheStore;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeMap;

import model.EpisodeRecord;
import model.SeasonItem;

import org.json.JSONArray;
import org.json.JSONObject;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

/**
 * Loads a series for SeriesActivity: (activity) from the account's panel (its player API's series
 * info for the series id, categoryId), (activity, null) from the stored content (the series row
 * and the stored episodes of that series). Either way: the details go into infoJson under the keys
 * loadInfo reads them, the episodes into the episodes store (so loadEpisodes finds them by id), one
 * season per season number into seasonItems and seasonRows (then addSeasonButtons), and the first
 * season is shown (loadEpisodes) with its episodes as seasonJsonArray, the list the player moves
 * through.
 */
public class SeriesLoadTask extends AsyncTask<Void, Void, JSONObject> {
    public final SeriesActivity activity;
    /**
     * True for the two-argument constructor: read the stored content instead of the network.
     */
    private final boolean stored;

    public SeriesLoadTask(SeriesActivity activity) {
        this.activity = activity;
        this.stored = false;
    }

    /**
     * The second argument only selects the stored source; its value is never read.
     */
    public SeriesLoadTask(SeriesActivity activity, Object unused) {
        this.activity = activity;
        this.stored = true;
    }

    @Override
    protected void onPreExecute() {
        activity.loadingBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected JSONObject doInBackground(Void... params) {
        SeriesActivity a = activity;
        try {
            // The panel address and credentials come from the static SeriesActivity.adHelper, each
            // passed through Encrypt.encrypt; the user and password are URL-encoded as UTF-8.
            JSONObject series = stored ? storedSeries() : new JSONObject(UpdateTask.fetch(Encrypt.encrypt(SeriesActivity.adHelper.url)
                    + "/player_api.php?username=" + URLEncoder.encode(Encrypt.encrypt(SeriesActivity.adHelper.username), "UTF-8")
                    + "&password=" + URLEncoder.encode(Encrypt.encrypt(SeriesActivity.adHelper.password), "UTF-8")
                    + "&action=get_series_info&series_id=" + a.categoryId));
            JSONArray all = new JSONArray();
            JSONObject seasons = series.optJSONObject("episodes");
            // With no episodes object the loop runs over an empty key set, so updateDetails
            // receives an empty array.
            for (Iterator<String> keys = seasons == null ? new JSONObject().keys() : seasons.keys(); keys.hasNext(); ) {
                JSONArray episodes = seasons.getJSONArray(keys.next());
                for (int i = 0; i < episodes.length(); i++) {
                    all.put(episodes.get(i));
                }
            }
            // Written here, off the main thread, so the store is filled before onPostExecute asks
            // for the first season.
            a.episodeDbHelper.updateDetails(all);
            return series;
        } catch (Exception e) {
            return null;
        }
    }

    /** The stored series row's details and the stored episodes of the series by season. */
    private JSONObject storedSeries() throws Exception {
        SeriesActivity a = activity;
        JSONObject info = new JSONObject();
        // Every stored series row is scanned; if several share the id the last one wins, and with
        // none info stays an empty object.
        JSONArray rows = SeriesActivity.sourceStore.getContent(CacheStore.SERIES_CATEGORIES);
        for (int i = 0; i < rows.length(); i++) {
            if (channels.ChannelLoadTask.id(rows.getJSONObject(i)).equals(a.categoryId)) {
                info = rows.getJSONObject(i);
            }
        }
        JSONObject seasons = new JSONObject();
        // Reads the data column of every series_items row in _id order; try-with-resources closes
        // the cursor even if a row fails to parse.
        try (Cursor c = a.episodeDbHelper.getReadableDatabase().query("series_items", new String[] {"data"}, null, null, null, null, "_id")) {
            while (c.moveToNext()) {
                JSONObject episode = new JSONObject(c.getString(0));
                if (episode.optString("series_id").equals(a.categoryId)) {
                    // An episode without a season field is grouped under season "1".
                    String season = episode.optString("season", "1");
                    if (!seasons.has(season)) {
                        seasons.put(season, new JSONArray());
                    }
                    seasons.getJSONArray(season).put(episode);
                }
            }
        }
        return new JSONObject().put("info", info).put("episodes", seasons);
    }

    @Override
    protected void onPostExecute(JSONObject series) {
        SeriesActivity a = activity;
        a.loadingBar.setVisibility(View.GONE);
        if (series == null) {
            return;
        }
        // A missing info object becomes an empty one, so each optString below yields "" instead of
        // failing.
        JSONObject info = series.optJSONObject("info") == null ? new JSONObject() : series.optJSONObject("info");
        try {
            a.infoJson.put(StringDecryptor.decrypt("ScKit-75ee377acc680da7d98bb7492f0191fa", "ScKit-769cb576daf3f9a8"), info.optString("country"));
            a.infoJson.put(StringDecryptor.decrypt("ScKit-53b79cdedc8df58f0979a8a9cc2629e5", "ScKit-769cb576daf3f9a8"), info.optString("plot"));
            a.infoJson.put(StringDecryptor.decrypt("ScKit-ff1f8ece7df1b05a85434b1f4023c315", "ScKit-1c33f3cd3509b25e"), info.optString("episode_run_time"));
            a.infoJson.put(StringDecryptor.decrypt("ScKit-637be1c18331b673273d55da3943d4db", "ScKit-1c33f3cd3509b25e"), info.optString("releaseDate"));
            a.infoJson.put(StringDecryptor.decrypt("ScKit-01578f1ff4b088ba471f1d8444e95741", "ScKit-1c33f3cd3509b25e"), info.optString("cast"));
            a.infoJson.put(StringDecryptor.decrypt("ScKit-a2ecc11f42e6fbf54f4da8722db261cc", "ScKit-1c33f3cd3509b25e"), info.optString("rating"));
        } catch (Exception e) {
            // a value JSON cannot hold is left out
        }
        // A put that throws skips the remaining fields; loadInfo still runs with the ones already
        // written.
        SeriesActivity.loadInfo(a);
        // seasons in number order, each with the ids of its episodes
        TreeMap<Integer, JSONArray> ids = new TreeMap<>();
        // Numeric keys make the TreeMap sort by value: keys "10", "2", "1" come out as 1, 2, 10,
        // not in string order.
        JSONObject seasons = series.optJSONObject("episodes") == null ? new JSONObject() : series.optJSONObject("episodes");
        for (Iterator<String> keys = seasons.keys(); keys.hasNext(); ) {
            String season = keys.next();
            JSONArray episodes = seasons.optJSONArray(season);
            JSONArray seasonIds = new JSONArray();
            for (int i = 0; episodes != null && i < episodes.length(); i++) {
                // A non-object episode keeps its place as an empty id, so positions in the season
                // still line up with its episodes.
                seasonIds.put(episodes.optJSONObject(i) == null ? "" : episodes.optJSONObject(i).optString("id"));
            }
            try {
                ids.put(Integer.parseInt(season), seasonIds);
            } catch (NumberFormatException e) {
                // A non-numeric season name takes the map's current size as its number; for
                // example "x" read first becomes 0 and sorts before season 1.
                ids.put(ids.size(), seasonIds);
            }
        }
        a.seasonItems = new ArrayList();
        a.seasonRows = new ArrayList();
        for (Integer season : ids.keySet()) {
            SeasonItem item = new SeasonItem();
            // The id is the sorted number, not the original key, so a non-numeric season shows its
            // assigned number.
            item.id = String.valueOf(season);
            item.episodesJson = ids.get(season).toString();
            a.seasonItems.add(item);
            HashMap row = new HashMap();
            // Each row carries the season number and its episode id list; the same list goes in
            // under two keys.
            row.put(StringDecryptor.decrypt("ScKit-eeaec3bc51ce7c82845d0557d9efc92d", "ScKit-01463638d89b9d0c"), item.id);
            row.put(StringDecryptor.decrypt("ScKit-89f4c671d203f876ceb9ede627fd2fe0", "ScKit-01463638d89b9d0c"), item.episodesJson);
            row.put(StringDecryptor.decrypt("ScKit-cb1ae8560a1d056762a486bc7f449677", "ScKit-e2b100d07553cc34"), item.episodesJson);
            a.seasonRows.add(row);
        }
        a.addSeasonButtons();
        if (!a.seasonItems.isEmpty()) {
            SeasonItem first = (SeasonItem) a.seasonItems.get(0);
            // selectedEpisodeId holds the id of the season shown, here the lowest number.
            a.selectedEpisodeId = first.id;
            try {
                a.loadEpisodes(new JSONArray(first.episodesJson));
            } catch (Exception e) {
                // the ids were written above as a JSON array
            }
        }
        // Built after loadEpisodes, so it reflects the records of the season just shown.
        SeriesActivity.seasonJsonArray = shownEpisodes(a);
    }

    /** The episodes loadEpisodes found for the season shown, in its order, as JSON objects. */
    public static JSONArray shownEpisodes(SeriesActivity a) {
        JSONArray episodes = new JSONArray();
        // Each record's json is parsed again; a record that cannot be parsed becomes an empty
        // object, so the array keeps one entry per record and the indexes stay aligned.
        for (Object record : a.episodeDbHelper.records) {
            try {
                episodes.put(new JSONObject(((EpisodeRecord) record).json));
            } catch (Exception e) {
                episodes.put(new JSONObject());
            }
        }
        return episodes;
    }
}
