/*
 * Shows one series' detail screen in landscape: a poster sized from the screen width, text fields
 * filled from an info JSON, a row of season buttons and a list of episodes for the chosen season.
 * onCreate reads the title, poster URL and other extras from the launching intent and creates the
 * database helpers. It then either starts a SeriesLoadTask or, on one check result, builds the
 * seasons at once from a JSON extra. Season rows feed addSeasonButtons, and the first season's
 * episode id array feeds loadEpisodes, which queries episodeDbHelper's database and hands map rows
 * to an EpgAdapter. Several fields are static, so the list view and helpers of the latest created
 * instance are the ones other code reaches.
 */
package com.quarovel.xc;

import compat.WindowHelper;

import insets.WindowInsetsHelper;

import tasks.SeriesLoadTask;
import tasks.EpgAdapter;

import data.AccountEpisodeDbHelper;
import data.CacheDbHelper;
import data.CacheStore;

import model.ServerInfo;

import text.StringUtils;

import settings.AppSettings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quarovel.util.Config;
import com.quarovel.util.Methods;
import com.quarovel.util.DisplayInfo;
import com.google.android.gms.internal.ads.AppShortcuts;

import androidx.core.content.ContextCompat;

import listener.ViewClickListener;

import model.EpisodeRecord;
import model.SeasonItem;

import receiver.ChannelReceiver;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.ArrayList;
import java.util.HashMap;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

public class SeriesActivity extends Activity {

    /**
     * These static helpers and views are reassigned in each onCreate, so they refer to the most
     * recently created instance; episodeList in particular is the list that loadEpisodes and
     * onResume work on.
     */
    public static AccountEpisodeDbHelper cacheHelper;
    public static CacheDbHelper favoritesHelper;
    public static CacheStore sourceStore;
    public static ServerInfo adHelper;
    public static ListView episodeList;
    public static JSONArray seasonJsonArray;
    public static JSONArray episodeJsonArray;
    public static int pageIndex;
    public static String currentUrl;
    /**
     * Starts empty and is set in onCreate to the same extra as requestedTitle.
     */
    public static String currentSeriesId = "";
    public ProgressBar loadingBar;
    public AccountEpisodeDbHelper episodeDbHelper;
    public TextView titleView, descriptionView, yearView, durationView, countryView, castView, seasonCountView;
    public ImageView posterView;
    public JSONObject seriesInfo;
    /**
     * episodeRows holds one HashMap per episode for the EpgAdapter; seasonRows holds one HashMap
     * per season with its id and its episode id JSON, and drives addSeasonButtons.
     */
    public ArrayList episodeRows, seasonRows;
    public String pendingQuery;
    public String requestedTitle;
    public String categoryId;
    public int screenWidth;
    public float density;
    public LinearLayout seasonButtonContainer;
    public ImageView backdropView;
    public ChannelReceiver connectionReceiver;
    public SharedPreferences prefs;
    /**
     * The activity itself, used wherever a Context is needed.
     */
    public final SeriesActivity self = this;
    public String defaultKeyA = StringDecryptor.decrypt("ScKit-a14d1bb66a4b844c385fc0f0cd954b26", "ScKit-1c33f3cd3509b25e");
    public int currentPage = 1;
    /**
     * Turns true once addSeasonButtons has run.
     */
    public boolean buttonsAdded = false;
    public String plot = "";
    /**
     * These fields start empty; loadInfo hides any view whose field is still empty after reading
     * infoJson.
     */
    public String year = "", duration = "", country = "", cast = "", seasonCount = "", genre = "", seasonsJson = "", backdropUrl = "", seriesTitle = "";
    public ArrayList seasonItems = new ArrayList();
    /**
     * Holds the chosen season's id, set from SeasonItem.id in onCreate or from seasonRows in
     * addSeasonButtons, and copied into every episode row.
     */
    public String selectedEpisodeId;
    public String sourceKey;
    public JSONObject infoJson;
    public String seasonTag;
    public int focusIndex;
    public final DrawableCrossFadeFactory imageSizeConfig;

    public SeriesActivity() {

        new ArrayList();
        selectedEpisodeId = "";
        sourceKey = StringDecryptor.decrypt("ScKit-725367eb7d19bde96903d2edfdb1ff50", "ScKit-1c33f3cd3509b25e");
        infoJson = new JSONObject();
        seasonTag = StringDecryptor.decrypt("ScKit-a0a6ee9efd83caea8587c74f751934f8", "ScKit-1c33f3cd3509b25e");
        focusIndex = 0;
        // A 300 ms cross-fade with cross-fading enabled, reused for the poster and backdrop loads.
        imageSizeConfig = new DrawableCrossFadeFactory(300, true);
    }

    // Fills the detail views from the activity's info JSON, hiding views whose value is empty.
    public static void loadInfo(SeriesActivity activity) {

        // Each key is read only when infoJson has it, so a missing key leaves the field at its
        // previous value, which is empty on the first call.
        String infoKey = StringDecryptor.decrypt("ScKit-888caf5283d21543955c5fefabfe29e0", "ScKit-1c33f3cd3509b25e");
        String seasonCountKey = StringDecryptor.decrypt("ScKit-a2ecc11f42e6fbf54f4da8722db261cc", "ScKit-1c33f3cd3509b25e");
        String castKey = StringDecryptor.decrypt("ScKit-01578f1ff4b088ba471f1d8444e95741", "ScKit-1c33f3cd3509b25e");
        String yearKey = StringDecryptor.decrypt("ScKit-637be1c18331b673273d55da3943d4db", "ScKit-1c33f3cd3509b25e");
        String durationKey = StringDecryptor.decrypt("ScKit-ff1f8ece7df1b05a85434b1f4023c315", "ScKit-1c33f3cd3509b25e");
        String plotKey = StringDecryptor.decrypt("ScKit-53b79cdedc8df58f0979a8a9cc2629e5", "ScKit-769cb576daf3f9a8");
        String countryKey = StringDecryptor.decrypt("ScKit-75ee377acc680da7d98bb7492f0191fa", "ScKit-769cb576daf3f9a8");
        // A JSONException from any getString stops the remaining reads but is swallowed, so the
        // views below still update from whatever fields were already set.
        try {

            if (activity.infoJson.has(countryKey)) {

                activity.country = activity.infoJson.getString(countryKey);
            }
            if (activity.infoJson.has(plotKey)) {

                activity.plot = activity.infoJson.getString(plotKey);
            }
            if (activity.infoJson.has(durationKey)) {

                activity.duration = activity.infoJson.getString(durationKey);
            }
            if (activity.infoJson.has(yearKey)) {

                activity.year = activity.infoJson.getString(yearKey);
            }
            if (activity.infoJson.has(castKey)) {

                activity.cast = activity.infoJson.getString(castKey);
            }
            if (activity.infoJson.has(seasonCountKey)) {

                activity.seasonCount = activity.infoJson.getString(seasonCountKey);
            }
            if (activity.infoJson.has(infoKey)) {

                activity.infoJson.getString(infoKey);
            }
        } catch (JSONException e) {
        }

        // Views are only hidden here and never made visible again, so a view hidden on one call
        // stays hidden even if a later call supplies a value.
        if (activity.year.length() == 0) {

            activity.yearView.setVisibility(View.GONE);
        } else {

            activity.yearView.setText(activity.year);
        }

        if (activity.duration.length() == 0) {

            activity.durationView.setVisibility(View.GONE);
        } else {

            activity.durationView.setText(activity.duration);
        }

        if (activity.country.length() == 0) {

            activity.countryView.setVisibility(View.GONE);
        } else {

            activity.countryView.setText(activity.country);
        }

        if (activity.plot.length() == 0) {

            activity.descriptionView.setVisibility(View.GONE);
        } else {

            activity.descriptionView.setText(activity.plot);
        }

        // A count that is empty or equal to one fixed string hides the view; otherwise only its
        // first character is used as the count.
        if (activity.seasonCount.length() == 0 || activity.seasonCount.equals(StringDecryptor.decrypt("ScKit-65367a60a80b660c3eb14d8a6a78b9c1", "ScKit-769cb576daf3f9a8"))) {

            activity.seasonCountView.setVisibility(View.GONE);
        } else if (activity.seasonCount.length() > 0) {

            // Example: "3" gives a count of 3, while "12" becomes "1" and gives a count of 1.
            activity.seasonCount = activity.seasonCount.substring(0, 1);
            int count = Integer.parseInt(activity.seasonCount);
            String spaces = "";
            // The text is rewritten on each pass, so the final text holds count copies of the
            // spacer, then a prefix, the digit and a suffix; with a count of 0 the loop does not
            // run and the view keeps its earlier text.
            for (int i = 0; i < count; i++) {

                spaces = StringUtils.concat(spaces, StringDecryptor.decrypt("ScKit-6c9e06c9831dcb2cab70f26e63c9cf1a", "ScKit-769cb576daf3f9a8"));
                activity.seasonCountView.setText(StringUtils.builder(spaces, StringDecryptor.decrypt("ScKit-f73bd84daa7258ceb8eb077ed08d13e5", "ScKit-769cb576daf3f9a8")).append(activity.seasonCount).append(StringDecryptor.decrypt("ScKit-9fb5f60380ed734895850ffdee4db373", "ScKit-769cb576daf3f9a8")).toString());
            }
        }

        if (activity.cast.length() == 0) {

            activity.castView.setVisibility(View.GONE);
        } else {

            activity.castView.setText(activity.cast);
        }

    }

    /**
     * Replaces the episode list with the episodes whose ids are in episodesJson, reading each
     * one's stored JSON from episodeDbHelper's database and turning it into a row map. It touches
     * views, so it must run on the main thread.
     */
    public final void loadEpisodes(JSONArray episodesJson) {

        String nameKey = StringDecryptor.decrypt("ScKit-69b326e0ac47a7e5cbff169d61603fbf", "ScKit-769cb576daf3f9a8");
        String logTag = StringDecryptor.decrypt("ScKit-203fb5261fd91ee21808c0ab14dd73e3", "ScKit-769cb576daf3f9a8");

        // Old rows are cleared and the adapter is detached first, so the previous season is not
        // shown while the new one is built.
        episodeRows = null;
        episodeRows = new ArrayList();
        episodeList.setAdapter(null);

        // The records list is refilled from scratch on every call.
        episodeDbHelper.records = null;
        episodeDbHelper.records = new ArrayList();
        SQLiteDatabase db = episodeDbHelper.getWritableDatabase();

        // Builds the placeholder list and id arguments used by the episode query.
        String inClause = "";
        ArrayList<String> idArgs = new ArrayList<String>();
        // Example: ids ["11","12","13"] give inClause "?,?,?" and three bound arguments. An entry
        // that cannot be read as a string is skipped without adding a placeholder, so the
        // placeholders and arguments stay in step.
        for (int i = 0; i < episodesJson.length(); i++) {

            try {

                String episodeId = episodesJson.getString(i);
                if (idArgs.isEmpty()) {

                    inClause = "?";
                } else {

                    inClause += ",?";
                }
                idArgs.add(episodeId);
            } catch (JSONException e) {
            }
        }

        Cursor cursor = null;
        // Any failure in the query or in reading rows is swallowed, leaving records with the rows
        // read so far; finally always closes the cursor.
        try {

            // The SQL is a fixed prefix, the placeholder list and a closing suffix. The ids are
            // bound as arguments rather than pasted into the SQL; with an empty array, inClause is
            // empty.
            cursor = db.rawQuery(StringDecryptor.decrypt("ScKit-d115dd343e87c19f268080fba610fefb595d48514867ed3094b903ac0ab097e3cdbc2770ab007c6678df9dbcccde04e7", "ScKit-769cb576daf3f9a8") + inClause + StringDecryptor.decrypt("ScKit-9fb5f60380ed734895850ffdee4db373", "ScKit-769cb576daf3f9a8"), idArgs.toArray(new String[0]));
            if (cursor.moveToFirst()) {

                // Walks every result row; only column 15, the stored JSON, is kept in the record.
                while (true) {

                    Log.d(logTag, cursor.getString(0));

                    EpisodeRecord episodeRecord = new EpisodeRecord();
                    cursor.getString(0);
                    cursor.getString(1);
                    cursor.getString(2);
                    cursor.getString(3);
                    cursor.getString(4);
                    cursor.getString(5);
                    cursor.getString(6);
                    cursor.getString(7);
                    cursor.getString(8);
                    cursor.getString(9);
                    cursor.getString(10);
                    cursor.getString(11);
                    cursor.getString(12);
                    cursor.getString(13);
                    cursor.getString(14);
                    episodeRecord.json = cursor.getString(15);
                    episodeDbHelper.records.add(episodeRecord);
                    if (!cursor.moveToNext()) {

                        break;
                    }
                }
            }
        } catch (Throwable e) {
        } finally {

            if (cursor != null) {

                cursor.close();
            }
        }


        ArrayList records = episodeDbHelper.records;
        Log.d(logTag, StringDecryptor.decrypt("ScKit-3aedc168d87c1ba8548ef5de716c1af80039beec6fbc808036ecc4dd6df48f97", "ScKit-01463638d89b9d0c") + String.valueOf(records.size()));

        // Each record's JSON is parsed into a map for the adapter. A record whose JSON or required
        // keys fail to parse is skipped, but the episode number still comes from i, so later rows
        // keep their positions.
        for (int i = 0; i < records.size(); i++) {

            try {

                JSONObject jsonObject = new JSONObject(((EpisodeRecord) records.get(i)).json);

                JSONArray posters = new JSONArray(jsonObject.getString(StringDecryptor.decrypt("ScKit-0c57c1bf51ee83c5e72a57ca99b11dee", "ScKit-01463638d89b9d0c")));
                String posterUrl = "";
                // The poster is the first entry of the poster array, or empty when the array is
                // empty.
                if (posters.length() > 0) {

                    posterUrl = posters.getString(0);
                }

                HashMap map = new HashMap();
                map.put(StringDecryptor.decrypt("ScKit-83aafeeb7b154d4c52d93c23af90c158", "ScKit-01463638d89b9d0c"), jsonObject.getString(nameKey));
                // Episode numbers are 1-based: the first record gets "1".
                map.put(StringDecryptor.decrypt("ScKit-bfbb97d8ca3235d074018790e074e08f", "ScKit-01463638d89b9d0c"), String.valueOf(i + 1));
                map.put(StringDecryptor.decrypt("ScKit-f314b616950ed5631e7bbccc61b61422", "ScKit-01463638d89b9d0c"), jsonObject.getString(nameKey));
                map.put(StringDecryptor.decrypt("ScKit-ac167b43dfa7fe7e01c6c8e7416949fb32c93f9645fd61648ea129b7a39fcdf3", "ScKit-01463638d89b9d0c"), "");
                // Every row carries the currently selected season id.
                map.put(StringDecryptor.decrypt("ScKit-91b076752dce44c3f97257eec0b32db3", "ScKit-01463638d89b9d0c"), selectedEpisodeId);
                map.put(StringDecryptor.decrypt("ScKit-7c3052201ae77cda5f7018ec190cf497", "ScKit-01463638d89b9d0c"), jsonObject.getString(StringDecryptor.decrypt("ScKit-2a35b3f5a55b40f70334215c2c8b521d", "ScKit-01463638d89b9d0c")));
                map.put(StringDecryptor.decrypt("ScKit-809bf72d79d6cd542b197789b8be9253", "ScKit-01463638d89b9d0c"), posterUrl);
                episodeRows.add(map);

            } catch (JSONException e) {
            }

            // These lines run inside the loop, so the adapter is rebuilt from episodeRows for each
            // record and focus moves to the list; when there are no records, the list keeps the
            // null adapter set above.
            loadingBar.setVisibility(View.GONE);
            EpgAdapter adapter = new EpgAdapter(1, this, episodeRows);
            episodeList.setAdapter(adapter);
            episodeList.requestFocus();
        }
    }

    /**
     * Adds one button per season row to seasonButtonContainer, sized in pixels from the density,
     * and gives each a ViewClickListener; the container is not cleared here, so a second call
     * appends another set.
     */
    public final void addSeasonButtons() {

        buttonsAdded = true;
        float density = this.density;
        // Example: a density of 2.0 gives a 20 px margin and padding and a 70 px button height;
        // the casts truncate, so 1.5 gives 15 px and 52 px.
        int margin = (int) (10.0F * density);
        int buttonHeight = (int) (density * 35.0F);
        for (int i = 0; i < seasonRows.size(); i++) {

            Button button = new Button(self);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, margin, 0);
            params.height = buttonHeight;
            button.setLayoutParams(params);
            button.setTextSize(15.0F);
            button.setPadding(margin, 0, margin, 0);
            button.setBackground(ContextCompat.getDrawable(self, R.drawable.season_button_bg));
            button.setGravity(Gravity.CENTER);
            // The label is a fixed prefix followed by the row's value for that key.
            button.setText(new StringBuilder(StringDecryptor.decrypt("ScKit-5a4c8b601a49a8e8c0e62cc51b1b2487", "ScKit-01463638d89b9d0c")).append((String) ((HashMap) seasonRows.get(i)).get(StringDecryptor.decrypt("ScKit-eeaec3bc51ce7c82845d0557d9efc92d", "ScKit-01463638d89b9d0c"))).toString());

            // The button tag is chosen in one of three ways: a row value when the stored setting
            // matches, the index i as a string when seasonTag matches, and another row value
            // otherwise.
            if (AppSettings.getInstance().getString(StringDecryptor.decrypt("ScKit-1cab9be9762f228c84ae20e46df86d66", "ScKit-01463638d89b9d0c"), StringDecryptor.decrypt("ScKit-c1c0e690036b32930348fdec25c511a2", "ScKit-01463638d89b9d0c")).equals(StringDecryptor.decrypt("ScKit-d904385a3bb9cd3512d5858c18a66185", "ScKit-01463638d89b9d0c"))) {

                button.setTag(((HashMap) seasonRows.get(i)).get(StringDecryptor.decrypt("ScKit-89f4c671d203f876ceb9ede627fd2fe0", "ScKit-01463638d89b9d0c")));
                // In this case selectedEpisodeId is overwritten on every pass, so it ends as the
                // last row's value.
                selectedEpisodeId = (String) ((HashMap) seasonRows.get(i)).get(StringDecryptor.decrypt("ScKit-eeaec3bc51ce7c82845d0557d9efc92d", "ScKit-01463638d89b9d0c"));
            } else if (seasonTag.equals(StringDecryptor.decrypt("ScKit-f9e90abbe84d0dd1b4aef71a70ac2390", "ScKit-e2b100d07553cc34"))) {

                button.setTag(String.valueOf(i));
            } else {

                button.setTag(((HashMap) seasonRows.get(i)).get(StringDecryptor.decrypt("ScKit-cb1ae8560a1d056762a486bc7f449677", "ScKit-e2b100d07553cc34")));
            }

            seasonButtonContainer.addView(button);
            button.setOnClickListener(new ViewClickListener(15, this, button));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Orientation is locked to landscape before the layout is set.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.activity_serie);

        // On Android P and later, the attributes are changed through WindowHelper and written back
        // with setAttributes so the window applies them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            WindowHelper.applyCutoutMode(attributes);
            getWindow().setAttributes(attributes);
        }

        loadingBar = (ProgressBar) findViewById(R.id.loadingBar);
        titleView = (TextView) findViewById(R.id.title);
        descriptionView = (TextView) findViewById(R.id.description);
        yearView = (TextView) findViewById(R.id.year);
        durationView = (TextView) findViewById(R.id.duration);
        countryView = (TextView) findViewById(R.id.country);
        castView = (TextView) findViewById(R.id.cast);
        seasonCountView = (TextView) findViewById(R.id.seasonCount);
        backdropView = (ImageView) findViewById(R.id.backdrop);
        // The loading bar starts hidden; loadEpisodes hides it again after building rows.
        loadingBar.setVisibility(View.GONE);
        posterView = (ImageView) findViewById(R.id.poster);
        episodeList = (ListView) findViewById(R.id.episodeList);

        final SeriesActivity activity = self;

        prefs = activity.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        cacheHelper = new AccountEpisodeDbHelper(activity, 0);
        favoritesHelper = new CacheDbHelper(activity, 0);
        sourceStore = new CacheStore(activity);
        // The direct seasons path below relies on episodeDbHelper, so it must exist before that
        // branch runs.
        episodeDbHelper = new AccountEpisodeDbHelper(activity, 1);
        String serverKey = StringDecryptor.decrypt("ScKit-410fdfaca10a5abb5da62336fa84797f", "ScKit-e2b100d07553cc34");
        // adHelper is built from cacheHelper, so it must be created after it.
        adHelper = AppShortcuts.savedServer(StringDecryptor.decrypt("ScKit-d7c66df1a669a6b9017fcdb37a871bc0", "ScKit-e2b100d07553cc34"), serverKey, cacheHelper);

        Intent intent = getIntent();
        // The launching intent must carry extras with the title and poster URL: both are used
        // below without null checks.
        Bundle extras = intent.getExtras();
        currentSeriesId = requestedTitle = extras.getString(StringDecryptor.decrypt("ScKit-b7c978a7feb85e41d2c9d9751480c3e4", "ScKit-e2b100d07553cc34"));
        currentUrl = extras.getString(StringDecryptor.decrypt("ScKit-18b6973282f6b069c83156240a73757c", "ScKit-e2b100d07553cc34"));
        categoryId = extras.getString(StringDecryptor.decrypt("ScKit-2e9cc5fbcebcacac033f1bae95b6b439", "ScKit-e2b100d07553cc34"));

        String checkKey = StringDecryptor.decrypt("ScKit-c8e1ad92a13959912218ec92857ad6c9", "ScKit-e2b100d07553cc34");
        String checkDefault = StringDecryptor.decrypt("ScKit-8f985bc3ff3126ccc4dfcab1b55f84fc", "ScKit-e2b100d07553cc34");
        String checkValue = StringDecryptor.decrypt("ScKit-fa1daa8e567c05fd87bbcc4bf52c6497", "ScKit-e2b100d07553cc34");
        // The backdrop and series title extras are read only on this check result; on the other
        // paths they stay empty.
        if (StringUtils.matches(checkKey, checkDefault, checkValue)) {

            backdropUrl = extras.getString(StringDecryptor.decrypt("ScKit-0e44bf02ca63ef605c0e02f07afdb8ca9e08f86951928a28082dfde773936c89", "ScKit-e2b100d07553cc34"));
            seriesTitle = extras.getString(StringDecryptor.decrypt("ScKit-ff5fc6dd1ec1972fd4803cf71114c62a", "ScKit-e2b100d07553cc34"));
        }

        seasonsJson = extras.getString(StringDecryptor.decrypt("ScKit-4f0e75ecd43bf9e88612d8c48f6f4e42f524de64b5650c01e5bd7a52a487789a", "ScKit-bf7437379084ac9a"));
        titleView.setText(requestedTitle.toUpperCase());
        seasonButtonContainer = (LinearLayout) this.findViewById(R.id.seasonButtons);

        DisplayInfo display = new DisplayInfo(activity);
        screenWidth = (int) display.widthDp;
        density = display.getDensity();

        // Example: a 960 dp wide screen gives a 120 dp poster that is 180 dp tall, or 240 by 360
        // px at density 2.0. The height in dp is truncated before scaling, so a 121 dp width gives
        // a height of 181 dp.
        int posterWidthDp = (screenWidth / 8);
        int posterWidthPx = (int) (posterWidthDp * density);
        int posterHeightPx = (int) (((int) (posterWidthDp * 1.5)) * density);

        FrameLayout.LayoutParams posterParams = (FrameLayout.LayoutParams) posterView.getLayoutParams();
        posterParams.width = posterWidthPx;
        posterParams.height = posterHeightPx;
        posterParams.setMargins(0, 0, 0, 0);
        posterView.setLayoutParams(posterParams);

        IntentFilter intentFilter = new IntentFilter(StringDecryptor.decrypt("ScKit-e5dcc5f1d8e5d3a9781394c9acac5bf82db7460d9379df7aa2ddae636dbb38c6", "ScKit-bf7437379084ac9a"));
        // The receiver registered here is unregistered in onDestroy, so the two calls must stay
        // paired.
        connectionReceiver = new ChannelReceiver(this, 21);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            ContextCompat.registerReceiver(activity, connectionReceiver, intentFilter);
        } else {

            registerReceiver(connectionReceiver, intentFilter);
        }

        String logTag = StringDecryptor.decrypt("ScKit-1cae275622291cbd6a06d45fd3b833ae", "ScKit-bf7437379084ac9a");
        // An empty URL shows the bundled empty-poster drawable. Otherwise the URL is rewritten by
        // two regex replacements, the second deleting its matches, and loaded with a placeholder
        // for both loading and failure.
        if (currentUrl.equals("")) {

            Glide.with(activity).load(R.drawable.series_poster_empty).fitCenter().transition(DrawableTransitionOptions.withCrossFade(imageSizeConfig)).into(posterView);
        } else {

            try {

                currentUrl = currentUrl.replaceAll(StringDecryptor.decrypt("ScKit-5a6567f4c44dafe2ea5b3d399b44af5a", "ScKit-bf7437379084ac9a"), StringDecryptor.decrypt("ScKit-3e5bd77ddeed0cbb5fd0962617f14a91", "ScKit-bf7437379084ac9a")).replaceAll(StringDecryptor.decrypt("ScKit-242ab28e352e375b9f89b29b160d7124", "ScKit-bf7437379084ac9a"), "");
                Glide.with(activity)
                        .load(currentUrl)
                        .centerCrop()
                        .transition(DrawableTransitionOptions.withCrossFade(imageSizeConfig))
                        .placeholder(R.drawable.poster_placeholder)
                        .error(R.drawable.poster_placeholder)
                        .into(posterView);
            } catch (Exception e) {

                Log.d(logTag, StringDecryptor.decrypt("ScKit-8ddc9e7f01ce60004995d31f41912957", "ScKit-bf7437379084ac9a"));
            }
        }

        // There are three paths: the first check result starts SeriesLoadTask with this activity,
        // the second builds the seasons at once from the seasons JSON extra, and any other result
        // starts SeriesLoadTask with a null second argument.
        if (StringUtils.matches(checkKey, checkDefault, checkDefault)) {

            new SeriesLoadTask(this).execute();
        } else if (StringUtils.matches(checkKey, checkDefault, checkValue)) {

            Log.d(logTag, StringDecryptor.decrypt("ScKit-a287c2808778d665a2212bef4f7620ab3c41e067cb826ad1470501efa58b13bb600de735706eed060769d3fe1f5622a2", "ScKit-bf7437379084ac9a"));
            // On this path the description view shows the series title extra instead of a plot.
            descriptionView.setText(seriesTitle);

            try {

                Glide.with(activity)
                        .load(backdropUrl)
                        .centerCrop()
                        .transition(DrawableTransitionOptions.withCrossFade(imageSizeConfig))
                        .placeholder(R.drawable.poster_placeholder)
                        .error(R.drawable.poster_placeholder)
                        .into(backdropView);
            } catch (Exception e) {
            }

            // A JSONException anywhere in this block stops it silently, so a malformed seasons
            // extra leaves the screen without episodes.
            try {

                // parseSeasons turns the array into SeasonItem objects; each becomes a two-key map
                // in seasonRows, which addSeasonButtons reads.
                JSONArray jsonArray = new JSONArray(seasonsJson);
                seasonItems = episodeDbHelper.parseSeasons(jsonArray);
                seasonRows = new ArrayList();

                for (int i = 0; i < seasonItems.size(); i++) {

                    HashMap map = new HashMap();
                    map.put(StringDecryptor.decrypt("ScKit-ca9367ba295267aea3fc5e23e853c130", "ScKit-0d93fa28709194b5"), ((SeasonItem) seasonItems.get(i)).id);
                    map.put(StringDecryptor.decrypt("ScKit-365166ecd155a11f47c86f35958f0b60", "ScKit-0d93fa28709194b5"), ((SeasonItem) seasonItems.get(i)).episodesJson);
                    seasonRows.add(map);
                }

                // With no seasons, this adds no buttons and the check below skips loading
                // episodes.
                addSeasonButtons();

                // The first season is selected by default: its id becomes selectedEpisodeId and
                // its episode id array goes to loadEpisodes.
                if (seasonRows.size() > 0) {

                    selectedEpisodeId = ((SeasonItem) seasonItems.get(0)).id;
                    loadEpisodes(new JSONArray(((SeasonItem) seasonItems.get(0)).episodesJson));
                }
            } catch (JSONException e) {
            }
        } else {

            new SeriesLoadTask(this, null).execute();
        }
    }

    @Override
    public final void onDestroy() {

        super.onDestroy();
        // Matches the receiver registration in onCreate.
        unregisterReceiver(connectionReceiver);
    }

    @Override
    public final void onResume() {

        super.onResume();
        // Forces the episode rows to be redrawn from the adapter's current data when the screen
        // comes back.
        episodeList.invalidateViews();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {

        super.onWindowFocusChanged(hasFocus);

        if (hasFocus) {

            // When both Methods checks pass, the system bars are left as they are.
            if (Methods.isMatchingModel() && Methods.isTelevisionMode(self)) {

                return;
            }

            // On Android R and later, the status and navigation bars are hidden through the insets
            // controller; earlier versions use system UI flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                WindowInsetsHelper.prepareWindow(getWindow());
                if (getWindow().getInsetsController() != null) {

                    getWindow().getInsetsController().hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    WindowInsetsHelper.configureController(getWindow().getInsetsController());
                }
            } else {

                // setSystemUiVisibility replaces the whole flag set, so the flags from the second
                // call are the ones that remain.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);
            }
        }
    }


}
