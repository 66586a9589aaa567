/*
 * Copies one downloaded array into a fresh JSONArray of objects and hands it to the CacheStore
 * update for its kind. The copy fails on the first element that is not an object, before any store
 * call, so a bad list leaves its table untouched. The finally block marks the kind ended on the
 * activity's pollTask whether storing worked or not, which lets the poll finish.
 */
package tasks;

import com.quarovel.xc.updatecontents.XCUpdateContents;

import data.CacheStore;

import org.json.JSONArray;

/**
 * Stores one of the six content lists of an XC update, on the thread UpdateContentsCallback gives
 * it. Each element must be a JSON object; the list replaces the rows of its kind's CacheStore
 * table (0 live_categories, 1 vod_categories, 2 series_categories, 3 live_groups, 4 vod_groups,
 * 5 series_groups). A list that cannot be stored raises its request's failure flag (the kinds
 * 3, 0, 1, 2, 5, 4 are requests one to six). Either way the kind is marked ended for UpdateTask.
 */
public class ContentsTask implements Runnable {
    public final XCUpdateContents activity;
    public final JSONArray array;
    public final int kind;

    public ContentsTask(XCUpdateContents activity, JSONArray array, int kind) {
        this.activity = activity;
        this.array = array;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            JSONArray rows = new JSONArray();
            for (int i = 0; i < array.length(); i++) {
                rows.put(array.getJSONObject(i));
            }
            CacheStore store = activity.cacheStore;
            // A kind outside 0..5 matches no case, so nothing is stored.
            switch (kind) {
                case 0: store.updateLiveCategories(rows); break;
                case 1: store.updateVodCategories(rows); break;
                case 2: store.updateSeriesCategories(rows); break;
                case 3: store.updateLiveUnique(rows); break;
                case 4: store.updateVodUnique(rows); break;
                case 5: store.updateSeriesUnique(rows); break;
            }
        } catch (Exception e) {
            // The flags follow request order, not kind order: kind 3 sets failedFirst, kind 0
            // failedSecond, and so on, the same pairing UpdateTask.run checks against hasEnded.
            switch (kind) {
                case 3: activity.failedFirst = true; break;
                case 0: activity.failedSecond = true; break;
                case 1: activity.failedThird = true; break;
                case 2: activity.failedFourth = true; break;
                case 5: activity.failedFifth = true; break;
                case 4: activity.failedSixth = true; break;
            }
        } finally {
            UpdateTask poll = activity.pollTask;
            // Without a pollTask the end is not recorded; only a failure flag, if one was raised,
            // reaches the poll.
            if (poll != null) {
                poll.markEnded(kind);
            }
        }
    }
}
