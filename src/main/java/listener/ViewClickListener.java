/*
 * Serves SeriesActivity both as a season button's click listener and as the episode list's item
 * listener. The two paths share the static SeriesActivity.seasonJsonArray. A season click loads
 * that season's stored episode JSON into the list, then copies what the list now shows into
 * seasonJsonArray. An episode click reads that shown list again and passes the chosen episode and
 * its place to ItemClickListener.openPlayer.
 */
package listener;

import android.view.View;
import android.widget.AdapterView;

import channels.ChannelLoadTask;

import com.quarovel.xc.SeriesActivity;

import java.util.Map;

import listeners.ItemClickListener;

import model.SeasonItem;

import org.json.JSONArray;
import org.json.JSONObject;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

import tasks.SeriesLoadTask;

/**
 * SeriesActivity's clicks. 15: a season button shows that season's episodes (the season of the
 * button's place among the buttons) and makes them the player's episode list. As the episode
 * list's item listener (16): plays the chosen episode, the player starting at its place in the
 * season.
 */
public class ViewClickListener implements View.OnClickListener, AdapterView.OnItemClickListener {
    public final int index;
    public final SeriesActivity activity;
    /**
     * The season button this listener belongs to. onClick finds the season from its place, not
     * from the view passed in.
     */
    public final View view;

    public ViewClickListener(int index, SeriesActivity activity, View view) {
        this.index = index;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View clicked) {
        SeriesActivity a = activity;
        int place = a.seasonButtonContainer.indexOfChild(view);
        // A button with no matching SeasonItem is ignored, for example place 3 when there are
        // three seasons (0 to 2).
        if (place < 0 || place >= a.seasonItems.size()) {
            return;
        }
        SeasonItem season = (SeasonItem) a.seasonItems.get(place);
        a.selectedEpisodeId = season.id;
        try {
            a.loadEpisodes(new JSONArray(season.episodesJson));
        } catch (Exception e) {
            // On bad episode JSON the click ends with selectedEpisodeId already changed but
            // seasonJsonArray left on the previous season.
            return;
        }
        SeriesActivity.seasonJsonArray = SeriesLoadTask.shownEpisodes(a);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View item, int position, long id) {
        SeriesActivity a = activity;
        Map row = (Map) a.episodeRows.get(position);
        // the row's number is its episode's place in the season, from 1
        int place = Integer.parseInt(String.valueOf(row.get(StringDecryptor.decrypt("ScKit-bfbb97d8ca3235d074018790e074e08f", "ScKit-01463638d89b9d0c")))) - 1;
        // the season shown is the one the player moves through
        SeriesActivity.seasonJsonArray = SeriesLoadTask.shownEpisodes(a);
        // optJSONObject returns null for a place outside the array or for an entry that is not an
        // object, and the click is dropped.
        JSONObject episode = SeriesActivity.seasonJsonArray.optJSONObject(place);
        if (episode == null) {
            return;
        }
        // A missing info object becomes an empty one, so movie_image falls back to
        // SeriesActivity.currentUrl.
        JSONObject info = episode.optJSONObject("info") == null ? new JSONObject() : episode.optJSONObject("info");
        ItemClickListener.openPlayer(a, StringDecryptor.decrypt("ScKit-c0d0418ced3fdb58ec26ad56eaaf0dd2", "ScKit-ab371f9ecb2b9c1d"),
                episode.optString("title"), ChannelLoadTask.streamUrl(SeriesActivity.adHelper, episode, "series", "mp4"),
                ChannelLoadTask.id(episode), info.optString("movie_image", SeriesActivity.currentUrl), a.requestedTitle, place, "");
    }
}
