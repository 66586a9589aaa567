package com.quarovel.xc;

import windowcompat.WindowHelper;

import callbacks.ActivityCallback;
import listeners.ClickListener2;
import listeners.FocusListener;
import listeners.ConnectivityReceiver;
import listeners.GestureListener;
import listeners.PlayPauseListener;
import listeners.SeekListener;
import listeners.EpisodeLoadTask;

import data.AccountDatabase;
import data.AdListener;
import data.CacheDbHelper;
import data.CacheStore;
import cache.CacheSink;
import cache.CacheDataSource;
import cache.CacheConfig;
import server.ServerInfo;
import source.ChannelSource;
import prefs.PrefsStore;
import receivercompat.ReceiverRegistrar;
import clicks.ActivityClickListener;
import strings.UrlBuilder;

import text.StringUtils;
import settings.AppSettings;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quarovel.util.Config;
import com.quarovel.util.Methods;
import com.quarovel.util.ResultSink;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.gms.internal.ads.dg;

import touch.TouchHandler;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.videolan.libvlc.util.VLCVideoLayout;

public class PlayStreamEPGActivity extends Activity implements ResultSink, ActivityCallback {
    public SharedPreferences.Editor prefsEditor;
    public TextView dateView2;
    public String channelTitle;
    public String streamUrl;
    public StyledPlayerView playerView2;
    public String currentMode;
    public ImageButton fullscreenButton;
    public String categoryName;
    public FrameLayout loadingLayer;
    public ImageButton playPauseButton;
    public ImageButton forwardButton;
    public JSONArray iptv_channels;
    public ImageButton forwardButton2;
    public JSONArray categories;
    public ImageButton nextButton;
    public ListView categoryListView;
    public ImageButton leftButton;
    public ListView channelListView;
    public ImageButton audioButton;
    public String[] channelNames;
    public ImageButton aspectButton;
    public String[] categoryNames;
    public ImageButton aspectButton2;
    public FrameLayout infoPanel;
    public ImageButton audioButton2;
    public FrameLayout channelPanel;
    public FrameLayout seekPanel;
    public FrameLayout channelPanel2;
    public TextView descriptionView;
    public FrameLayout sidePanel;
    public TextView descriptionTextView;
    public FrameLayout touchLayer;
    public TextView titleView;
    public Button okButton;
    public float density;
    public TextView elapsedView;
    public FrameLayout bottomPanel4;
    public ProgressBar progressBar;
    public TextView epgTimeView;
    public ImageView logoView;
    public TextView sigNameTv;
    public TextView channelNameView;
    public SeekBar volumeSeekBar;
    public TextView categoryView;
    public ConnectivityReceiver connectivityReceiver;
    public TextView statusView;
    public FrameLayout overlayLayer;
    public FrameLayout bottomPanel;
    public FrameLayout bottomPanel2;
    public FrameLayout controlsPanel;
    public ImageView posterView;
    public FrameLayout channelLayer;
    public CacheStore databaseHelper;
    public CacheDbHelper cacheHelper;
    public ArrayList favourites;
    public AccountDatabase epg;
    public String current_category2;
    public ServerInfo adManager;
    public int channelIndex;
    public GestureDetector gestureDetector;
    public int screenHeight;
    public int screenWidth;
    public SeekBar brightnessSeekBar;
    public SeekBar brightnessBar;
    public StyledPlayerView playerView;
    public CacheDataSource cacheDataSource;
    public TextView clockView;
    public SharedPreferences sh;
    public TextView dateView;
    public final PlayStreamEPGActivity activity = this;
    public int currentPosition = 0;
    public int presAspectRatio;
    public int presBufferMin;
    public int presBufferMax;
    public int presReBuffer;
    public int presFwdBuffer;
    public String extraOption;
    public String sourceType;
    public VLCVideoLayout vlcLayout;
    public String idk;
    public String currentUrl;
    public String playerProperty;
    public String current_category;
    public String lastCategory2;
    public String authToken;
    public String host;
    public String lastError;
    public String remoteValue;
    public String remoteExtra;
    public String cachedUrl;
    public int MaxRetries;
    public int maxBuffer;
    public int index;
    public final TouchHandler onClickListener;

    /**
     * Builds the player screen in a fixed order. Window and font setup come first, then the
     * content view, the connectivity receiver, the preferences and the views. The launch extras
     * and the stored type then pick a mode, the engine branch configures its player views and
     * buffer fields, and listeners are attached. Playback starts only at the very end, so
     * playStream and playStream2 see every view and field already set.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Ensure fixed sizes and layout don't depend on system settings
        Configuration configuration = getResources().getConfiguration();
        configuration.fontScale = 1;

        DisplayMetrics metrics = new DisplayMetrics();

        // API 30 and up reads the activity's own display. Older versions go through the window
        // manager's default display. Either way the real metrics (full panel size) are what remain
        // in the object.
        if (Build.VERSION.SDK_INT >= 30) {
            getDisplay().getRealMetrics(metrics);
        } else {
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        }

        // This must follow the fontScale override. With fontScale pinned to 1, scaledDensity
        // equals density, so on a density of 2.0 both are 2.0 and sp sizes match dp sizes.
        metrics.scaledDensity = configuration.fontScale * metrics.density;

        // This is applied to the base context before setContentView, so the inflated layout
        // already uses the pinned font scale.
        getBaseContext().getResources().updateConfiguration(configuration, metrics);

        // Prevent screen from sleeping while video is playing
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.activity_play_stream_eplayer);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);

        sh = activity.getSharedPreferences(Config.BUNDLE_ID, MODE_PRIVATE);

        // The cutout mode is applied when this key is absent or holds the matching value. Any
        // other stored value leaves the window attributes untouched.
        if (sh.contains(LookupStrings.decode("ScKit-1f70d8916a2ac413763c251d0a536801",
                "ScKit-b6828553c0a3d6ee"))) {
            String string0 = sh.getString(LookupStrings.decode("ScKit-1f70d8916a2ac413763c251d0a536801",
                    "ScKit-b6828553c0a3d6ee"), null);
            if (string0.equals(LookupStrings.decode("ScKit-ecb9eb29d580c3eb717e762e54a16e9b",
                    "ScKit-b6828553c0a3d6ee")) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams windowManager = getWindow().getAttributes();
                WindowHelper.applyCutoutMode(windowManager);

                getWindow().setAttributes(windowManager);
            }
        } else {
            // Display cutout attributes exist only from API 28 (P), hence the version check in
            // both branches.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams windowManager = getWindow().getAttributes();
                WindowHelper.applyCutoutMode(windowManager);

                getWindow().setAttributes(windowManager);
            }
        }

        IntentFilter filter = new IntentFilter(LookupStrings.decode("ScKit-8ce1dde6b41f7e9355eb706f5073e29221d379099c1bd4cc24cd148a75ee07e412b5d6bb6a25918016eefaf0c5a07a2b",
                "ScKit-b6828553c0a3d6ee"));

        connectivityReceiver = new ConnectivityReceiver(this, 1);

        // API 33 and up register through ReceiverRegistrar; older versions use the plain
        // registerReceiver call.
        if (Build.VERSION.SDK_INT >= 33) {
            ReceiverRegistrar.register(activity, connectivityReceiver, filter);
        } else {
            registerReceiver(connectivityReceiver, filter);
        }

        // This is the same private preferences file opened above. The editor taken here writes to
        // that file.
        sh = activity.getSharedPreferences(Config.BUNDLE_ID, MODE_PRIVATE);

        prefsEditor = sh.edit();

        AdListener adListener = new AdListener(this, 0);
        databaseHelper = new CacheStore(this);
        cacheHelper = new CacheDbHelper(this, 0);
        epg = new AccountDatabase(activity, 3);

        adManager = dg.i(LookupStrings.decode("ScKit-f9e182f069bd583703e81f0260ac39d6",
                        "ScKit-c2eebeabbc538033"), LookupStrings.decode("ScKit-967b12fca151183d90818373e6113961",
                        "ScKit-b6828553c0a3d6ee"),
                adListener);

        // Real screen size in pixels; the info panel sizing below depends on it.
        DisplayMetrics metrics2 = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= 30) {
            getDisplay().getRealMetrics(metrics2);
        } else {
            getWindowManager().getDefaultDisplay().getMetrics(metrics2);
            getWindowManager().getDefaultDisplay().getRealMetrics(metrics2);
        }

        screenHeight = metrics2.heightPixels;
        screenWidth = metrics2.widthPixels;

        // Density is read after updateConfiguration, so it comes from the adjusted resources.
        density = getResources().getDisplayMetrics().density;

        channelIndex = 0;

        gestureDetector = new GestureDetector(this, new GestureListener(this, 2));

        clockView = (TextView) findViewById(2131428656);
        dateView = (TextView) findViewById(2131428660);
        dateView2 = (TextView) findViewById(2131428659);
        sigNameTv = (TextView) findViewById(2131428757);
        sigNameTv.setVisibility(View.GONE);
        categoryView = (TextView) findViewById(2131428624);
        PrefsStore settingsPrefs = AppSettings.getPrefs();
        String categoryKey = LookupStrings.decode("ScKit-a08067d37160cf7ec373bdfd72aabd16",
                "ScKit-c2eebeabbc538033");
        // An unset category gives an empty label. The value is shown upper-cased but stored as is.
        categoryView.setText(settingsPrefs.getString(categoryKey, "").toUpperCase());
        statusView = (TextView) findViewById(2131428668);
        statusView.setVisibility(View.GONE);
        logoView = (ImageView) findViewById(2131427999);
        logoView.setVisibility(View.GONE);
        progressBar = (ProgressBar) findViewById(2131428311);
        progressBar.setVisibility(View.INVISIBLE);
        brightnessSeekBar = (SeekBar) findViewById(2131428429);
        // Both seek bars run 0 to 100.
        brightnessSeekBar.setMax(100);
        brightnessBar = (SeekBar) findViewById(2131428430);
        brightnessBar.setMax(100);
        channelLayer = (FrameLayout) findViewById(2131428075);
        channelPanel = (FrameLayout) findViewById(2131428090);
        channelPanel2 = (FrameLayout) findViewById(2131428046);
        channelPanel2.setVisibility(View.GONE);
        infoPanel = (FrameLayout) findViewById(2131428088);
        touchLayer = (FrameLayout) findViewById(2131428073);
        touchLayer.setOnTouchListener(onClickListener);
        overlayLayer = (FrameLayout) findViewById(2131428026);
        bottomPanel = (FrameLayout) findViewById(2131428083);
        bottomPanel.setVisibility(View.GONE);
        bottomPanel2 = (FrameLayout) findViewById(2131428084);
        bottomPanel2.setVisibility(View.GONE);
        controlsPanel = (FrameLayout) findViewById(2131428039);
        controlsPanel.setVisibility(View.GONE);
        channelNameView = (TextView) findViewById(2131428612);
        // The selected state is what lets a marquee-ellipsized TextView scroll.
        channelNameView.setSelected(true);
        categoryListView = (ListView) findViewById(2131428145);
        channelListView = (ListView) findViewById(2131428147);
        Button infoButton = (Button) findViewById(2131427497);
        playPauseButton = (ImageButton) findViewById(2131427570);
        forwardButton = (ImageButton) findViewById(2131427568);
        forwardButton2 = (ImageButton) findViewById(2131427572);
        nextButton = (ImageButton) findViewById(2131427575);
        leftButton = (ImageButton) findViewById(2131427573);
        audioButton = (ImageButton) findViewById(2131427566);
        audioButton.setVisibility(View.GONE);
        sidePanel = (FrameLayout) findViewById(2131427567);
        sidePanel.setVisibility(View.GONE);
        aspectButton = (ImageButton) findViewById(2131427564);
        aspectButton2 = (ImageButton) findViewById(2131427574);
        audioButton2 = (ImageButton) findViewById(2131427571);
        audioButton2.setVisibility(View.GONE);
        findViewById(2131427565).setVisibility(View.GONE);
        ImageButton listButton = (ImageButton) findViewById(2131427502);
        ImageButton menuButton = (ImageButton) findViewById(2131427500);
        ImageButton epgButton = (ImageButton) findViewById(2131427545);
        ImageButton settingsButton = (ImageButton) findViewById(2131427600);
        // These buttons stay clickable and touchable but are skipped by D-pad focus navigation.
        infoButton.setFocusable(false);
        epgButton.setFocusable(false);
        settingsButton.setFocusable(false);
        fullscreenButton = (ImageButton) findViewById(2131427493);
        fullscreenButton.setVisibility(View.GONE);
        Button closeButton = (Button) findViewById(2131427586);
        okButton = (Button) findViewById(2131427587);
        bottomPanel4 = (FrameLayout) findViewById(2131428072);
        bottomPanel4.setVisibility(View.GONE);
        posterView = (ImageView) findViewById(2131427990);
        findViewById(2131427718).setVisibility(View.GONE);

        boolean defaultSource = Methods.isDefaultSource(activity);
        String sourceValue = LookupStrings.decode("ScKit-77837d1ee8284e121d02a96767ae3f2c",
                "ScKit-66885491945fd9f6");
        if (defaultSource) {
            sourceType = sourceValue;
        } else {
            sourceType = ChannelListActivity.currentSource;
        }

        closeButton.setOnClickListener(new ClickListener2(this, 8));
        okButton.setOnClickListener(new ClickListener2(this, 9));
        vlcLayout = (VLCVideoLayout) findViewById(2131428770);
        listButton.setOnClickListener(new ClickListener2(this, 10));
        menuButton.setOnClickListener(new ClickListener2(this, 11));
        infoButton.setOnFocusChangeListener(new FocusListener(this, 11));
        seekPanel = (FrameLayout) findViewById(2131428062);
        descriptionView = (TextView) findViewById(2131428721);
        descriptionTextView = (TextView) findViewById(2131428651);
        titleView = (TextView) findViewById(2131428709);
        elapsedView = (TextView) findViewById(2131428707);
        epgTimeView = (TextView) findViewById(2131428708);
        volumeSeekBar = (SeekBar) findViewById(2131428434);
        playPauseButton.setBackgroundResource(2131232131);
        seekPanel.setVisibility(View.GONE);

        // Info panel takes 30% of the screen width and the full height
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) infoPanel.getLayoutParams();
        // A screen 1920 px wide gives a panel (int)(1920 * 0.3) = 576 px wide.
        layoutParams.width = (int) (screenWidth * 0.3);
        layoutParams.height = screenHeight;
        infoPanel.setLayoutParams(layoutParams);

        //Get data from previous Activity
        Bundle extras = getIntent().getExtras();
        // The launching intent must carry extras, because getExtras() returns null when it has
        // none.
        channelTitle = extras.getString(LookupStrings.decode("ScKit-9f11d1efa775af62d3d0f9f75d164efa",
                "ScKit-eb171e27f31ad2c0"));
        streamUrl = extras.getString(LookupStrings.decode("ScKit-0dfda33e02db6747a9bab9b1f7e1bdc9",
                "ScKit-eb171e27f31ad2c0"));
        categoryName = extras.getString(LookupStrings.decode("ScKit-a55a13358ab7cd4f795d8cbfb8111329",
                "ScKit-fb497439dd6c359f"));
        extras.getString(LookupStrings.decode("ScKit-2d5a550c373f2e8c5c8aa9925ae98eb4",
                "ScKit-fb497439dd6c359f"));

        String settingsKey = LookupStrings.decode("ScKit-91453f785a2b0f20d405d0512a836aae",
                "ScKit-fb497439dd6c359f");
        boolean hasSettings = sh.contains(settingsKey);
        String flagValue = LookupStrings.decode("ScKit-d5412e69052951455798f24f27d3c909",
                "ScKit-fb497439dd6c359f");
        // This block runs only when the key exists and equals flagValue. Since contains() is
        // checked first, getString does not return null here.
        if (hasSettings && sh.getString(settingsKey, null).equals(flagValue)) {
            Config.settingsLoaded = true;
            lastCategory2 = sh.getString(LookupStrings.decode("ScKit-b112a3c500443b2dd33f0eb5d8fd6705",
                    "ScKit-68d467f454383ed6"), null);
            authToken = sh.getString(LookupStrings.decode("ScNfo-3311zqm89s4i1a84907526s78s409pe8",
                    "ScKit-68d467f454383ed6"), null);
            host = sh.getString(LookupStrings.decode("ScKit-dfed2d6d9953c8fa5026ec05e029bccb",
                    "ScKit-68d467f454383ed6"), null);
            lastError = sh.getString(LookupStrings.decode("ScKit-ddb10b1f52e8d6547a4fa57901d462c4",
                    "ScKit-68d467f454383ed6"), null);
            remoteValue = sh.getString(LookupStrings.decode("ScKit-e9cdbbb6380eab010c04c32264014e1d",
                    "ScKit-68d467f454383ed6"), null);
            remoteExtra = sh.getString(LookupStrings.decode("ScKit-11cce6eb569bf84b021b541fa6fc92b1",
                    "ScKit-835905aaab927458"), null);
            // These three values are stored as decimal strings. parseInt throws
            // NumberFormatException on a missing or non-numeric value.
            MaxRetries = Integer.parseInt(sh.getString(LookupStrings.decode("ScKit-a9554374c80245e275a2da6298be26e0",
                            "ScKit-835905aaab927458"),
                    null));
            maxBuffer = Integer.parseInt(sh.getString(LookupStrings.decode("ScKit-a2da25ec51910af4c203ca8f0cfbe203",
                            "ScKit-835905aaab927458"),
                    null));
            index = Integer.parseInt(sh.getString(LookupStrings.decode("ScKit-cdf2cbf1f856490eaf55ed2b2348d5dc",
                            "ScKit-835905aaab927458"),
                    null));

            Context context = getApplicationContext();
            CacheSink cacheSink = new CacheSink();
            long maxCacheSize = 10000L;

            CacheConfig cacheConfig = new CacheConfig(maxCacheSize, -1, -1, true, true, -1);
            cacheDataSource = new CacheDataSource(context, cacheConfig, cacheSink);

            String uaSuffix2 = "";

            // If the charset is rejected, the exception is swallowed and uaSuffix2 keeps its
            // initial value.
            try {
                uaSuffix2 = URLEncoder
                        .encode(getString(R.string.app_name), LookupStrings.decode("ScKit-96aeda3a47e62579f0ba66ccbc485622",
                                "ScKit-eb0f6843ed4f9339"))
                        .replaceAll(LookupStrings.decode("ScKit-809fa0c695b49c342d83366fd5076732",
                                "ScKit-eb0f6843ed4f9339"), LookupStrings.decode("ScKit-a11f99ca12ea7d467dbcc0b8ae389175",
                                "ScKit-eb0f6843ed4f9339"));
            } catch (UnsupportedEncodingException e) {
            }

            new WebView(activity).getSettings().getUserAgentString();

            StringBuilder sb = new StringBuilder(LookupStrings.decode("ScKit-dc421c52ab7f817bb23b9a16440cf7b6",
                    "ScKit-44a258fdb4ca7a74"));
            // Whole seconds since the epoch, truncated by integer division; for example, 12345678
            // ms becomes 12345.
            sb.append(String.valueOf(System.currentTimeMillis() / 1000L));
            sb.append(LookupStrings.decode("ScKit-5c2fc87f0e4ebedc5ea9c7a8c8c1c29c",
                    "ScKit-44a258fdb4ca7a74"));
            sb.append(sh.getString(LookupStrings.decode("ScKit-3996e927f31584780ab442ea2f2b1d62",
                    "ScKit-44a258fdb4ca7a74"), null));
            sb.append(LookupStrings.decode("ScKit-80a8376f3b1dc4838dfc6ccdaf50c4f1",
                    "ScKit-44a258fdb4ca7a74"));
            UrlBuilder.append(sb, Config.BUNDLE_ID,
                    LookupStrings.decode("ScKit-acb2aa11ba57d0a84809afbea1988b45",
                            "ScKit-16ecbf46ddf90dc6"), uaSuffix2,
                    LookupStrings.decode("ScKit-1b322f16f3577e75e2961e0edcd1a240",
                            "ScKit-16ecbf46ddf90dc6"));

            // channelTitle is appended as the last piece of the string.
            cachedUrl = sb.append(sh.getString(LookupStrings.decode("ScKit-8b33f23f16054056e2f7211271c35707",
                            "ScKit-16ecbf46ddf90dc6"), null))
                    .append(LookupStrings.decode("ScKit-08d27e189d7d8d3a608abb76d30de787",
                            "ScKit-16ecbf46ddf90dc6"))
                    .append(channelTitle).toString();
        }

        // The EPG panel is shown before the mode branches, which may hide parts of the screen
        // again.
        showEpgPanel();

        String copyKey = LookupStrings.decode("ScKit-7b82034206bc67de8368951b0d18f04a",
                "ScKit-fd110433b4b636e9");
        // The stored value is copied into the shared settings store only when it exists; otherwise
        // that store keeps its previous value.
        if (sh.contains(copyKey)) {
            PrefsStore changePlayer = AppSettings.getPrefs();
            String string1 = sh.getString(copyKey, null);
            changePlayer.putString(LookupStrings.decode("ScKit-7b19bf7988ad5fc198f0dc44cd7a472d",
                            "ScKit-fd110433b4b636e9"),
                    string1);
        }

        PrefsStore typePrefs = AppSettings.getPrefs();
        String typeKey = LookupStrings.decode("ScKit-5bc23ea304eb18315d08c104c4713aec",
                "ScKit-fd110433b4b636e9");
        String defaultType = LookupStrings.decode("ScKit-fb37511e61512ffbe64e96a2d99eb101",
                "ScKit-fd110433b4b636e9");
        String streamType = typePrefs.getString(typeKey, defaultType);
        // A type matching none of the values leaves -1, so no mode branch runs. The common setup
        // after the branches still runs. An unset type falls back to defaultType, which maps to 1.
        int typeIndex = -1;
        if (streamType.equals(LookupStrings.decode("ScKit-c0d0418ced3fdb58ec26ad56eaaf0dd2",
                "ScKit-ab371f9ecb2b9c1d"))) {
            typeIndex = 0;
        } else if (streamType.equals(defaultType)) {
            typeIndex = 1;
        } else if (streamType.equals(LookupStrings.decode("ScKit-823e8e44e13455289f15508e94b7684d",
                "ScKit-c48dd94c8c4606eb"))) {
            typeIndex = 2;
        } else if (streamType.equals(LookupStrings.decode("ScKit-68c5c3cbdbe957d8f66fb80a51909a84",
                "ScKit-c48dd94c8c4606eb"))) {
            typeIndex = 3;
        } else if (streamType.equals(LookupStrings.decode("ScKit-a7a65b8807e03da481bbf741c651eb28",
                "ScKit-c48dd94c8c4606eb"))) {
            typeIndex = 4;
        } else if (streamType.equals(LookupStrings.decode("ScKit-1486eceb92f4b4c915bb51aacd839723",
                "ScKit-c48dd94c8c4606eb"))) {
            typeIndex = 5;
        }

        String imageKey = LookupStrings.decode("ScKit-86a7f694098bce3ff5b2f78ec49ea66919768294a884faa35ad2a34e0dcdf31e",
                "ScKit-ab371f9ecb2b9c1d");
        String extraCategoryKey = LookupStrings.decode("ScKit-8b6a169b2df66a89e987e5e5675fb7f1",
                "ScKit-ab371f9ecb2b9c1d");
        String indexKey = LookupStrings.decode("ScKit-a5d1df22291297b2fe4b599a3c7d196f",
                "ScKit-4dc0db7cc43c7dc9");
        String defaultMode = LookupStrings.decode("ScKit-197ff82c6f3b8caa9af5e0cdd5b3b99a",
                "ScKit-4dc0db7cc43c7dc9");
        String secondEngine = LookupStrings.decode("ScKit-0581a5510dd7b17e23cc2c7277f85cbb",
                "ScKit-4dc0db7cc43c7dc9");
        String engineKey = LookupStrings.decode("ScKit-cd123b0196a8ea742f872cd49e339da13f4cc419908de95f9c5d15cccdf8b3b7",
                "ScKit-4dc0db7cc43c7dc9");
        String firstEngine = LookupStrings.decode("ScKit-75bd59afd033c8d4e1ab1f67c9a2c0f1",
                "ScKit-4dc0db7cc43c7dc9");

        // Types 0 and 3 share their setup. Type 0 additionally reads a page index into
        // SeriesActivity, and type 3 reads an extra into idk.
        if (typeIndex == 0) {
            currentMode = defaultMode;
            refreshLayout();
            titleView.setText(channelTitle);
            current_category2 = extras.getString(extraCategoryKey);
            infoPanel.setVisibility(View.GONE);
            epgTimeView.setVisibility(View.GONE);
            audioButton2.setVisibility(View.GONE);
            // The index extra must be a numeric string, or parseInt throws.
            SeriesActivity.pageIndex = Integer.parseInt(extras.getString(indexKey));
            volumeSeekBar.setFocusable(true);
            String engineChoiceKey = LookupStrings.decode("ScKit-33ad4e605140af9bc3ac34143acf035cae6e13cded13bb9ef433e061d1b62d49",
                    "ScKit-e9f136da3eecb690");
            // The engine choice is written to engineKey only when this key exists. Otherwise
            // engineKey keeps whatever was stored before, and the engine check further down reads
            // that value.
            if (sh.contains(engineChoiceKey)) {
                if (sh.getString(engineChoiceKey, null).equals(firstEngine)) {
                    AppSettings.getPrefs().putString(engineKey, firstEngine);
                } else {
                    AppSettings.getPrefs().putString(engineKey, secondEngine);
                }
            }

            showControls();
            String imgUrl = extras.getString(imageKey);
            Glide.with(activity).load(imgUrl).g()
                    .f(2131232903).into(posterView);
        } else if (typeIndex == 3) {
            currentMode = defaultMode;
            refreshLayout();
            titleView.setText(channelTitle);
            current_category2 = extras.getString(extraCategoryKey);
            infoPanel.setVisibility(View.GONE);
            epgTimeView.setVisibility(View.GONE);
            audioButton2.setVisibility(View.GONE);
            idk = extras.getString(LookupStrings.decode("ScKit-43710a609b73f4103c6a21b84fb60ca3",
                    "ScKit-26e7181401f63db9"));
            volumeSeekBar.setFocusable(true);
            String engineChoiceKey = LookupStrings.decode("ScKit-347d230e8df1f5a6f36e091c9c46de19",
                    "ScKit-26e7181401f63db9");
            if (sh.contains(engineChoiceKey)) {
                if (sh.getString(engineChoiceKey, null).equals(firstEngine)) {
                    AppSettings.getPrefs().putString(engineKey, firstEngine);
                } else {
                    AppSettings.getPrefs().putString(engineKey, secondEngine);
                }
            }

            showControls();
            String imgUrl = extras.getString(imageKey);
            Glide.with(activity).load(imgUrl).g()
                    .f(2131232903).into(posterView);
        } else if (typeIndex == 1 || typeIndex == 2 || typeIndex == 4 || typeIndex == 5) {
            channelIndex = Integer.parseInt(extras.getString(indexKey));
            volumeSeekBar.setFocusable(false);
            String engineChoiceKey = LookupStrings.decode("ScKit-88e7a24ad7a73b452cdd98ad888c22d8",
                    "ScKit-5ff65a40381c080c");
            if (sh.contains(engineChoiceKey)) {
                if (sh.getString(engineChoiceKey, null).equals(firstEngine)) {
                    AppSettings.getPrefs().putString(engineKey, firstEngine);
                } else {
                    AppSettings.getPrefs().putString(engineKey, secondEngine);
                }
            }
            new ArrayList<>();
            String currentCategory = AppSettings.getPrefs().getString(categoryKey, "");
            ArrayList channels = ChannelSource.loadChannels(activity, false,
                    LookupStrings.decode("ScKit-8babc5eb779d9d0db8b423b157e8bd24",
                            "ScKit-53c0270a08f63b48"), sourceValue, currentCategory);
            iptv_channels = new JSONArray(channels);
            ArrayList categoryList = ChannelSource.loadCategories(activity);
            categories = new JSONArray(categoryList);

            // Both arrays have one slot per category. Slot i of each array comes from the same
            // category object.
            channelNames = new String[categories.length()];
            categoryNames = new String[categories.length()];

            // A category missing either field throws JSONException. The loop skips it and
            // continues, leaving one or both slots null.
            for (int i = 0; i < categories.length(); i++) {
                try {
                    JSONObject obj2 =
                            categories.getJSONObject(i);
                    categoryNames[i] =
                            obj2.getString(LookupStrings.decode("ScKit-1b710865c171be0a0ad79331082b6ba1",
                                    "ScKit-53c0270a08f63b48"));
                    channelNames[i] =
                            obj2.getString(LookupStrings.decode("ScKit-f27c17f1e28c151d7c52edc9c063d858",
                                    "ScKit-6bab051906a3e681"));
                } catch (JSONException e) {
                }
            }

            // The favourites category is matched case-insensitively and pinned to position 1. Any
            // other category is matched exactly against categoryNames.
            if (AppSettings.getPrefs().getString(categoryKey, "").toLowerCase()
                    .equals(LookupStrings.decode("ScKit-ecc8fe62217b0cc51c6129f9641aee70",
                            "ScKit-6bab051906a3e681"))) {
                currentPosition = 1;
                favourites = Methods.loadStoredList(activity);
            } else {
                // The stored category must appear in categoryNames. indexOf returns -1 otherwise,
                // and the array lookup below throws.
                currentPosition = Arrays.asList(categoryNames).indexOf
                        (AppSettings.getPrefs().getString(categoryKey, ""));
            }
            current_category = categoryNames[currentPosition];

            if (StringUtils.matches(LookupStrings.decode("ScKit-3045486f7033092354af1b0d7330a0ec03285b29569de8266f224c8594ef765b",
                    "ScKit-6bab051906a3e681"), flagValue, flagValue)) {
                currentMode = LookupStrings.decode("ScKit-c7c6bd0e1e3680af229d69294067ee7e",
                        "ScKit-c8192af68d86e4c5");
                PrefsStore modePrefs = AppSettings.getPrefs();
                String resetKey = LookupStrings.decode("ScKit-ba7d52a8e879a2894ac2ea36bb9840cb43f4e79dff9741dd20dba47fd2f78fb0",
                        "ScKit-c8192af68d86e4c5");
                // This flag is one-shot: it is cleared as soon as it is seen, so the reset to
                // defaultMode happens only once.
                if (modePrefs.getBoolean(resetKey, false)) {
                    AppSettings.getPrefs().putBoolean(resetKey, false);
                    currentMode = defaultMode;
                    refreshLayout();
                }
            } else {
                currentMode = defaultMode;
                refreshLayout();
            }

            String controlsKey = LookupStrings.decode("ScKit-7a2724f46cefe2a1ca5c90ad2e2d95139a28e5e72ee022b746a7cb52d2450236",
                    "ScKit-c8192af68d86e4c5");
            // Controls are hidden when the key is absent. They are shown only when the stored
            // value differs from the compared value.
            if (sh.contains(controlsKey)) {
                if (sh.getString(controlsKey, null)
                        .equals(LookupStrings.decode("ScKit-69ab86d185500d9427516c073b6dbf4c",
                                "ScKit-cded543385c21b2b"))) {
                    hideControls();
                } else {
                    showControls();
                }
            } else {
                hideControls();
            }

            // Episode loading runs asynchronously. Nothing after this line waits for it.
            new EpisodeLoadTask(this, null).execute();
        }

        titleView.setText(channelTitle);
        // This runs for every type, including -1. The index extra must therefore be present and
        // numeric for every launch, not only for the list modes.
        channelIndex = Integer.parseInt(extras.getString(indexKey));

        playerView = (StyledPlayerView) findViewById(R.id.playerview);

        playerView2 = (StyledPlayerView) findViewById(R.id.playerview2);
        playerView2.setVisibility(View.GONE);
        // The second player view is hidden, has no controller and takes no focus, so D-pad
        // navigation never lands on it.
        playerView2.setUseController(false);
        playerView2.setFocusable(false);

        loadingLayer = (FrameLayout) findViewById(R.id.loadingLayer);
        loadingLayer.setVisibility(View.GONE);

        // engineKey is read only after the mode branches, because they may have just rewritten it.
        String engine = AppSettings.getPrefs().getString(engineKey, firstEngine);
        if (engine.equals(firstEngine)) {
            leftButton.setVisibility(View.VISIBLE);
            sidePanel.setVisibility(View.VISIBLE);

            aspectButton2.setVisibility(View.VISIBLE);
            aspectButton.setVisibility(View.VISIBLE);

            playerView.setUseController(false);

            if (sh.contains(LookupStrings.decode("ScKit-f1f7fb147a2d1bb1d72ea7acd6ca725709d32ff4f414966a0f5d9ee41d6c47b5",
                    "ScKit-fe1715d3f1a537df"))) {
                presAspectRatio = Integer.parseInt(sh.getString(LookupStrings.decode("ScKit-f1f7fb147a2d1bb1d72ea7acd6ca725709d32ff4f414966a0f5d9ee41d6c47b5",
                        "ScKit-fe1715d3f1a537df"), null));
            } else presAspectRatio = 3;

            String bufferKey = LookupStrings.decode("ScKit-01dec42099548cdbf932585c75588e29bd109f927629906018c33d36c5805b3e",
                    "ScKit-270f4e464971264b");
            // When no buffer level is stored, the four buffer fields keep their default of 0.
            if (sh.contains(bufferKey) && sh.getString(bufferKey, null) != null) {
                int presBuffer = Integer.parseInt(sh.getString(bufferKey, null));
                // This assignment is always replaced inside the branches below.
                presBufferMax = presBuffer;
                // 0 selects the smallest buffer profile
                if (presBuffer == 0) {
                    // Buffer level 0 gives min 1, max 2, and both re-buffer and forward values at
                    // 0. Level 5, for example, gives min 5, max 7, 2500 and 5000.
                    presBufferMin = 1;
                    presBufferMax = 2;
                    presReBuffer = 0;
                    presFwdBuffer = 0;
                } else {
                    presBufferMin = presBuffer;
                    presBufferMax = presBuffer + 2;
                    presReBuffer = 2500;
                    presFwdBuffer = 5000;
                }
            }
        } else if (engine.equals(secondEngine)) {
            if (sh.contains(LookupStrings.decode("ScKit-a5eda6fabe12fbf67781954cea623db5e4b25f8df2af38f8722520d44c58c337",
                    "ScKit-1edb739125267ebf"))) {
                presAspectRatio =
                        Integer.parseInt(sh.getString(LookupStrings.decode("ScKit-a5eda6fabe12fbf67781954cea623db5e4b25f8df2af38f8722520d44c58c337",
                                "ScKit-1edb739125267ebf"), null));
            } else presAspectRatio = 4;

            String optionKey = LookupStrings.decode("ScKit-b9edf0991cd279eb0aa222dcefd6cd77e4b25f8df2af38f8722520d44c58c337",
                    "ScKit-1edb739125267ebf");
            // extraOption is set only when the option is stored and non-null; otherwise it stays
            // null.
            if (sh.contains(optionKey) && sh.getString(optionKey, null) != null) {
                StringBuilder builder = new StringBuilder(LookupStrings.decode("ScKit-331b15de43f8c05ac02594f33a131d3f",
                        "ScKit-06cdedecb48f50ac"));
                extraOption = dg.m(sh, optionKey, null, builder);
            }

            // audioButton2 is shown only when a value is stored and differs from flagValue. With
            // no stored value it stays hidden from the earlier setup.
            if (sh.contains(LookupStrings.decode("ScKit-897d0854c3e30e8a86683c154b34a19e",
                    "ScKit-06cdedecb48f50ac"))) {
                if (sh.getString(LookupStrings.decode("ScKit-897d0854c3e30e8a86683c154b34a19e",
                                "ScKit-06cdedecb48f50ac"), null)
                        .equals(flagValue)) {
                    audioButton2.setVisibility(View.GONE);
                } else {
                    audioButton2.setVisibility(View.VISIBLE);
                }
            }

            // The second engine does not use the StyledPlayerView, so it is removed from layout.
            playerView.setVisibility(View.GONE);
        }

        // At alpha 0 the overlay is invisible, but it keeps its VISIBLE state and still receives
        // touch events.
        overlayLayer.setAlpha(0.0F);

        epgButton.setOnClickListener(new ClickListener2(this, 12));
        settingsButton.setOnClickListener(new ClickListener2(this, 13));

        leftButton.setOnClickListener(new PlayPauseListener(this));
        audioButton.setOnClickListener(new ClickListener2(this, 0));
        aspectButton2.setOnClickListener(new ClickListener2(this, 1));
        aspectButton.setOnClickListener(new ClickListener2(this, 2));
        nextButton.setOnClickListener(new ClickListener2(this, 3));
        forwardButton.setOnClickListener(new ClickListener2(this, 4));
        forwardButton2.setOnClickListener(new ClickListener2(this, 5));
        playPauseButton.setOnClickListener(new ClickListener2(this, 6));
        fullscreenButton.setOnClickListener(new ActivityClickListener(this, 21));
        audioButton2.setOnClickListener(new ClickListener2(this, 7));

        leftButton.setOnFocusChangeListener(new FocusListener(this, 0));

        audioButton.setOnFocusChangeListener(new FocusListener(this, 1));

        aspectButton2.setOnFocusChangeListener(new FocusListener(this, 2));

        aspectButton.setOnFocusChangeListener(new FocusListener(this, 3));

        nextButton.setOnFocusChangeListener(new FocusListener(this, 4));

        forwardButton.setOnFocusChangeListener(new FocusListener(this, 5));

        forwardButton2.setOnFocusChangeListener(new FocusListener(this, 6));

        playPauseButton.setOnFocusChangeListener(new FocusListener(this, 7));

        fullscreenButton.setOnFocusChangeListener(new FocusListener(this, 8));

        audioButton2.setOnFocusChangeListener(new FocusListener(this, 9));

        volumeSeekBar.setOnFocusChangeListener(new FocusListener(this, 10));

        volumeSeekBar.setOnSeekBarChangeListener(new SeekListener(this, 0));

        // The brightness bar is always D-pad focusable. The volume bar's focusability was already
        // set per mode above.
        brightnessSeekBar.setFocusable(true);
        brightnessSeekBar.setOnSeekBarChangeListener(new SeekListener(this, 1));

        brightnessBar.setOnSeekBarChangeListener(new SeekListener(this, 2));

        String propertyKey = LookupStrings.decode("ScKit-a6071a03f19d04a77c3029d377eeee5e",
                "ScKit-f846785297ffa8a3");
        // playerProperty stays null when the key is absent or holds the first compared value. A
        // second value takes a JVM system property instead, and any other value is used directly.
        if (sh.contains(propertyKey) && !sh.getString(propertyKey, null)
                .equals(LookupStrings.decode("ScKit-6cb1d809b78a32b214bab9640de6364e",
                        "ScKit-f846785297ffa8a3"))) {
            if (sh.getString(propertyKey, null)
                    .equals(LookupStrings.decode("ScKit-bd96282bea2325d5bd777a9d500e21e2",
                            "ScKit-f846785297ffa8a3"))) {
                playerProperty = System
                        .getProperty(LookupStrings.decode("ScKit-4a5f81c12929cbc20589a15a69b5774c",
                                "ScKit-2325c0ffba0ec0d3"));
            } else {
                playerProperty = sh.getString(propertyKey, null);
            }
        }

        // The engine is read again here. If it matches neither engine, no playback starts.
        String selectedEngine = AppSettings.getPrefs().getString(engineKey, firstEngine);
        if (selectedEngine.equals(firstEngine)) {
            playStream(streamUrl);
        } else if (selectedEngine.equals(secondEngine)) {
            playStream2(streamUrl);
        }
    }
}
