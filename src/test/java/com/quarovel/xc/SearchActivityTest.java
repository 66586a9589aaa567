/*
 * Fills the cache with two live channels, one film and one series, stored as a content update
 * stores them. It then opens the search screen and submits "star" from the input's IME action.
 * Because results can be produced off the main thread, waitForResults keeps running the main
 * looper until the list has an adapter and then reads its rows as text. The expected list holds
 * every matching name of each kind, in the order live, film, series.
 */
package com.quarovel.xc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.quarovel.util.OTRApp;

import data.CacheStore;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The home menu's search screen finds the stored live, film and series rows by name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchActivityTest {
    @Before
    public void setUp() {
        // App code reads the static OTRApp.instance, so it is set to this test's application
        // first.
        OTRApp.instance = RuntimeEnvironment.getApplication();
    }

    @Test
    public void typedQueryListsTheMatchingRowsOfEveryKind() throws Exception {
        // Stored as the XC update's ContentsTask stores them (kinds 0, 1, 2).
        CacheStore store = new CacheStore(RuntimeEnvironment.getApplication());
        store.updateLiveCategories(new JSONArray()
                .put(new JSONObject().put("name", "Star News HD").put("stream_id", 1).put("category_id", "5"))
                .put(new JSONObject().put("name", "Weather Today").put("stream_id", 2).put("category_id", "5")));
        store.updateVodCategories(new JSONArray()
                .put(new JSONObject().put("name", "A Star Is Born").put("stream_id", 42).put("container_extension", "mkv")));
        store.updateSeriesCategories(new JSONArray()
                .put(new JSONObject().put("name", "Star Trek").put("series_id", 7)));
        // The store is closed before the screen opens, so the screen reads the rows written here
        // through its own connection.
        store.close();

        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Runs any work the screen posted while starting, before the input is used.
        shadowOf(Looper.getMainLooper()).idle();
        EditText input = activity.findViewById(R.id.search_input);
        ListView results = activity.findViewById(R.id.search_results);

        input.setText("star");
        // Fires the search the way the keyboard's search key would, not through a button.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        List<String> names = waitForResults(results);

        // Weather Today does not match; case does not matter.
        assertEquals(List.of("Star News HD", "A Star Is Born", "Star Trek"), names);
    }

    /**
     * Polls for up to 10 seconds. Each round runs pending main-looper tasks, so results posted
     * from another thread get applied. It returns the rows as soon as an adapter exists, even an
     * empty one. If none appears in time it fails with an AssertionError, sleeping 20 ms between
     * rounds.
     */
    private static List<String> waitForResults(ListView results) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            ListAdapter adapter = results.getAdapter();
            if (adapter != null) {
                List<String> names = new ArrayList<>();
                for (int i = 0; i < adapter.getCount(); i++) {
                    // String.valueOf turns each adapter item into text, so the test compares the
                    // rows by their printed names.
                    names.add(String.valueOf(adapter.getItem(i)));
                }
                return names;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("the search listed nothing");
    }
}
