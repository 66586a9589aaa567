/*
 * One class serves two screens in two roles. As a Runnable it polls an XCUpdateContents screen
 * until all six content requests are done. As an AsyncTask it downloads and stores an
 * EZServerUpdateContents screen's content in one pass. The activity field is typed Object and each
 * role casts it, so a task built for one screen must only be used in that screen's role. fetch,
 * the plain HTTP GET, is shared with CheckStatusTask and SeriesLoadTask.
 */
package tasks;

import android.os.AsyncTask;
import android.os.Handler;

import com.quarovel.xc.updatecontents.EZServerUpdateContents;
import com.quarovel.xc.updatecontents.XCUpdateContents;

import data.AccountEpisodeDbHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

/**
 * The update work of two screens (index 0 for both).
 * XCUpdateContents: posted on the main looper; once each of the six requests has ended (its list
 * stored or failed by ContentsTask, or its failure flag raised) it calls applyUpdate, else it polls
 * again.
 * EZServerUpdateContents: executed as an AsyncTask; it reads the content object at the screen's
 * server address (maskedCode): the arrays "categories", "live", "movies", "series" and "episodes",
 * fills the screen's arrays and lists, stores them (categories as live_groups, live, movies and
 * series as live_, vod_ and series_categories in CacheStore, episodes as AccountEpisodeDbHelper(1)'s
 * series_items), then lets the screen leave through its Back rule, which resets the update state.
 */
public class UpdateTask extends AsyncTask<Void, Void, Boolean> implements Runnable {
    /**
     * Delay in milliseconds between checks while some request is still open.
     */
    private static final int POLL_MS = 100;

    public final Object activity;
    public final int index;
    /**
     * One flag per ContentsTask kind, written from the storing threads and read by the poll; both
     * go through synchronized methods so the poll sees each write.
     */
    private final boolean[] ended = new boolean[6];

    public UpdateTask(XCUpdateContents activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    public UpdateTask(EZServerUpdateContents activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    /** Marks the request of a content kind (ContentsTask's 0..5) as ended. */
    public synchronized void markEnded(int kind) {
        ended[kind] = true;
    }

    private synchronized boolean hasEnded(int kind) {
        return ended[kind];
    }

    @Override
    public void run() {
        XCUpdateContents act = (XCUpdateContents) activity;
        // A request counts as done when its failure flag is set or its kind has ended; failedFirst
        // pairs with kind 3, failedSecond with 0, failedThird with 1, failedFourth with 2,
        // failedFifth with 5 and failedSixth with 4.
        boolean allEnded = (act.failedFirst || hasEnded(3)) && (act.failedSecond || hasEnded(0))
                && (act.failedThird || hasEnded(1)) && (act.failedFourth || hasEnded(2))
                && (act.failedFifth || hasEnded(5)) && (act.failedSixth || hasEnded(4));
        Handler handler = act.handler;
        // Once everything has ended the task applies the update and does not post itself again;
        // without a handler the poll simply stops.
        if (allEnded) {
            XCUpdateContents.applyUpdate(act);
        } else if (handler != null) {
            handler.postDelayed(this, POLL_MS);
        }
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        EZServerUpdateContents act = (EZServerUpdateContents) activity;
        try {
            // maskedCode is used as the full address of the content object.
            JSONObject content = new JSONObject(fetch(act.maskedCode));
            // A missing array throws here, before toList or any store call.
            act.categoryArray = content.getJSONArray("categories");
            act.liveArray = content.getJSONArray("live");
            act.movieArray = content.getJSONArray("movies");
            act.seriesArray = content.getJSONArray("series");
            act.episodeArray = content.getJSONArray("episodes");
            act.categoryList = toList(act.categoryArray);
            act.liveList = toList(act.liveArray);
            act.movieList = toList(act.movieArray);
            act.seriesList = toList(act.seriesArray);
            act.episodeList = toList(act.episodeArray);
            act.favoriteList = new ArrayList();
            act.updateHelper.updateLiveUnique(act.categoryArray);
            act.updateHelper.updateLiveCategories(act.liveArray);
            act.updateHelper.updateVodCategories(act.movieArray);
            act.updateHelper.updateSeriesCategories(act.seriesArray);
            // Episodes go to a new AccountEpisodeDbHelper built with 1, not to the screen's
            // updateHelper.
            new AccountEpisodeDbHelper(act, 1).updateItems(act.episodeArray);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean stored) {
        // Runs whether or not storing worked; the stored result is not read.
        EZServerUpdateContents act = (EZServerUpdateContents) activity;
        // The screen's first exitToken is the one that lets Back reset the state and close it.
        act.exitToken = StringDecryptor.decrypt("ScKit-0baaa46471eee0554e6e5ed084d95fa8", "ScKit-6b6113032687e42d");
        // Called directly, so the screen leaves without any user input once the token is set.
        act.onBackPressed();
    }

    /** The list of the array's objects; an element that is no object fails. */
    static ArrayList toList(JSONArray array) throws JSONException {
        ArrayList list = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getJSONObject(i));
        }
        return list;
    }

    /** The body of a GET of url as UTF-8 text; a status other than 2xx fails. */
    public static String fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // 15 s to connect and 30 s per read; either timeout throws an IOException.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            int status = connection.getResponseCode();
            // Only 200..299 pass; for example a 404 throws "HTTP 404" and the body is never read.
            if (status < 200 || status > 299) {
                throw new IOException("HTTP " + status);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // Reads in 8 KB chunks until end of stream, then decodes the whole body at once,
                // so a multi-byte UTF-8 character split across chunks still decodes correctly.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            // disconnect runs on every path, including a status failure.
            connection.disconnect();
        }
    }
}
