/*
 * Runs four video streams at once in a two-by-two grid. Each screen is driven either by an
 * ExoPlayer or by a LibVLC player, depending on a preference read in onCreate. onCreate restores
 * the account's saved stream URLs and titles from a database, reads preferences, binds every
 * button to a listener object that receives this activity and an index, and sizes the grid through
 * layoutScreenGrid. Each playStream and playVlcStream method first calls the matching
 * releaseScreen method, so a screen's previous player of the active engine is freed before a new
 * one replaces it. The listener classes and the loading task reach back into the public fields and
 * methods, and the visibility of the menu, overlay and loading panels decides whether the four
 * quadrant-sized option buttons accept clicks.
 */
package com.quarovel.xc;

import insets.WindowInsetsHelper;

import listeners.ButtonClickListener;
import listeners.DialogClickListener;
import listeners.GestureListener;
import listeners.OptionFocusListener;
import listeners.SourceButtonListener;
import listeners.SourceLoadTask;
import listeners.TouchListener;

import data.AccountDatabase;
import data.AccountEpisodeDbHelper;
import data.CacheDbHelper;
import data.CacheStore;

import model.ServerInfo;

import text.StringUtils;

import views.ViewStyler;

import playback.PlaybackCallback;

import focus.FocusListener;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quarovel.util.Config;
import com.quarovel.util.Methods;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaItem.DrmConfiguration;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.DefaultHlsExtractorFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.internal.ads.AppShortcuts;
import com.google.android.gms.internal.ads.MultiScreenState;

import java.util.ArrayList;

import org.json.JSONArray;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IVLCVout;
import org.videolan.libvlc.util.HWDecoderUtil;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;
import factories.ExtractorFactory;

/**
 * Fields and methods are public so the listener classes, which are built with this activity, can
 * read and change screen state directly. Instance state is read and written without any locking.
 */
public class MultiScreenActivityEXO extends Activity {
    /**
     * Self reference handed to Android and library calls that need a Context or Activity; it is
     * the same object as this.
     */
    public final MultiScreenActivityEXO activity = this;

    /**
     * Stream URL of each quadrant, numbered as layoutScreenGrid places them: 1 top-left, 2
     * top-right, 3 bottom-left, 4 bottom-right. onCreate fills them from the saved account row or
     * sets them to empty strings. playVlcStream1 to 4 overwrite them with the cleaned URL they
     * play, while playStream1 to 4 leave them unchanged.
     */
    public String screenUrl1;
    public String screenUrl2;
    public String screenUrl3;
    public String screenUrl4;

    public ArrayList urlListA = new ArrayList<>();
    public ArrayList urlListB = new ArrayList<>();

    public ArrayList itemsA;
    public ArrayList itemsB;

    /**
     * Default LibVLC option strings. In LibVLC mode, onCreate replaces all three with values built
     * from a stored preference when one exists. baseVlcOption1 and 2 open every per-screen option
     * list, and mediaCacheOption is the first option added to every Media.
     */
    public String baseVlcOption1 = StringDecryptor.decrypt("ScKit-cdaa7fe5c9798cef313e838b01e7b369", "ScKit-a585fd70dd7196ab");
    public String baseVlcOption2 = StringDecryptor.decrypt("ScKit-cdaa7fe5c9798cef313e838b01e7b369", "ScKit-a585fd70dd7196ab");
    public String mediaCacheOption = StringDecryptor.decrypt("ScKit-cdaa7fe5c9798cef313e838b01e7b369", "ScKit-a585fd70dd7196ab");

    public String userAgentHeader = StringDecryptor.decrypt("ScKit-bfe3d1142c500f15220bc1072edfd1c8", "ScKit-a585fd70dd7196ab");
    public String refererHeader = StringDecryptor.decrypt("ScKit-bfe3d1142c500f15220bc1072edfd1c8", "ScKit-a585fd70dd7196ab");

    public SharedPreferences prefs;
    public Button optionButton1;
    public Button optionButton2;
    public Button optionButton3;
    public Button optionButton4;
    /**
     * Per-screen volumes are kept in two forms. The float is what ExoPlayer.setVolume receives, as
     * a gain where 1 is full volume; the int is what LibVLC's MediaPlayer.setVolume receives. Both
     * start at 0, so a newly built player on any screen begins silent until something raises the
     * value. muteAll resets all eight to 0.
     */
    public float volumeFloat1 = 0f;
    public float volumeFloat2 = 0f;
    public float volumeFloat3 = 0f;
    public float volumeFloat4 = 0f;
    public int volumeLevel1 = 0;
    public int volumeLevel2 = 0;
    public int volumeLevel3 = 0;
    public int volumeLevel4 = 0;
    /**
     * Per-screen control overlays, opened by showFirstOverlay and closed by hideMenuOverlays,
     * showMenuPanel and the back key. While any of them, the menu panel or the loading panel is
     * visible, menuPanelClickable keeps the option buttons unclickable.
     */
    public FrameLayout overlayPanel1;
    public FrameLayout overlayPanel2;
    public FrameLayout overlayPanel3;
    public FrameLayout overlayPanel4;
    public FrameLayout menuPanel;
    public FrameLayout loadingPanel;
    public ProgressBar loadingSpinner;

    public ListView listView1;
    public ListView listView2;

    public int spareCounter1 = 0;

    public int spareCounter2 = 0;
    public int spareCounter3 = 0;

    public int spareCounter4 = 0;
    public int spareCounter5 = 0;

    /**
     * Sizes in pixels derived from the display width in onCreate. For a 1920-pixel-wide display,
     * smallButtonSize is 1920 / 12 = 160 and buttonSize is 1920 / 14 = 137 after integer division.
     * buttonSize is applied to the select, volume, source and mute buttons.
     */
    public int smallButtonSize;

    public ImageButton selectButton1;
    public ImageButton selectButton2;
    public ImageButton selectButton3;
    public ImageButton selectButton4;
    public ImageButton volumeButton1;
    public ImageButton volumeButton2;
    public ImageButton volumeButton3;
    public ImageButton volumeButton4;
    public ImageButton sourceButton1;
    public ImageButton sourceButton2;
    public ImageButton sourceButton3;
    public ImageButton sourceButton4;
    public ImageButton muteButton1;
    public ImageButton muteButton2;
    public ImageButton muteButton3;
    public ImageButton muteButton4;

    public ImageButton settingsButton;
    public ImageButton menuButton1;
    public ImageButton menuButton2;
    public ImageButton menuButton3;
    public ImageButton menuButton4;
    public CacheStore dataStore;
    public int buttonSize;
    public int screenWidth, screenHeight;

    /**
     * Chooses the playback engine for the whole activity. It defaults to true, and onCreate sets
     * it from the player preference. releaseScreen1 to 4 read it to decide which engine's player
     * to free, so players of the other engine would not be released by them or by onDestroy.
     */
    public boolean useExoPlayer = true;
    public ExoPlayer exoPlayer1;
    public ExoPlayer exoPlayer2;
    public ExoPlayer exoPlayer3;
    public ExoPlayer exoPlayer4;
    /**
     * One data source factory per screen. Each is created in playStreamN with the current
     * userAgent and cleared in releaseScreenN together with its player.
     */
    public DefaultDataSourceFactory dataSourceFactory1, dataSourceFactory2, dataSourceFactory3, dataSourceFactory4;
    public StyledPlayerView playerView1;
    public StyledPlayerView playerView2;
    public StyledPlayerView playerView3;
    public StyledPlayerView playerView4;
    /**
     * LibVLC players and the LibVLC instances that created them, one pair per screen, both built
     * in playVlcStreamN. releaseScreenN releases the player before its instance.
     */
    public MediaPlayer vlcPlayer1, vlcPlayer2, vlcPlayer3, vlcPlayer4;
    public LibVLC libVlc1, libVlc2, libVlc3, libVlc4;
    public SurfaceView surfaceView1;
    public ServerInfo accountInfo;
    public SurfaceView surfaceView2;
    public SurfaceView surfaceView3;
    public SurfaceView surfaceView4;
    public CacheDbHelper networkHelperA;
    public CacheDbHelper networkHelperB;
    public FrameLayout screenContainer1;

    public FrameLayout screenContainer2;
    public FrameLayout screenContainer3;
    public FrameLayout screenContainer4;
    public AccountDatabase databaseHelper;
    public MultiScreenState savedAccount;
    public JSONArray channelArray;
    public ImageButton channelButton1;
    public ImageButton channelButton2;
    public ImageButton channelButton3;
    public TextView titleText1;
    public TextView titleText2;
    public TextView titleText3;
    public TextView titleText4;
    public final String groupKey = StringDecryptor.decrypt("ScKit-fc4836c4d4e4df6e8e1f7235f24d8e03", "ScKit-a585fd70dd7196ab");
    public String nameKey = StringDecryptor.decrypt("ScKit-a1011df43af1a5fcaa18f6d7b78bac4e", "ScKit-a585fd70dd7196ab");
    public String keyThree = StringDecryptor.decrypt("ScKit-a1011df43af1a5fcaa18f6d7b78bac4e", "ScKit-a585fd70dd7196ab");
    public final String streamUrlKey = StringDecryptor.decrypt("ScKit-da524640606fd39c835f3cd6b177a1de", "ScKit-a585fd70dd7196ab");
    /**
     * Real display size in pixels and an integer density factor, all filled in onCreate.
     * densityScale is densityDpi / 160 with integer division, so 320 dpi gives 2, 240 dpi gives 1
     * and 120 dpi gives 0. layoutScreenGrid uses it directly as the grid margin.
     */
    public int displayWidth;
    public int displayHeight;
    public int densityScale;
    /**
     * Number appended to the message in showInfoDialog. onCreate may set it by parsing a stored
     * preference string as an int.
     */
    public int pendingCount = 0;
    /**
     * Always true, so the preference block guarded by it in onCreate runs on every start.
     */
    public final boolean prefsEnabled = true;
    /**
     * User agent for both engines: ExoPlayer data source factories get it in their constructor,
     * and LibVLC media get it appended to an option. onCreate may replace this Config default with
     * a stored preference.
     */
    public String userAgent = Config.USER_AGENT;
    public GestureDetector gestureDetector;
    public static final int DEFAULT_INDEX = 0;

    /**
     * One touch listener per screen container, with indices 0 to 3 in screen order; onCreate
     * attaches them.
     */
    public final TouchListener touchListener1 = new TouchListener(this, 0);
    public final TouchListener touchListener2 = new TouchListener(this, 1);
    public final TouchListener touchListener3 = new TouchListener(this, 2);
    public final TouchListener touchListener4 = new TouchListener(this, 3);

    /**
     * Silences every screen at once. It zeroes the stored volumes as well as the live players, so
     * a screen whose player is rebuilt later also starts muted, because playStreamN and
     * playVlcStreamN apply the stored value to each new player. The null checks let it run when
     * only some screens, or none, have a player of either engine. All four mute buttons switch to
     * the muted icon regardless.
     */
    public static void muteAll(MultiScreenActivityEXO exo) {
        exo.volumeFloat1 = 0.0F;
        exo.volumeFloat2 = 0.0F;
        exo.volumeFloat3 = 0.0F;
        exo.volumeFloat4 = 0.0F;
        exo.volumeLevel1 = 0;
        exo.volumeLevel2 = 0;
        exo.volumeLevel3 = 0;
        exo.volumeLevel4 = 0;
        ExoPlayer player1 = exo.exoPlayer1;
        if (player1 != null) {
            player1.setVolume(0.0F);
        }
        ExoPlayer player2 = exo.exoPlayer2;
        if (player2 != null) {
            player2.setVolume(0.0F);
        }
        ExoPlayer player3 = exo.exoPlayer3;
        if (player3 != null) {
            player3.setVolume(0.0F);
        }
        ExoPlayer player4 = exo.exoPlayer4;
        if (player4 != null) {
            player4.setVolume(0.0F);
        }
        MediaPlayer vlc1 = exo.vlcPlayer1;
        if (vlc1 != null) {
            vlc1.setVolume(0);
        }
        MediaPlayer vlc2 = exo.vlcPlayer2;
        if (vlc2 != null) {
            vlc2.setVolume(0);
        }
        MediaPlayer vlc3 = exo.vlcPlayer3;
        if (vlc3 != null) {
            vlc3.setVolume(0);
        }
        MediaPlayer vlc4 = exo.vlcPlayer4;
        if (vlc4 != null) {
            vlc4.setVolume(0);
        }
        ViewStyler.setIcon(exo, R.drawable.ic_volume_muted, exo.muteButton1);
        ViewStyler.setIcon(exo, R.drawable.ic_volume_muted, exo.muteButton2);
        ViewStyler.setIcon(exo, R.drawable.ic_volume_muted, exo.muteButton3);
        ViewStyler.setIcon(exo, R.drawable.ic_volume_muted, exo.muteButton4);
    }

    /**
     * Opens the menu panel only when it is currently gone, so a second call while it is open
     * changes nothing. The option buttons cover the display, so they are made unclickable first to
     * keep taps from reaching them under the menu. Focus then moves to channelButton1 for D-pad
     * navigation, and every per-screen overlay is hidden so only the menu shows.
     */
    public static void showMenuPanel(MultiScreenActivityEXO exo) {
        if (exo.menuPanel.getVisibility() == View.GONE) {
            exo.optionButton1.setClickable(false);
            exo.optionButton2.setClickable(false);
            exo.optionButton3.setClickable(false);
            exo.optionButton4.setClickable(false);
            exo.channelButton1.requestFocus();
            exo.overlayPanel1.setVisibility(View.GONE);
            exo.overlayPanel2.setVisibility(View.GONE);
            exo.overlayPanel3.setVisibility(View.GONE);
            exo.overlayPanel4.setVisibility(View.GONE);
            exo.menuPanel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the loading panel, closes the menu and overlays, then starts a SourceLoadTask on this
     * activity. hideMenuOverlays re-enables the option buttons, so menuPanelClickable runs last:
     * if the loading panel is still visible at that point, the option buttons end up unclickable
     * again.
     */
    public static void startLoading(MultiScreenActivityEXO exo) {
        exo.loadingPanel.setVisibility(View.VISIBLE);
        exo.hideMenuOverlays();
        new SourceLoadTask(exo).execute();
        exo.menuPanelClickable();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // FLAG_KEEP_SCREEN_ON keeps the display on while this activity is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_multi_screen);
        // The second request replaces the first, so the orientation ends locked to whatever it is
        // when the activity is created. onDestroy hands rotation back to the sensor.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);

        // The preferences and stores are opened first because the account lookup, user agent,
        // engine choice and LibVLC options below all read them.
        prefs = activity.getSharedPreferences(Config.BUNDLE_ID, MODE_PRIVATE);
        dataStore = new CacheStore(activity);

        AccountEpisodeDbHelper accounts = new AccountEpisodeDbHelper(this, 0);
        String serverInfoArg = StringDecryptor.decrypt("ScKit-3f075fc4615a8796be0d62293d842bee", "ScKit-6bbe4e3bb216bb6e");
        // accountInfo is dereferenced right after this for its name. That name keys both the
        // saved-state query and the status lookup further down.
        accountInfo = AppShortcuts.savedServer(StringDecryptor.decrypt("ScKit-e9f9e714fba291ab481d4bd72af37e3d", "ScKit-6bbe4e3bb216bb6e"), serverInfoArg, accounts);

        networkHelperA = new CacheDbHelper(activity, 1);
        networkHelperB = new CacheDbHelper(activity, 0);

        databaseHelper = new AccountDatabase(activity, 1);
        String accountId = accountInfo.name;

        // Read the saved screen state of this account
        SQLiteDatabase readableDatabase = databaseHelper.getReadableDatabase();
        Cursor cursor = null;
        MultiScreenState account;
        try {
            // Queries the saved-state table for rows matching accountId, with all columns
            // selected. Only the first row is read, and columns 0 to 9 are mapped by position. The
            // table's column order therefore has to be account id, status, URLs 1 to 4, then
            // titles 1 to 4.
            cursor = readableDatabase.query(StringDecryptor.decrypt("ScKit-69071360b6f726c3ccbad01e4d804c99", "ScKit-6bbe4e3bb216bb6e"), null,
                    StringDecryptor.decrypt("ScKit-95e4b7476dcb6d87e71018f74eb5c652", "ScKit-6bbe4e3bb216bb6e"),
                    new String[]{accountId}, null, null, null, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                String column0 = cursor.getString(0);
                String column1 = cursor.getString(1);
                String column2 = cursor.getString(2);
                String column3 = cursor.getString(3);
                String column4 = cursor.getString(4);
                String column5 = cursor.getString(5);
                String column6 = cursor.getString(6);
                String column7 = cursor.getString(7);
                String column8 = cursor.getString(8);
                String column9 = cursor.getString(9);
                account = new MultiScreenState();
                account.accountId = column0;
                account.status = column1;
                account.url1 = column2;
                account.url2 = column3;
                account.url3 = column4;
                account.url4 = column5;
                account.title1 = column6;
                account.title2 = column7;
                account.title3 = column8;
                account.title4 = column9;
            } else {
                account = null;
            }
        } catch (Throwable e) {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            account = null;
        }
        // Closes the cursor on the normal path. On the failure path it is already closed, and this
        // check keeps it from being closed twice.
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        savedAccount = account;

        // Counter shown in the info dialog
        if (prefsEnabled) {
            String flagKey = StringDecryptor.decrypt("ScKit-cd2da930e6e83c0db8a4593670fca5d3", "ScKit-0e63fe2339986fc4");
            String flagValue = StringDecryptor.decrypt("ScKit-4c9cd6e0f01fc2b21e579715f2eb37cd", "ScKit-0e63fe2339986fc4");
            // The counter preference is read only when StringUtils.matches accepts the two values
            // decrypted just above. The stored string is then parsed as a decimal int.
            if (StringUtils.matches(flagKey, flagValue, flagValue)) {
                pendingCount = Integer.parseInt(prefs.getString(StringDecryptor.decrypt("ScKit-fb66e59a01f3f9c4bb029d00a950d7a7", "ScKit-0e63fe2339986fc4"), null));
            }
        }

        // Override the default value from preferences if set
        String userAgentKey = StringDecryptor.decrypt("ScKit-63629d3340071a501d01ccbf3c6e98bd", "ScKit-0e63fe2339986fc4");
        // userAgent keeps the Config default unless the key exists and holds a value other than
        // the marker string.
        if (prefs.contains(userAgentKey) && !prefs.getString(userAgentKey, null).equals(StringDecryptor.decrypt("ScKit-efbac1f4a396600b4533a5b168a0e72e", "ScKit-0e63fe2339986fc4"))) {
            userAgent = prefs.getString(userAgentKey, null);
        }

        // Check player preference: ExoPlayer or LibVLC
        String playerKey = StringDecryptor.decrypt("ScKit-d77614601ae12fef44384342f52a7f41", "ScKit-da79567c8e2ae698");
        // Without this preference, useExoPlayer keeps its true default. With it, only an exact
        // match of the decrypted engine value selects ExoPlayer, and any other stored value
        // selects LibVLC.
        if (prefs.contains(playerKey)) {
            String selectedPlayer = prefs.getString(playerKey, null);
            if (selectedPlayer.equals(StringDecryptor.decrypt("ScKit-874e80f2ff9eb697369355c3819e6743", "ScKit-da79567c8e2ae698"))) {
                useExoPlayer = true;
            } else {
                useExoPlayer = false;
            }
        }

        playerView1 = findViewById(R.id.multiscreen_player_view_1);
        playerView2 = findViewById(R.id.multiscreen_player_view_2);
        playerView3 = findViewById(R.id.multiscreen_player_view_3);
        playerView4 = findViewById(R.id.multiscreen_player_view_4);

        // The built-in ExoPlayer controls are turned off because the per-screen overlays and
        // buttons supply the controls.
        playerView1.setUseController(false);
        playerView2.setUseController(false);
        playerView3.setUseController(false);
        playerView4.setUseController(false);

        surfaceView1 = findViewById(R.id.multiscreen_surface_1);
        surfaceView2 = findViewById(R.id.multiscreen_surface_2);
        surfaceView3 = findViewById(R.id.multiscreen_surface_3);
        surfaceView4 = findViewById(R.id.multiscreen_surface_4);

        // Only the views of the chosen engine are made visible. The other engine's views keep the
        // visibility the layout declares.
        if (useExoPlayer) {
            playerView1.setVisibility(View.VISIBLE);
            playerView2.setVisibility(View.VISIBLE);
            playerView3.setVisibility(View.VISIBLE);
            playerView4.setVisibility(View.VISIBLE);
        } else {
            surfaceView1.setVisibility(View.VISIBLE);
            surfaceView2.setVisibility(View.VISIBLE);
            surfaceView3.setVisibility(View.VISIBLE);
            surfaceView4.setVisibility(View.VISIBLE);

            // Load libVLC options from preferences
            String vlcOptsKey = StringDecryptor.decrypt("ScKit-e1c5ae69c403883c5b147734022aef0e2c9acfba0f8536f472df11d0e0ba2cc3", "ScKit-da79567c8e2ae698");
            // The LibVLC option fields are rebuilt only in LibVLC mode, and only when the option
            // preference exists and is non-null. Each of the three starts from its own decrypted
            // prefix and passes the preference through AppShortcuts.appendPreference, whose result
            // replaces the field default.
            if (prefs.contains(vlcOptsKey) && prefs.getString(vlcOptsKey, null) != null) {
                StringBuilder opt1 = new StringBuilder(StringDecryptor.decrypt("ScKit-c3d682e4575a7797e4d5676beebe542b", "ScKit-3ba09dbf9568d655"));
                baseVlcOption1 = AppShortcuts.appendPreference(prefs, vlcOptsKey, null, opt1);

                StringBuilder opt2 = new StringBuilder(StringDecryptor.decrypt("ScKit-a5e11f5448abfd4b340dac777b4e1457", "ScKit-3ba09dbf9568d655"));
                baseVlcOption2 = AppShortcuts.appendPreference(prefs, vlcOptsKey, null, opt2);

                StringBuilder opt3 = new StringBuilder(StringDecryptor.decrypt("ScKit-528b3df11ff1f603f1d83242b5970aa45f3782a79ece878a340b6805504fc4b7", "ScKit-3ba09dbf9568d655"));
                mediaCacheOption = AppShortcuts.appendPreference(prefs, vlcOptsKey, null, opt3);
            }
        }

        titleText1 = findViewById(R.id.multiscreen_title_1);
        titleText2 = findViewById(R.id.multiscreen_title_2);
        titleText3 = findViewById(R.id.multiscreen_title_3);
        titleText4 = findViewById(R.id.multiscreen_title_4);

        screenContainer1 = findViewById(R.id.multiscreen_container_1);
        screenContainer2 = findViewById(R.id.multiscreen_container_2);
        screenContainer3 = findViewById(R.id.multiscreen_container_3);
        screenContainer4 = findViewById(R.id.multiscreen_container_4);

        overlayPanel1 = findViewById(R.id.multiscreen_overlay_1);
        overlayPanel2 = findViewById(R.id.multiscreen_overlay_2);
        overlayPanel3 = findViewById(R.id.multiscreen_overlay_3);
        overlayPanel4 = findViewById(R.id.multiscreen_overlay_4);
        menuPanel = findViewById(R.id.multiscreen_menu_panel);
        loadingPanel = findViewById(R.id.multiscreen_loading_panel);
        loadingPanel.setVisibility(View.GONE);

        selectButton1 = findViewById(R.id.multiscreen_select_button_1);
        selectButton2 = findViewById(R.id.multiscreen_select_button_2);
        selectButton3 = findViewById(R.id.multiscreen_select_button_3);
        selectButton4 = findViewById(R.id.multiscreen_select_button_4);

        volumeButton1 = findViewById(R.id.multiscreen_volume_button_1);
        volumeButton2 = findViewById(R.id.multiscreen_volume_button_2);
        volumeButton3 = findViewById(R.id.multiscreen_volume_button_3);
        volumeButton4 = findViewById(R.id.multiscreen_volume_button_4);

        sourceButton1 = findViewById(R.id.multiscreen_source_button_1);
        sourceButton2 = findViewById(R.id.multiscreen_source_button_2);
        sourceButton3 = findViewById(R.id.multiscreen_source_button_3);
        sourceButton4 = findViewById(R.id.multiscreen_source_button_4);

        muteButton1 = findViewById(R.id.multiscreen_mute_button_1);
        muteButton2 = findViewById(R.id.multiscreen_mute_button_2);
        muteButton3 = findViewById(R.id.multiscreen_mute_button_3);
        muteButton4 = findViewById(R.id.multiscreen_mute_button_4);

        optionButton1 = findViewById(R.id.multiscreen_option_button_1);
        optionButton2 = findViewById(R.id.multiscreen_option_button_2);
        optionButton3 = findViewById(R.id.multiscreen_option_button_3);
        optionButton4 = findViewById(R.id.multiscreen_option_button_4);

        settingsButton = findViewById(R.id.multiscreen_settings_button);
        menuButton1 = findViewById(R.id.multiscreen_menu_button_1);
        menuButton2 = findViewById(R.id.multiscreen_menu_button_2);
        menuButton3 = findViewById(R.id.multiscreen_menu_button_3);
        menuButton4 = findViewById(R.id.multiscreen_menu_button_4);

        listView1 = findViewById(R.id.multiscreen_list_view_1);
        listView2 = findViewById(R.id.multiscreen_list_view_2);
        loadingSpinner = findViewById(R.id.loading_spinner);

        // The menu and all overlays start hidden, so the first key press or tap decides what opens
        // first.
        menuPanel.setVisibility(View.GONE);
        overlayPanel1.setVisibility(View.GONE);
        overlayPanel2.setVisibility(View.GONE);
        overlayPanel3.setVisibility(View.GONE);
        overlayPanel4.setVisibility(View.GONE);

        channelButton1 = findViewById(R.id.multiscreen_channel_button_1);
        channelButton2 = findViewById(R.id.multiscreen_channel_button_2);
        channelButton3 = findViewById(R.id.multiscreen_channel_button_3);

        // Check if account is valid and restore saved channel URLs
        String statusStr = databaseHelper.getStatus(accountInfo.name);
        boolean isValid = statusStr.equals(StringDecryptor.decrypt("ScKit-151a0d889c1c9b889001e04342b145b2", "ScKit-8f49c4bb7fd1a6aa"));
        if (isValid) {
            // Restore saved channel URLs from database
            screenUrl1 = savedAccount.url1;
            screenUrl2 = savedAccount.url2;
            screenUrl3 = savedAccount.url3;
            screenUrl4 = savedAccount.url4;

            // Restore saved title names from database
            String titleName1 = savedAccount.title1;
            String titleName2 = savedAccount.title2;
            String titleName3 = savedAccount.title3;
            String titleName4 = savedAccount.title4;
            String defaultTitle = StringDecryptor.decrypt("ScKit-f3db9be38a8dcea24a42863667d65789", "ScKit-8f49c4bb7fd1a6aa");
            String emptyTitleMarker = StringDecryptor.decrypt("ScKit-1894c5dbff05a4e416f4f154e0cc9622", "ScKit-8f49c4bb7fd1a6aa");

            // Screen 1 - check if saved title exists and is valid
            if (titleName1 != null && !titleName1.isEmpty() && !titleName1.equals(emptyTitleMarker)) {
                titleText1.setText(titleName1);
            } else {
                titleText1.setText(defaultTitle);
            }

            // Screen 2 - check if saved title exists and is valid
            if (titleName2 != null && !titleName2.isEmpty() && !titleName2.equals(emptyTitleMarker)) {
                titleText2.setText(titleName2);
            } else {
                titleText2.setText(defaultTitle);
            }

            // Screen 3 - check if saved title exists and is valid
            if (titleName3 != null && !titleName3.isEmpty() && !titleName3.equals(emptyTitleMarker)) {
                titleText3.setText(titleName3);
            } else {
                titleText3.setText(defaultTitle);
            }

            // Screen 4 - check if saved title exists and is valid
            if (titleName4 == null || titleName4.isEmpty() || titleName4.equals(emptyTitleMarker)) {
                titleText4.setText(defaultTitle);
            } else {
                titleText4.setText(titleName4);
            }
        } else {
            // Otherwise start with empty URLs
            screenUrl1 = "";
            screenUrl2 = "";
            screenUrl3 = "";
            screenUrl4 = "";
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Use API-level specific method to get screen dimensions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            this.getDisplay().getRealMetrics(displayMetrics);
        } else {
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics); // Compatibility for older APIs
            getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics); // Real size (includes navigation bar)
        }
        // Get screen dimensions
        displayHeight = displayMetrics.heightPixels;
        displayWidth = displayMetrics.widthPixels;
        densityScale = displayMetrics.densityDpi / 160; // Scale factor based on screen density
        // screenWidth and screenHeight start as copies of the display size. layoutScreenGrid
        // derives the screen containers from them and the option buttons from displayWidth and
        // displayHeight.
        screenHeight = displayHeight;
        screenWidth = displayWidth;
        // Calculate button sizes based on screen size
        smallButtonSize = displayWidth / 12;
        buttonSize = displayWidth / 14;
        // Each of these buttons must sit directly inside a LinearLayout, because its layout params
        // are cast to LinearLayout.LayoutParams. Any other parent would throw ClassCastException
        // here.
        LinearLayout.LayoutParams selectButton1LayoutParams = (LinearLayout.LayoutParams) selectButton1.getLayoutParams();
        selectButton1LayoutParams.width = buttonSize;
        selectButton1LayoutParams.height = buttonSize;
        selectButton1.setLayoutParams(selectButton1LayoutParams);
        LinearLayout.LayoutParams selectButton2LayoutParams = (LinearLayout.LayoutParams) selectButton2.getLayoutParams();
        selectButton2LayoutParams.width = buttonSize;
        selectButton2LayoutParams.height = buttonSize;
        selectButton2.setLayoutParams(selectButton2LayoutParams);
        LinearLayout.LayoutParams selectButton3LayoutParams = (LinearLayout.LayoutParams) selectButton3.getLayoutParams();
        selectButton3LayoutParams.width = buttonSize;
        selectButton3LayoutParams.height = buttonSize;
        selectButton3.setLayoutParams(selectButton3LayoutParams);
        LinearLayout.LayoutParams selectButton4LayoutParams = (LinearLayout.LayoutParams) selectButton4.getLayoutParams();
        selectButton4LayoutParams.width = buttonSize;
        selectButton4LayoutParams.height = buttonSize;
        selectButton4.setLayoutParams(selectButton4LayoutParams);
        LinearLayout.LayoutParams volumeButton1LayoutParams = (LinearLayout.LayoutParams) volumeButton1.getLayoutParams();
        volumeButton1LayoutParams.width = buttonSize;
        volumeButton1LayoutParams.height = buttonSize;
        volumeButton1.setLayoutParams(volumeButton1LayoutParams);
        LinearLayout.LayoutParams volumeButton2LayoutParams = (LinearLayout.LayoutParams) volumeButton2.getLayoutParams();
        volumeButton2LayoutParams.width = buttonSize;
        volumeButton2LayoutParams.height = buttonSize;
        volumeButton2.setLayoutParams(volumeButton2LayoutParams);
        LinearLayout.LayoutParams volumeButton3LayoutParams = (LinearLayout.LayoutParams) volumeButton3.getLayoutParams();
        volumeButton3LayoutParams.width = buttonSize;
        volumeButton3LayoutParams.height = buttonSize;
        volumeButton3.setLayoutParams(volumeButton3LayoutParams);
        LinearLayout.LayoutParams volumeButton4LayoutParams = (LinearLayout.LayoutParams) volumeButton4.getLayoutParams();
        volumeButton4LayoutParams.width = buttonSize;
        volumeButton4LayoutParams.height = buttonSize;
        volumeButton4.setLayoutParams(volumeButton4LayoutParams);
        LinearLayout.LayoutParams sourceButton1LayoutParams = (LinearLayout.LayoutParams) sourceButton1.getLayoutParams();
        sourceButton1LayoutParams.width = buttonSize;
        sourceButton1LayoutParams.height = buttonSize;
        sourceButton1.setLayoutParams(sourceButton1LayoutParams);
        LinearLayout.LayoutParams sourceButton2LayoutParams = (LinearLayout.LayoutParams) sourceButton2.getLayoutParams();
        sourceButton2LayoutParams.width = buttonSize;
        sourceButton2LayoutParams.height = buttonSize;
        sourceButton2.setLayoutParams(sourceButton2LayoutParams);
        LinearLayout.LayoutParams sourceButton3LayoutParams = (LinearLayout.LayoutParams) sourceButton3.getLayoutParams();
        sourceButton3LayoutParams.width = buttonSize;
        sourceButton3LayoutParams.height = buttonSize;
        sourceButton3.setLayoutParams(sourceButton3LayoutParams);
        LinearLayout.LayoutParams sourceButton4LayoutParams = (LinearLayout.LayoutParams) sourceButton4.getLayoutParams();
        sourceButton4LayoutParams.width = buttonSize;
        sourceButton4LayoutParams.height = buttonSize;
        sourceButton4.setLayoutParams(sourceButton4LayoutParams);
        LinearLayout.LayoutParams muteButton1LayoutParams = (LinearLayout.LayoutParams) muteButton1.getLayoutParams();
        muteButton1LayoutParams.width = buttonSize;
        muteButton1LayoutParams.height = buttonSize;
        muteButton1.setLayoutParams(muteButton1LayoutParams);
        LinearLayout.LayoutParams muteButton2LayoutParams = (LinearLayout.LayoutParams) muteButton2.getLayoutParams();
        muteButton2LayoutParams.width = buttonSize;
        muteButton2LayoutParams.height = buttonSize;
        muteButton2.setLayoutParams(muteButton2LayoutParams);
        LinearLayout.LayoutParams muteButton3LayoutParams = (LinearLayout.LayoutParams) muteButton3.getLayoutParams();
        muteButton3LayoutParams.width = buttonSize;
        muteButton3LayoutParams.height = buttonSize;
        muteButton3.setLayoutParams(muteButton3LayoutParams);
        LinearLayout.LayoutParams muteButton4LayoutParams = (LinearLayout.LayoutParams) muteButton4.getLayoutParams();
        muteButton4LayoutParams.width = buttonSize;
        muteButton4LayoutParams.height = buttonSize;
        muteButton4.setLayoutParams(muteButton4LayoutParams);
        // These square sizes of screenHeight / 3 are overwritten near the end of onCreate with
        // displayWidth / 6, so the final channel button size comes from there. On a 1920 x 1080
        // display that is 320 pixels instead of 360.
        LinearLayout.LayoutParams channelButton1LayoutParams = (LinearLayout.LayoutParams) channelButton1.getLayoutParams();
        channelButton1LayoutParams.width = screenHeight / 3;
        channelButton1LayoutParams.height = screenHeight / 3;
        channelButton1.setLayoutParams(channelButton1LayoutParams);
        LinearLayout.LayoutParams channelButton2LayoutParams = (LinearLayout.LayoutParams) channelButton2.getLayoutParams();
        channelButton2LayoutParams.width = screenHeight / 3;
        channelButton2LayoutParams.height = screenHeight / 3;
        channelButton2.setLayoutParams(channelButton2LayoutParams);
        LinearLayout.LayoutParams channelButton3LayoutParams = (LinearLayout.LayoutParams) channelButton3.getLayoutParams();
        channelButton3LayoutParams.width = screenHeight / 3;
        channelButton3LayoutParams.height = screenHeight / 3;
        channelButton3.setLayoutParams(channelButton3LayoutParams);

        // Each listener is built with this activity and an index that selects its behaviour inside
        // the listener class. Across all ButtonClickListener instances here, each index from 0 to
        // 23 is used exactly once, so a new button needs an index the listener class handles.
        selectButton1.setOnFocusChangeListener(new FocusListener(this, 2));
        ViewStyler.bindFocus(this, 6, selectButton2);
        ViewStyler.bindFocus(this, 13, selectButton3);
        ViewStyler.bindFocus(this, 19, selectButton4);
        selectButton1.setOnClickListener(new ButtonClickListener(this, 18));
        selectButton2.setOnClickListener(new ButtonClickListener(this, 21));
        selectButton3.setOnClickListener(new ButtonClickListener(this, 22));
        selectButton4.setOnClickListener(new ButtonClickListener(this, 23));

        ViewStyler.bindFocus(this, 25, volumeButton1);
        ViewStyler.bindFocus(this, 26, volumeButton2);
        ViewStyler.bindFocus(this, 0, volumeButton3);
        ViewStyler.bindFocus(this, 1, volumeButton4);
        volumeButton1.setOnClickListener(new ButtonClickListener(this, 0));
        volumeButton2.setOnClickListener(new ButtonClickListener(this, 1));
        volumeButton3.setOnClickListener(new ButtonClickListener(this, 2));
        volumeButton4.setOnClickListener(new ButtonClickListener(this, 3));

        ViewStyler.bindFocus(this, 2, sourceButton1);
        ViewStyler.bindFocus(this, 3, sourceButton2);
        ViewStyler.bindFocus(this, 4, sourceButton3);
        ViewStyler.bindFocus(this, 5, sourceButton4);
        // The source buttons use SourceButtonListener, with indices 0 to 3 in screen order,
        // instead of ButtonClickListener.
        sourceButton1.setOnClickListener(new SourceButtonListener(this, 0));
        sourceButton2.setOnClickListener(new SourceButtonListener(this, 1));
        sourceButton3.setOnClickListener(new SourceButtonListener(this, 2));
        sourceButton4.setOnClickListener(new SourceButtonListener(this, 3));

        ViewStyler.bindFocus(this, 7, muteButton1);
        ViewStyler.bindFocus(this, 8, muteButton2);
        ViewStyler.bindFocus(this, 9, muteButton3);
        ViewStyler.bindFocus(this, 10, muteButton4);
        muteButton1.setOnClickListener(new ButtonClickListener(this, 4));
        muteButton2.setOnClickListener(new ButtonClickListener(this, 5));
        muteButton3.setOnClickListener(new ButtonClickListener(this, 6));
        muteButton4.setOnClickListener(new ButtonClickListener(this, 7));

        ViewStyler.bindFocus(this, 11, channelButton1);
        ViewStyler.bindFocus(this, 12, channelButton2);
        ViewStyler.bindFocus(this, 14, channelButton3);
        channelButton1.setOnClickListener(new ButtonClickListener(this, 8));
        channelButton2.setOnClickListener(new ButtonClickListener(this, 9));
        channelButton3.setOnClickListener(new ButtonClickListener(this, 10));

        // The option buttons get OptionFocusListener with indices 15 to 18. ViewStyler.bindFocus
        // is never given those four values in this method.
        optionButton1.setOnFocusChangeListener(new OptionFocusListener(this, 15));
        optionButton2.setOnFocusChangeListener(new OptionFocusListener(this, 16));
        optionButton3.setOnFocusChangeListener(new OptionFocusListener(this, 17));
        optionButton4.setOnFocusChangeListener(new OptionFocusListener(this, 18));
        optionButton1.setOnClickListener(new ButtonClickListener(this, 11));
        optionButton2.setOnClickListener(new ButtonClickListener(this, 12));
        optionButton3.setOnClickListener(new ButtonClickListener(this, 13));
        optionButton4.setOnClickListener(new ButtonClickListener(this, 14));

        ViewStyler.bindFocus(this, 20, settingsButton);
        settingsButton.setOnClickListener(new ButtonClickListener(this, 15));

        ViewStyler.bindFocus(this, 21, menuButton1);
        ViewStyler.bindFocus(this, 22, menuButton2);
        ViewStyler.bindFocus(this, 23, menuButton3);
        ViewStyler.bindFocus(this, 24, menuButton4);
        menuButton1.setOnClickListener(new ButtonClickListener(this, 16));
        menuButton2.setOnClickListener(new ButtonClickListener(this, 17));
        menuButton3.setOnClickListener(new ButtonClickListener(this, 19));
        menuButton4.setOnClickListener(new ButtonClickListener(this, 20));
        gestureDetector = new GestureDetector(this, new GestureListener(this, 1));

        // Each screen container has its own listener, which carries the index 0 to 3 of the screen
        // it is attached to.
        screenContainer1.setOnTouchListener(touchListener1);
        screenContainer2.setOnTouchListener(touchListener2);
        screenContainer3.setOnTouchListener(touchListener3);
        screenContainer4.setOnTouchListener(touchListener4);

        // Resize channel buttons
        LinearLayout.LayoutParams channelButton1Params =
                (LinearLayout.LayoutParams) channelButton1.getLayoutParams();
        channelButton1Params.width = displayWidth / 6;
        channelButton1Params.height = displayWidth / 6;
        channelButton1.setLayoutParams(channelButton1Params);

        LinearLayout.LayoutParams channelButton2Params =
                (LinearLayout.LayoutParams) channelButton2.getLayoutParams();
        channelButton2Params.width = displayWidth / 6;
        channelButton2Params.height = displayWidth / 6;
        channelButton2.setLayoutParams(channelButton2Params);

        LinearLayout.LayoutParams channelButton3Params =
                (LinearLayout.LayoutParams) channelButton3.getLayoutParams();
        channelButton3Params.width = displayWidth / 6;
        channelButton3Params.height = displayWidth / 6;
        channelButton3.setLayoutParams(channelButton3Params);

        // Runs after all views are found and sized, since it writes layout params on the
        // containers and option buttons. During onCreate no VLC player exists yet, so its final
        // resizeVlcViews call changes no player.
        layoutScreenGrid();
    }

    /**
     * Plays one URL on the top-left screen with a freshly built ExoPlayer. The previous screen-1
     * player is released first. Then the load control, renderers, data source, track selector and
     * player are built in that order, and the player is attached to playerView1 before preparing.
     * volumeFloat1 is applied at once, so a muted screen stays muted across channel changes.
     * Unlike playVlcStream1, this method does not update screenUrl1.
     */
    public final void playStream1(String streamUrl) {
        releaseScreen1();

        DefaultLoadControl.Builder loadControlBuilder = new DefaultLoadControl.Builder();
        loadControlBuilder.setAllocator(new DefaultAllocator());
        loadControlBuilder.checkNotBuilt();
        // Buffer bounds in milliseconds: keep at least 15.36 s and at most 20.48 s buffered. Start
        // playback, and resume after a rebuffer, once 5.12 s are buffered.
        loadControlBuilder.setBufferDurationsMs(15360, 20480, 5120, 5120);
        loadControlBuilder.markReady();
        DefaultLoadControl loadControl = loadControlBuilder.build();

        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this);
        // Decoder fallback lets playback try another decoder when the first one fails to
        // initialize. Extension renderer mode 2 is EXTENSION_RENDERER_MODE_PREFER, which places
        // extension decoders ahead of the platform ones.
        renderersFactory.enableDecoderFallback = true;
        renderersFactory.extensionRendererMode = 2;

        dataSourceFactory1 = new DefaultDataSourceFactory(activity, userAgent);
        DefaultMediaSourceFactory sourceFactory = new DefaultMediaSourceFactory(dataSourceFactory1);

        // The player view also serves as the ad view provider for the media source factory.
        sourceFactory.adViewProvider = playerView1;

        DefaultTrackSelector.Parameters.Builder parametersBuilder = new DefaultTrackSelector.Parameters.Builder(activity);
        DefaultTrackSelector.Parameters parameters = new DefaultTrackSelector.Parameters(parametersBuilder);
        PlaybackCallback playbackCallback = new PlaybackCallback(0, 0);
        // The track selector is built with the activity and a PlaybackCallback, then given
        // parameters built from the activity's context.
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(activity, playbackCallback);
        trackSelector.setParameters(parameters);

        ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(this);
        playerBuilder.setRenderersFactory(renderersFactory);
        playerBuilder.setMediaSourceFactory(sourceFactory);
        playerBuilder.setTrackSelector(trackSelector);
        playerBuilder.setLoadControl(loadControl);
        exoPlayer1 = playerBuilder.build();

        exoPlayer1.setVolume(volumeFloat1);

        playerView1.setPlayer(exoPlayer1);

        Uri streamUri = Uri.parse(streamUrl);
        // The same data source factory that builds the player is used for the media source, so
        // both share the userAgent-based settings.
        MediaSource mediaSource = buildMediaSource(streamUri, dataSourceFactory1);
        exoPlayer1.setMediaSource(mediaSource);
        // prepare starts loading, and setPlayWhenReady(true) starts playback as soon as enough is
        // buffered, so no separate play call is needed.
        exoPlayer1.prepare();
        exoPlayer1.setPlayWhenReady(true);
    }

    /**
     * Same steps as playStream1 for the top-right screen, using exoPlayer2, dataSourceFactory2,
     * playerView2 and volumeFloat2.
     */
    public final void playStream2(String streamUrl) {
        releaseScreen2();

        DefaultLoadControl.Builder loadControlBuilder = new DefaultLoadControl.Builder();
        loadControlBuilder.setAllocator(new DefaultAllocator());
        loadControlBuilder.checkNotBuilt();
        loadControlBuilder.setBufferDurationsMs(15360, 20480, 5120, 5120);
        loadControlBuilder.markReady();
        DefaultLoadControl loadControl = loadControlBuilder.build();

        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this);
        renderersFactory.enableDecoderFallback = true;
        renderersFactory.extensionRendererMode = 2;

        dataSourceFactory2 = new DefaultDataSourceFactory(activity, userAgent);
        DefaultMediaSourceFactory sourceFactory = new DefaultMediaSourceFactory(dataSourceFactory2);

        sourceFactory.adViewProvider = playerView2;

        DefaultTrackSelector.Parameters.Builder parametersBuilder = new DefaultTrackSelector.Parameters.Builder(activity);
        DefaultTrackSelector.Parameters parameters = new DefaultTrackSelector.Parameters(parametersBuilder);
        PlaybackCallback playbackCallback = new PlaybackCallback(0, 0);
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(activity, playbackCallback);
        trackSelector.setParameters(parameters);

        ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(this);
        playerBuilder.setRenderersFactory(renderersFactory);
        playerBuilder.setMediaSourceFactory(sourceFactory);
        playerBuilder.setTrackSelector(trackSelector);
        playerBuilder.setLoadControl(loadControl);
        exoPlayer2 = playerBuilder.build();

        exoPlayer2.setVolume(volumeFloat2);

        playerView2.setPlayer(exoPlayer2);

        Uri streamUri = Uri.parse(streamUrl);
        MediaSource mediaSource = buildMediaSource(streamUri, dataSourceFactory2);
        exoPlayer2.setMediaSource(mediaSource);
        exoPlayer2.prepare();
        exoPlayer2.setPlayWhenReady(true);
    }

    /**
     * Same steps as playStream1 for the bottom-left screen, using exoPlayer3, dataSourceFactory3,
     * playerView3 and volumeFloat3.
     */
    public final void playStream3(String streamUrl) {
        releaseScreen3();

        DefaultLoadControl.Builder loadControlBuilder = new DefaultLoadControl.Builder();
        loadControlBuilder.setAllocator(new DefaultAllocator());
        loadControlBuilder.checkNotBuilt();
        loadControlBuilder.setBufferDurationsMs(15360, 20480, 5120, 5120);
        loadControlBuilder.markReady();
        DefaultLoadControl loadControl = loadControlBuilder.build();

        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this);
        renderersFactory.enableDecoderFallback = true;
        renderersFactory.extensionRendererMode = 2;

        dataSourceFactory3 = new DefaultDataSourceFactory(activity, userAgent);
        DefaultMediaSourceFactory sourceFactory = new DefaultMediaSourceFactory(dataSourceFactory3);

        sourceFactory.adViewProvider = playerView3;

        DefaultTrackSelector.Parameters.Builder parametersBuilder = new DefaultTrackSelector.Parameters.Builder(activity);
        DefaultTrackSelector.Parameters parameters = new DefaultTrackSelector.Parameters(parametersBuilder);
        PlaybackCallback playbackCallback = new PlaybackCallback(0, 0);
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(activity, playbackCallback);
        trackSelector.setParameters(parameters);

        ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(this);
        playerBuilder.setRenderersFactory(renderersFactory);
        playerBuilder.setMediaSourceFactory(sourceFactory);
        playerBuilder.setTrackSelector(trackSelector);
        playerBuilder.setLoadControl(loadControl);
        exoPlayer3 = playerBuilder.build();

        exoPlayer3.setVolume(volumeFloat3);

        playerView3.setPlayer(exoPlayer3);

        Uri streamUri = Uri.parse(streamUrl);
        MediaSource mediaSource = buildMediaSource(streamUri, dataSourceFactory3);
        exoPlayer3.setMediaSource(mediaSource);
        exoPlayer3.prepare();
        exoPlayer3.setPlayWhenReady(true);
    }

    /**
     * Same steps as playStream1 for the bottom-right screen, using exoPlayer4, dataSourceFactory4,
     * playerView4 and volumeFloat4.
     */
    public final void playStream4(String streamUrl) {
        releaseScreen4();

        DefaultLoadControl.Builder loadControlBuilder = new DefaultLoadControl.Builder();
        loadControlBuilder.setAllocator(new DefaultAllocator());
        loadControlBuilder.checkNotBuilt();

        loadControlBuilder.setBufferDurationsMs(15360, 20480, 5120, 5120);

        loadControlBuilder.markReady();
        DefaultLoadControl loadControl = loadControlBuilder.build();

        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this);
        renderersFactory.enableDecoderFallback = true;
        renderersFactory.extensionRendererMode = 2;

        dataSourceFactory4 = new DefaultDataSourceFactory(activity, userAgent);
        DefaultMediaSourceFactory sourceFactory = new DefaultMediaSourceFactory(dataSourceFactory4);

        sourceFactory.adViewProvider = playerView4;

        DefaultTrackSelector.Parameters.Builder parametersBuilder = new DefaultTrackSelector.Parameters.Builder(activity);
        DefaultTrackSelector.Parameters parameters = new DefaultTrackSelector.Parameters(parametersBuilder);
        PlaybackCallback playbackCallback = new PlaybackCallback(0, 0);
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(activity, playbackCallback);
        trackSelector.setParameters(parameters);

        ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(this);
        playerBuilder.setRenderersFactory(renderersFactory);
        playerBuilder.setMediaSourceFactory(sourceFactory);
        playerBuilder.setTrackSelector(trackSelector);
        playerBuilder.setLoadControl(loadControl);
        exoPlayer4 = playerBuilder.build();

        exoPlayer4.setVolume(volumeFloat4);

        playerView4.setPlayer(exoPlayer4);

        Uri streamUri = Uri.parse(streamUrl);
        MediaSource mediaSource = buildMediaSource(streamUri, dataSourceFactory4);
        exoPlayer4.setMediaSource(mediaSource);
        exoPlayer4.prepare();
        exoPlayer4.setPlayWhenReady(true);
    }

    /**
     * Plays one URL on screen 1 with a new LibVLC instance and player. First, replaceAll removes
     * every match of the decrypted pattern from the URL, and the result is stored in screenUrl1.
     * That happens before anything else, so the field changes even if building the player later
     * fails. The old screen-1 player is released next. Then the option list is built: the two base
     * options, four fixed options, one audio output option chosen for the device, and further
     * options.
     */
    public final void playVlcStream1(String streamUrl) {
        screenUrl1 = streamUrl.replaceAll(StringDecryptor.decrypt("ScKit-dde49528912e67ddc6be812fb2827148", "ScKit-4d15ab48022c2f99"), "");
        releaseScreen1();
        ArrayList<String> vlcOptions = new ArrayList<>();
        vlcOptions.add(baseVlcOption1);
        vlcOptions.add(baseVlcOption2);
        vlcOptions.add(StringDecryptor.decrypt("ScKit-b41b0076fa13ab3f9efed385b1b90c5a4d75778864a3debd3e9bac78ffbc871d", "ScKit-4d15ab48022c2f99"));
        vlcOptions.add(StringDecryptor.decrypt("ScKit-d325216031364a79e196a8805999d52a20d26ddeb92c04d87843d103725daaaf", "ScKit-4d15ab48022c2f99"));
        vlcOptions.add(StringDecryptor.decrypt("ScKit-c7a4d3ff672b978a71cb6bcfa5268faa", "ScKit-4d15ab48022c2f99"));
        vlcOptions.add(StringDecryptor.decrypt("ScKit-7c22249eec52a4ab4872d508c415c59220d26ddeb92c04d87843d103725daaaf", "ScKit-4d15ab48022c2f99"));
        // Audio output option depends on the device's output
        if (HWDecoderUtil.getAudioOutputFromDevice() == HWDecoderUtil.AudioOutput.OPENSLES) {
            vlcOptions.add(StringDecryptor.decrypt("ScKit-eb0ee503457945de5ec3546ced96ab69", "ScKit-4d15ab48022c2f99"));
        } else {
            vlcOptions.add(StringDecryptor.decrypt("ScKit-bde4713eceb8c77fe648e89cd177f80c6efae71f21eac32cabf86534b474d76b", "ScKit-4d15ab48022c2f99"));
        }
        // repeatedOption goes into the list twice, before and after two other options.
        String repeatedOption = StringDecryptor.decrypt("ScKit-f258ac22336a957f5a52f3efc1fc39b4663b2458562f27b4adcdabc8cae10ed0", "ScKit-4d15ab48022c2f99");
        vlcOptions.add(repeatedOption);
        vlcOptions.add(StringDecryptor.decrypt("ScKit-7bc7b1702ebcf567011a33f3a46382437ca9625d241e2a92461a93b91dc0a730", "ScKit-4d15ab48022c2f99"));
        vlcOptions.add(StringDecryptor.decrypt("ScKit-5551a913202307e9687a1ca7c859ab8586ac4779a52141f76675b21b41909a54", "ScKit-4d15ab48022c2f99"));
        vlcOptions.add(repeatedOption);
        vlcOptions.add(StringDecryptor.decrypt("ScKit-d4a20af01f972be3e708afe9e42b81b2bc50b8a4a3803d797eac180395ba6d16", "ScKit-4d15ab48022c2f99"));
        // Each screen owns its own LibVLC instance built from this list, so options set here
        // affect only screen 1. releaseScreen1 releases the instance after the player.
        libVlc1 = new LibVLC(activity, vlcOptions);
        // Keeps the display awake while this surface is shown, in addition to the window flag set
        // in onCreate.
        surfaceView1.getHolder().setKeepScreenOn(true);
        vlcPlayer1 = new MediaPlayer(libVlc1);
        vlcPlayer1.setAudioDigitalOutputEnabled(true);
        Media media = new Media(libVlc1, Uri.parse(screenUrl1));
        media.addOption(mediaCacheOption);
        media.addOption(StringDecryptor.decrypt("ScKit-a61b5a4c306473f7bba23f57045fcd85", "ScKit-4d15ab48022c2f99"));
        media.addOption(StringDecryptor.decrypt("ScKit-d6ed53b0db2a2a390731b9b5c159e46f", "ScKit-4d15ab48022c2f99"));
        // userAgent is appended as the value of this option.
        media.addOption(StringDecryptor.decrypt("ScKit-9032401c3ba06233ca791cb6987323bda8c4ac3dd9765c149dbe0fb9292a6d52", "ScKit-4d15ab48022c2f99") + userAgent);
        String decoderKey = StringDecryptor.decrypt("ScKit-77d7abb7fd760fdc66541a3e296bbc2a", "ScKit-4d15ab48022c2f99");
        // Hardware decoding is set only when the decoder preference exists. An exact match of the
        // decrypted value enables it and any other stored value disables it, both with force set.
        // Without the preference, LibVLC keeps its own default.
        if (prefs.contains(decoderKey)) {
            if (prefs.getString(decoderKey, null).equals(StringDecryptor.decrypt("ScKit-97ab1a39fa3daa9e0f4f3a4061090833", "ScKit-4d15ab48022c2f99"))) {
                media.setHWDecoderEnabled(true, true);
            } else {
                media.setHWDecoderEnabled(false, true);
            }
        }
        vlcPlayer1.setMedia(media);
        // The player keeps its own reference to the media.
        media.release();
        // The video output is attached to surfaceView1 before playback starts. Volume, window
        // size, aspect ratio and scale are applied after play. The window size is read from
        // screenContainer1 at this moment, so before the first layout pass its width and height
        // are 0. A scale of 0 tells LibVLC to fit the video to the window.
        IVLCVout vlcVout = vlcPlayer1.getVLCVout();
        vlcVout.setVideoView(surfaceView1);
        vlcVout.attachViews();
        vlcPlayer1.play();
        vlcPlayer1.setVolume(volumeLevel1);
        vlcPlayer1.getVLCVout().setWindowSize(screenContainer1.getWidth(), screenContainer1.getHeight());
        vlcPlayer1.setAspectRatio(StringDecryptor.decrypt("ScKit-0a8176b3635964e6091d2df7a4061baa", "ScKit-4d15ab48022c2f99"));
        vlcPlayer1.setScale(0.0F);
    }

    /**
     * Same steps as playVlcStream1 for screen 2, with screenUrl2, libVlc2, vlcPlayer2,
     * surfaceView2, screenContainer2 and volumeLevel2.
     */
    public final void playVlcStream2(String streamUrl) {
        screenUrl2 = streamUrl.replaceAll(StringDecryptor.decrypt("ScKit-4ece527ee90b3b257d9a110ebb8a7097", "ScKit-82731a6a62952075"), "");
        releaseScreen2();
        ArrayList<String> vlcOptions = new ArrayList<>();
        vlcOptions.add(baseVlcOption1);
        vlcOptions.add(baseVlcOption2);
        vlcOptions.add(StringDecryptor.decrypt("ScKit-62f974130f64169a845da81acd978e72d8ca80f20bdb7e891ecf05696e7eadf3", "ScKit-82731a6a62952075"));
        vlcOptions.add(StringDecryptor.decrypt("ScKit-20e185beb2e7fa5b9aa35de9cfbf0650ca86f7ef4a35b3db6a755dca1b9282eb", "ScKit-82731a6a62952075"));
        vlcOptions.add(StringDecryptor.decrypt("ScKit-fe7e538e22c989dd006858399c8ea8a8", "ScKit-82731a6a62952075"));
        vlcOptions.add(StringDecryptor.decrypt("ScKit-7c04f5a642650f8ef4adec7b786e0e2dca86f7ef4a35b3db6a755dca1b9282eb", "ScKit-82731a6a62952075"));
        // Audio output option depends on the device's output
        if (HWDecoderUtil.getAudioOutputFromDevice() == HWDecoderUtil.AudioOutput.OPENSLES) {
            vlcOptions.add(StringDecryptor.decrypt("ScKit-48131d81858e1cc7333918b76abcbc60", "ScKit-82731a6a62952075"));
        } else {
            vlcOptions.add(StringDecryptor.decrypt("ScKit-baac157560a392c47b07a9cc0c4f3905563520b59c8850925c3eafd3025603ea", "ScKit-82731a6a62952075"));
        }
        String repeatedOption = StringDecryptor.decrypt("ScKit-102012bf8bf94481ee3a55fe9296fb5c28d3ea376a32bf9294999a3237b3afb5", "ScKit-82731a6a62952075");
        vlcOptions.add(repeatedOption);
        vlcOptions.add(StringDecryptor.decrypt("ScKit-6bcc0b8eb7de9cb343776051317ba7e7b452d032ec4c5695b19c83610fc38277", "ScKit-82731a6a62952075"));
        vlcOptions.add(StringDecryptor.decrypt("ScKit-107b752dbb5ebef9f74720f60f55b216f4a776b930cef3f134cbd6066b7a9e5a", "ScKit-82731a6a62952075"));
        vlcOptions.add(repeatedOption);
        vlcOptions.add(StringDecryptor.decrypt("ScKit-c8d6aeb2cad5b35e66f1de4430c430810b93666b775ee5629c61f97484873316", "ScKit-82731a6a62952075"));
        libVlc2 = new LibVLC(activity, vlcOptions);
        surfaceView2.getHolder().setKeepScreenOn(true);
        vlcPlayer2 = new MediaPlayer(libVlc2);
        vlcPlayer2.setAudioDigitalOutputEnabled(true);
        Media media = new Media(libVlc2, Uri.parse(screenUrl2));
        media.addOption(mediaCacheOption);
        media.addOption(StringDecryptor.decrypt("ScKit-6b008cebaa837bab893e7c1dbdbaa6ce", "ScKit-82731a6a62952075"));
        media.addOption(StringDecryptor.decrypt("ScKit-f09e001fd5ef769a71b94ee922535ce2", "ScKit-82731a6a62952075"));
        media.addOption(StringDecryptor.decrypt("ScKit-6a3aa8ccbec7efdfd941b3f69093ba001b135a5414c5303d145f30d645b89636", "ScKit-82731a6a62952075") + userAgent);
        String decoderKey = StringDecryptor.decrypt("ScKit-1c891d83eeaddb1a585f582112a1c94b", "ScKit-82731a6a62952075");
        if (prefs.contains(decoderKey)) {
            if (prefs.getString(decoderKey, null).equals(StringDecryptor.decrypt("ScKit-db0568ab5377d572942dcbf7af393eb8", "ScKit-82731a6a62952075"))) {
                media.setHWDecoderEnabled(true, true);
            } else {
                media.setHWDecoderEnabled(false, true);
            }
        }
        vlcPlayer2.setMedia(media);
        // The player keeps its own reference to the media.
        media.release();
        IVLCVout vlcVout = vlcPlayer2.getVLCVout();
        vlcVout.setVideoView(surfaceView2);
        vlcVout.attachViews();
        vlcPlayer2.play();
        vlcPlayer2.setVolume(volumeLevel2);
        vlcPlayer2.getVLCVout().setWindowSize(screenContainer2.getWidth(), screenContainer2.getHeight());
        vlcPlayer2.setAspectRatio(StringDecryptor.decrypt("ScKit-08edb57a4ffeccb9d554c266842f7519", "ScKit-82731a6a62952075"));
        vlcPlayer2.setScale(0.0F);
    }

    /**
     * Same steps as playVlcStream1 for screen 3, with screenUrl3, libVlc3, vlcPlayer3,
     * surfaceView3, screenContainer3 and volumeLevel3.
     */
    public final void playVlcStream3(String streamUrl) {
        screenUrl3 = streamUrl.replaceAll(StringDecryptor.decrypt("ScKit-ee69a9323b7472cb70d8297433485e26", "ScKit-707699d6c7f714cf"), "");
        releaseScreen3();
        ArrayList<String> vlcOptions = new ArrayList<>();
        vlcOptions.add(baseVlcOption1);
        vlcOptions.add(baseVlcOption2);
        vlcOptions.add(StringDecryptor.decrypt("ScKit-f17be48e365b463c2b7655b0628604ee6aa456f62de1a5bc066a13adf4d5d896", "ScKit-707699d6c7f714cf"));
        vlcOptions.add(StringDecryptor.decrypt("ScKit-08b0f61372a8f9ae09186e0b9d68850e41d7b5ade41b036866f2d3f6918fb084", "ScKit-707699d6c7f714cf"));
        vlcOptions.add(StringDecryptor.decrypt("ScKit-1e0b38151a29b5e7f0d615b0539c9ec6", "ScKit-707699d6c7f714cf"));
        vlcOptions.add(StringDecryptor.decrypt("ScKit-1d270b96d08160104c66dd788dda6cb941d7b5ade41b036866f2d3f6918fb084", "ScKit-707699d6c7f714cf"));
        // Audio output option depends on the device's output
        if (HWDecoderUtil.getAudioOutputFromDevice() == HWDecoderUtil.AudioOutput.OPENSLES) {
            vlcOptions.add(StringDecryptor.decrypt("ScKit-cd0bef7bfcb4bb81cfea111d326cc465", "ScKit-707699d6c7f714cf"));
        } else {
            vlcOptions.add(StringDecryptor.decrypt("ScKit-585ead3d979e3454ffa3e57c1c66e07224403dd7b801e027637d609a0c8428ef", "ScKit-707699d6c7f714cf"));
        }
        String repeatedOption = StringDecryptor.decrypt("ScKit-c51457ab3a91da4c9d18362c772cceeefc6ffbda94ad838ab25a2afbdcfa0bf2", "ScKit-707699d6c7f714cf");
        vlcOptions.add(repeatedOption);
        vlcOptions.add(StringDecryptor.decrypt("ScKit-0d1effe7cb4fe28084ea54914d07b0b3af2e5740dadd92c582ab77b30ec2d5d2", "ScKit-707699d6c7f714cf"));
        vlcOptions.add(StringDecryptor.decrypt("ScKit-c999748210793c3bbbf44ed5cf9773a09cc09ab78af1e6e0bffe260c0c186fc9", "ScKit-707699d6c7f714cf"));
        vlcOptions.add(repeatedOption);
        vlcOptions.add(StringDecryptor.decrypt("ScKit-a2a22b5e7c20d29c0d86a35db52a3d9cbf85b2c1a3cc1e7cebfee4f7afca648d", "ScKit-707699d6c7f714cf"));
        libVlc3 = new LibVLC(activity, vlcOptions);
        surfaceView3.getHolder().setKeepScreenOn(true);
        vlcPlayer3 = new MediaPlayer(libVlc3);
        vlcPlayer3.setAudioDigitalOutputEnabled(true);
        Media media = new Media(libVlc3, Uri.parse(screenUrl3));
        media.addOption(mediaCacheOption);
        media.addOption(StringDecryptor.decrypt("ScKit-abccf3175c891fcfd9d0d25ab61acdfc", "ScKit-707699d6c7f714cf"));
        media.addOption(StringDecryptor.decrypt("ScKit-fd11f464291751a3892894c5d8e6775c", "ScKit-707699d6c7f714cf"));
        media.addOption(StringDecryptor.decrypt("ScKit-365bacb88d568890addb3a83b10fe4dcb04fd4a9db78a2c30a23a4c2ef04fc91", "ScKit-707699d6c7f714cf") + userAgent);
        String decoderKey = StringDecryptor.decrypt("ScKit-7d7349be93f0afab7111116f1b64b0ee", "ScKit-707699d6c7f714cf");
        if (prefs.contains(decoderKey)) {
            if (prefs.getString(decoderKey, null).equals(StringDecryptor.decrypt("ScKit-8ce4df31e76126bab982f8a18b7cc049", "ScKit-707699d6c7f714cf"))) {
                media.setHWDecoderEnabled(true, true);
            } else {
                media.setHWDecoderEnabled(false, true);
            }
        }
        vlcPlayer3.setMedia(media);
        // The player keeps its own reference to the media.
        media.release();
        IVLCVout vlcVout = vlcPlayer3.getVLCVout();
        vlcVout.setVideoView(surfaceView3);
        vlcVout.attachViews();
        vlcPlayer3.play();
        vlcPlayer3.setVolume(volumeLevel3);
        vlcPlayer3.getVLCVout().setWindowSize(screenContainer3.getWidth(), screenContainer3.getHeight());
        vlcPlayer3.setAspectRatio(StringDecryptor.decrypt("ScKit-a3cdfe26a78b25b6fa0437ed121ca28a", "ScKit-707699d6c7f714cf"));
        vlcPlayer3.setScale(0.0F);
    }

    /**
     * Same steps as playVlcStream1 for screen 4, with screenUrl4, libVlc4, vlcPlayer4,
     * surfaceView4, screenContainer4 and volumeLevel4.
     */
    public final void playVlcStream4(String streamUrl) {
        screenUrl4 = streamUrl.replaceAll(StringDecryptor.decrypt("ScKit-ee69a9323b7472cb70d8297433485e26", "ScKit-707699d6c7f714cf"), "");
        releaseScreen4();
        ArrayList<String> vlcOptions = new ArrayList<>();
        vlcOptions.add(baseVlcOption1);
        vlcOptions.add(baseVlcOption2);
        vlcOptions.add(StringDecryptor.decrypt("ScKit-f17be48e365b463c2b7655b0628604ee6aa456f62de1a5bc066a13adf4d5d896", "ScKit-707699d6c7f714cf"));
        vlcOptions.add(StringDecryptor.decrypt("ScKit-08b0f61372a8f9ae09186e0b9d68850e41d7b5ade41b036866f2d3f6918fb084", "ScKit-707699d6c7f714cf"));
        vlcOptions.add(StringDecryptor.decrypt("ScKit-bc2d81fb93f6b19d98e33b7793b26382", "ScKit-a7349747b477fa53"));
        vlcOptions.add(StringDecryptor.decrypt("ScKit-88cc3dc552b07e8a105e4fce639988d6cd2613288aaf96ee70a93e8b8fed8ac4", "ScKit-a7349747b477fa53"));
        // Audio output option depends on the device's output
        if (HWDecoderUtil.getAudioOutputFromDevice() == HWDecoderUtil.AudioOutput.OPENSLES) {
            vlcOptions.add(StringDecryptor.decrypt("ScKit-da528d7eff73341abb83060152dc36d7", "ScKit-a7349747b477fa53"));
        } else {
            vlcOptions.add(StringDecryptor.decrypt("ScKit-8cba25ec3152c51365a3cd3c8d62f99ec893ad88e9e821342d6307a5ed3a2e14", "ScKit-a7349747b477fa53"));
        }
        String repeatedOption = StringDecryptor.decrypt("ScKit-dd4aa801900ecab45e5dd84a4dba3c2ad1edc283f2f7b47dc3c83006ca6a89ec", "ScKit-a7349747b477fa53");
        vlcOptions.add(repeatedOption);
        vlcOptions.add(StringDecryptor.decrypt("ScKit-6daae650e4d8472b22079e54c322c6fdcc65a36850c047e7f582f27a9e92a86e", "ScKit-a7349747b477fa53"));
        vlcOptions.add(StringDecryptor.decrypt("ScKit-4e28f99a0fb903882f3bc7d529851fefbd590d53846fd3c64359a5b56283e661", "ScKit-a7349747b477fa53"));
        vlcOptions.add(repeatedOption);
        vlcOptions.add(StringDecryptor.decrypt("ScKit-f9f451dc21c421aff27ad673734aabc99dba444180713a4e0067ea6a51717aee", "ScKit-a7349747b477fa53"));
        libVlc4 = new LibVLC(activity, vlcOptions);
        surfaceView4.getHolder().setKeepScreenOn(true);
        vlcPlayer4 = new MediaPlayer(libVlc4);
        vlcPlayer4.setAudioDigitalOutputEnabled(true);
        Media media = new Media(libVlc4, Uri.parse(screenUrl4));
        media.addOption(mediaCacheOption);
        media.addOption(StringDecryptor.decrypt("ScKit-03285edc3194dcb4df38850818db9487", "ScKit-a7349747b477fa53"));
        media.addOption(StringDecryptor.decrypt("ScKit-4195f45bdcd9ddb7595ff9b2b91c00eb", "ScKit-a7349747b477fa53"));
        media.addOption(StringDecryptor.decrypt("ScKit-acce44d34d3b7a4aa9899f08a0213184b4cd1d8d76abdd25c50bf1c4f1e0064f", "ScKit-a7349747b477fa53") + userAgent);
        String decoderKey = StringDecryptor.decrypt("ScKit-15ef92765ea1b504706a6888e33840cb", "ScKit-a7349747b477fa53");
        if (prefs.contains(decoderKey)) {
            if (prefs.getString(decoderKey, null).equals(StringDecryptor.decrypt("ScKit-e6930705cee2e608faddbc0e0cfd2da1", "ScKit-a7349747b477fa53"))) {
                media.setHWDecoderEnabled(true, true);
            } else {
                media.setHWDecoderEnabled(false, true);
            }
        }
        vlcPlayer4.setMedia(media);
        // The player keeps its own reference to the media.
        media.release();
        IVLCVout vlcVout = vlcPlayer4.getVLCVout();
        vlcVout.setVideoView(surfaceView4);
        vlcVout.attachViews();
        vlcPlayer4.play();
        vlcPlayer4.setVolume(volumeLevel4);
        vlcPlayer4.getVLCVout().setWindowSize(screenContainer4.getWidth(), screenContainer4.getHeight());
        vlcPlayer4.setAspectRatio(StringDecryptor.decrypt("ScKit-fef97aa9540d6f56302e36180dbdb82a", "ScKit-a7349747b477fa53"));
        vlcPlayer4.setScale(0.0F);
    }

    /**
     * Create the media source based on URI type
     */
    public static MediaSource buildMediaSource(Uri uri, DefaultDataSourceFactory dataSourceFactory) {
        // Extractor settings are prepared on every call, but only the progressive branch, case 4,
        // passes them on. The DASH, SmoothStreaming and HLS branches do not use them.
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        synchronized (extractorsFactory) {
            extractorsFactory.tsMode = 1;
        }
        extractorsFactory.addFlags(8);
        extractorsFactory.addFlags(1);
        // Util.inferContentType maps the last path segment to ExoPlayer's content types: 0 DASH, 1
        // SmoothStreaming, 2 HLS, 4 other. For example, a segment ending in .m3u8 gives 2 and an
        // HLS source, one ending in .mpd gives 0, and video.mp4 gives 4 and a progressive source.
        // Any value without a case, such as 3, reaches default and throws IllegalStateException
        // with the type appended to the message.
        int streamType = Util.inferContentType(uri.getLastPathSegment());
        switch (streamType) {
            case 0:
                return new DashMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
            case 1:
                return new SsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
            case 2:
                HlsMediaSource.Factory hlsFactory = new HlsMediaSource.Factory(dataSourceFactory);
                // Chunkless preparation lets the HLS source prepare from the playlist alone where
                // it can, without loading media chunks first. The HLS extractor factory is built
                // with its own flag value.
                hlsFactory.allowChunklessPreparation = true;
                hlsFactory.extractorFactory = new DefaultHlsExtractorFactory(9, false);
                return hlsFactory.createMediaSource(MediaItem.fromUri(uri));
            case 4: {
                ExtractorFactory extractorsAdapter = new ExtractorFactory(extractorsFactory, 19);
                Object drmLock = new Object();
                DefaultLoadErrorHandlingPolicy loadErrorPolicy = new DefaultLoadErrorHandlingPolicy();
                MediaItem mediaItem = MediaItem.fromUri(uri);
                // These getClass calls throw NullPointerException if localConfiguration is null.
                // MediaItem.fromUri with a URI fills localConfiguration, so it is present on this
                // path.
                mediaItem.localConfiguration.getClass();
                mediaItem.localConfiguration.getClass();
                DrmConfiguration drmConfiguration = mediaItem.localConfiguration.drmConfiguration;
                DrmSessionManager drmSessionManager;
                // A DRM session manager is only built when the item carries a DRM configuration
                // and the SDK level is at least 18. Otherwise the source uses
                // DrmSessionManager.DRM_UNSUPPORTED.
                if (drmConfiguration != null && Util.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    synchronized (drmLock) {
                        DefaultDrmSessionManager defaultDrmSessionManager = null;
                        // drmConfiguration is non-null on this path, so this test always passes
                        // and createManager() runs. getClass() then throws if it returned null.
                        if (!Util.areEqual(drmConfiguration, null)) {
                            defaultDrmSessionManager = DefaultDrmSessionManagerProvider.createManager(drmConfiguration);
                        }
                        defaultDrmSessionManager.getClass();
                        drmSessionManager = defaultDrmSessionManager;
                    }
                } else {
                    drmSessionManager = DrmSessionManager.DRM_UNSUPPORTED;
                }
                // The progressive source checks whether to continue loading every 1048576 bytes (1
                // MiB) and uses the default load error policy.
                return new ProgressiveMediaSource(mediaItem, dataSourceFactory, extractorsAdapter, drmSessionManager, loadErrorPolicy, 1048576);
            }
            default:
                throw new IllegalStateException(
                        StringUtils.concat(
                                StringDecryptor.decrypt("ScKit-a42b83a2253d14937109179134c942df6993558f7be7b45c5c49ae796ce3cf1c", "ScKit-a585fd70dd7196ab"),
                                streamType
                        )
                );
        }
    }

    /**
     * Calls super first, then releases all four screens for the engine selected by useExoPlayer.
     * Finally it restores sensor-driven rotation, which undoes the lock requested in onCreate.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        Log.v(StringDecryptor.decrypt("ScKit-f40af78bae554a1e1c3c271cced34ce4", "ScKit-2ad2e963f14577e4"),
                StringDecryptor.decrypt("ScKit-ad2c7c768990bb71f792d9cd8aef98d5", "ScKit-2ad2e963f14577e4"));
        releaseScreen1();
        releaseScreen2();
        releaseScreen3();
        releaseScreen4();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    /**
     * Back is always consumed by returning true, and it works in layers. While loading, it hides
     * the loading panel and starts a fresh load. With the menu hidden, it closes any open overlay,
     * or shows an exit confirmation when nothing is open. With the menu open, it closes the menu.
     * Arrow keys and center return false, reporting the key as unhandled, and all other keys go to
     * the superclass.
     */
    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        Log.i(StringDecryptor.decrypt("ScKit-f40af78bae554a1e1c3c271cced34ce4", "ScKit-2ad2e963f14577e4"), StringDecryptor.decrypt("ScKit-99fdbadfed8f7bd220161a9c9d02e19e", "ScKit-2ad2e963f14577e4") + keyCode);
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                Log.d(StringDecryptor.decrypt("ScKit-f40af78bae554a1e1c3c271cced34ce4", "ScKit-2ad2e963f14577e4"), StringDecryptor.decrypt("ScKit-4b772e957d39b854f9695e16cd688036e1ebe7cbcd170fa1d6301801157a1869", "ScKit-2ad2e963f14577e4"));
                // hideMenuOverlays is called both before and after the new SourceLoadTask is
                // started. Unlike startLoading, this path hides the loading panel instead of
                // showing it.
                if (loadingPanel.getVisibility() == View.VISIBLE) {
                    loadingPanel.setVisibility(View.GONE);
                    hideMenuOverlays();
                    new SourceLoadTask(this).execute();
                    hideMenuOverlays();
                } else if (menuPanel.getVisibility() == View.GONE) {
                    if (overlayPanel1.getVisibility() == View.VISIBLE ||
                            overlayPanel2.getVisibility() == View.VISIBLE ||
                            overlayPanel3.getVisibility() == View.VISIBLE ||
                            overlayPanel4.getVisibility() == View.VISIBLE) {

                        hideMenuOverlays();
                    } else {
                        hideMenuOverlays();
                        // The confirmation dialog's custom view is installed through
                        // AppShortcuts.setDialogContent, which also returns the view whose text is
                        // set. The confirm and cancel buttons get DialogClickListener indices 1
                        // and 2, and each listener receives the dialog.
                        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activity);
                        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_confirm, null);
                        AlertDialog alertDialog = alertBuilder.create();

                        ((TextView) AppShortcuts.setDialogContent(alertDialog.getWindow(), new ColorDrawable(Color.parseColor(StringDecryptor.decrypt("ScKit-e34177d6353de754ce7500d899c68808", "ScKit-41c2ef47aa085f87"))), alertDialog, dialogView, 2131428740)).setText(StringDecryptor.decrypt("ScKit-7d6ad17c515a55d94b3078433a1d2bc9205eb8d5b5cd9c9cdfd3a732aace7a58", "ScKit-41c2ef47aa085f87"));

                        Button confirmButton = dialogView.findViewById(R.id.dialog_ok_button);
                        confirmButton.setText(StringDecryptor.decrypt("ScKit-f2d07593815f074230976c4117494430", "ScKit-41c2ef47aa085f87"));
                        confirmButton.setOnClickListener(new DialogClickListener(this, alertDialog, 1));

                        Button cancelButton = dialogView.findViewById(R.id.dialog_cancel_button);
                        cancelButton.setText(StringDecryptor.decrypt("ScKit-b961df1d62bec6f53fe683d5450f5160", "ScKit-41c2ef47aa085f87"));
                        cancelButton.setOnClickListener(new DialogClickListener(this, alertDialog, 2));

                        alertDialog.show();
                    }
                } else {
                    hideMenuOverlays();
                }
                return true;

            case KeyEvent.KEYCODE_DPAD_UP:
                Log.d(StringDecryptor.decrypt("ScKit-f40af78bae554a1e1c3c271cced34ce4", "ScKit-2ad2e963f14577e4"), StringDecryptor.decrypt("ScKit-6c1ce427580be929353e3cf026f0ee7214e1b56fec60a2b32f7d88808e4b031a", "ScKit-2ad2e963f14577e4"));
                // Each arrow key re-enables the option buttons, then opens overlay 1 only when
                // neither the loading panel nor the menu is showing.
                enableMenuButtons();
                if (loadingPanel.getVisibility() == View.GONE &&
                        menuPanel.getVisibility() == View.GONE) {
                    showFirstOverlay();
                }
                return false;

            case KeyEvent.KEYCODE_DPAD_DOWN:
                Log.d(StringDecryptor.decrypt("ScKit-f40af78bae554a1e1c3c271cced34ce4", "ScKit-2ad2e963f14577e4"), StringDecryptor.decrypt("ScKit-44858ffea6ecc35376b1a93ff6199a20e1ebe7cbcd170fa1d6301801157a1869", "ScKit-2ad2e963f14577e4"));
                enableMenuButtons();
                if (loadingPanel.getVisibility() == View.GONE &&
                        menuPanel.getVisibility() == View.GONE) {
                    showFirstOverlay();
                }
                return false;

            case KeyEvent.KEYCODE_DPAD_LEFT:
                Log.d(StringDecryptor.decrypt("ScKit-f40af78bae554a1e1c3c271cced34ce4", "ScKit-2ad2e963f14577e4"), StringDecryptor.decrypt("ScKit-62820a3fe7fdd64cb3db0d6ead870453e1ebe7cbcd170fa1d6301801157a1869", "ScKit-2ad2e963f14577e4"));
                enableMenuButtons();
                if (loadingPanel.getVisibility() == View.GONE &&
                        menuPanel.getVisibility() == View.GONE) {
                    showFirstOverlay();
                }
                return false;

            case KeyEvent.KEYCODE_DPAD_RIGHT:
                Log.d(StringDecryptor.decrypt("ScKit-f40af78bae554a1e1c3c271cced34ce4", "ScKit-2ad2e963f14577e4"), StringDecryptor.decrypt("ScKit-92ddbe8b5edc9cf49d0275b8aac657e35cf47051473e734798a0b5240508f366", "ScKit-2ad2e963f14577e4"));
                enableMenuButtons();
                if (loadingPanel.getVisibility() == View.GONE &&
                        menuPanel.getVisibility() == View.GONE) {
                    showFirstOverlay();
                }
                return false;

            case KeyEvent.KEYCODE_DPAD_CENTER:
                Log.i(StringDecryptor.decrypt("ScKit-f40af78bae554a1e1c3c271cced34ce4", "ScKit-2ad2e963f14577e4"), StringDecryptor.decrypt("ScKit-cb5356f35038790bf2aab98b2e591b88af64e4468bc30cfa50f39703b20b05008fa4eb83f026b7b40e523f7235e25f76", "ScKit-2ad2e963f14577e4"));
                // Unlike the arrow keys, center skips the loading and menu checks, so overlay 1
                // can open while either panel is visible.
                showFirstOverlay();
                return false;

            default:
                return super.onKeyUp(keyCode, event);
        }
    }

    /**
     * Re-applies immersive full screen each time the window regains focus, since dialogs and
     * system UI can bring the bars back. Nothing happens when focus is lost, or when Methods
     * reports a matching model in television mode.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (!hasFocus || (Methods.isMatchingModel() && Methods.isTelevisionMode(activity))) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsHelper.prepareWindow(getWindow());
            // On API 30 and later the insets controller hides the status and navigation bars.
            // getInsetsController can return null, hence the check before either call.
            if (getWindow().getInsetsController() != null) {
                getWindow().getInsetsController().hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                WindowInsetsHelper.configureController(getWindow().getInsetsController());
            }
        } else {
            // setSystemUiVisibility replaces the whole flag set, so only the second value stays in
            // effect.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    /**
     * Splits the space into four equal screen containers with density-based gaps, and lays the
     * four option buttons over the quadrants. It must run after the display size and densityScale
     * are set in onCreate. The first two lines make the lower option buttons focusable for D-pad
     * navigation.
     */
    public final void layoutScreenGrid() {
        optionButton3.setFocusable(true);
        optionButton4.setFocusable(true);

        // Worked example for a 1920 x 1080 display with densityScale 2: halfWidth is 960 and
        // margin is 2. usableWidth is 960 - 4 = 956, and usableHeight is 540 - 4 = 536.
        int halfWidth = screenWidth / 2;
        int margin = densityScale;

        // Usable width/height minus margins
        int usableWidth = halfWidth - margin * 2;
        int usableHeight = screenHeight / 2 - margin * 2;

        // Screen 1
        FrameLayout.LayoutParams screen1Params = (FrameLayout.LayoutParams) screenContainer1.getLayoutParams();
        screen1Params.height = usableHeight;
        screen1Params.width = usableWidth;
        // Screen 1 gets a double margin on its outer top and left edges, and a single margin on
        // its inner right edge.
        screen1Params.setMargins(margin * 2, margin * 2, margin, margin * 2);
        screen1Params.gravity = Gravity.TOP | Gravity.LEFT;
        screenContainer1.setLayoutParams(screen1Params);

        // Screen 2
        FrameLayout.LayoutParams screen2Params = (FrameLayout.LayoutParams) screenContainer2.getLayoutParams();
        screen2Params.height = usableHeight;
        screen2Params.width = usableWidth;
        // The left margin places screen 2 after screen 1's double margin, its width and the gap: 4
        // × margin + usableWidth, which is 8 + 956 = 964 in the example.
        screen2Params.setMargins(margin * 4 + usableWidth, margin * 2, margin * 2, margin);
        screen2Params.gravity = Gravity.TOP | Gravity.RIGHT;
        screenContainer2.setLayoutParams(screen2Params);

        // Screen 3
        FrameLayout.LayoutParams screen3Params = (FrameLayout.LayoutParams) screenContainer3.getLayoutParams();
        screen3Params.height = usableHeight;
        screen3Params.width = usableWidth;
        // The top margin places screen 3 below screen 1: 4 × margin + usableHeight, which is 8 +
        // 536 = 544 in the example.
        screen3Params.setMargins(margin * 2, margin * 4 + usableHeight, margin, margin * 2);
        screen3Params.gravity = Gravity.BOTTOM | Gravity.LEFT;
        screenContainer3.setLayoutParams(screen3Params);

        // Screen 4
        FrameLayout.LayoutParams screen4Params = (FrameLayout.LayoutParams) screenContainer4.getLayoutParams();
        screen4Params.height = usableHeight;
        screen4Params.width = usableWidth;
        screen4Params.setMargins(margin * 4 + usableWidth, margin * 4 + usableHeight, margin * 2, margin * 2);
        screen4Params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        screenContainer4.setLayoutParams(screen4Params);

        // Option buttons cover one quarter of the display each
        FrameLayout.LayoutParams option1Params = (FrameLayout.LayoutParams) optionButton1.getLayoutParams();
        option1Params.height = displayHeight / 2;
        option1Params.width = displayWidth / 2;
        option1Params.setMargins(0, 0, 0, 0);
        option1Params.gravity = Gravity.TOP | Gravity.LEFT;
        optionButton1.setLayoutParams(option1Params);

        FrameLayout.LayoutParams option2Params = (FrameLayout.LayoutParams) optionButton2.getLayoutParams();
        option2Params.height = displayHeight / 2;
        option2Params.width = displayWidth / 2;
        // With 1920 x 1080, the margins put option 2 at x 960, option 3 at y 540 and option 4 at
        // (960, 540), so each button exactly covers one 960 x 540 quadrant.
        option2Params.setMargins(displayWidth / 2, 0, 0, 0);
        option2Params.gravity = Gravity.TOP | Gravity.RIGHT;
        optionButton2.setLayoutParams(option2Params);

        FrameLayout.LayoutParams option3Params = (FrameLayout.LayoutParams) optionButton3.getLayoutParams();
        option3Params.height = displayHeight / 2;
        option3Params.width = displayWidth / 2;
        option3Params.setMargins(0, displayHeight / 2, 0, 0);
        option3Params.gravity = Gravity.BOTTOM | Gravity.LEFT;
        optionButton3.setLayoutParams(option3Params);

        FrameLayout.LayoutParams option4Params = (FrameLayout.LayoutParams) optionButton4.getLayoutParams();
        option4Params.height = displayHeight / 2;
        option4Params.width = displayWidth / 2;
        option4Params.setMargins(displayWidth / 2, displayHeight / 2, 0, 0);
        option4Params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        optionButton4.setLayoutParams(option4Params);

        // All four screens share one size, and this call updates the VLC window of each player
        // that currently exists.
        resizeVlcViews(usableWidth, usableHeight, usableWidth, usableHeight,
                usableWidth, usableHeight, usableWidth, usableHeight);
    }

    /**
     * Frees screen 1's player for the engine selected by useExoPlayer only; with no player,
     * nothing happens. The ExoPlayer is paused before release, and both it and its data source
     * factory are set to null, so a later release is a no-op. In LibVLC mode the player is
     * released before the LibVLC instance that created it.
     */
    public final void releaseScreen1() {
        if (useExoPlayer) {
            if (this.exoPlayer1 != null) {
                Log.d(StringDecryptor.decrypt("ScKit-ab9f358f72fd8a9a1203cc644508a3d6", "ScKit-41c2ef47aa085f87"), StringDecryptor.decrypt("ScKit-74bd7752d912f464f6ad5c50eb31434d", "ScKit-41c2ef47aa085f87"));
                this.exoPlayer1.setPlayWhenReady(false);
                this.exoPlayer1.release();
                this.exoPlayer1 = null;
                this.dataSourceFactory1 = null;
            }
        } else {
            if (this.vlcPlayer1 != null) {
                this.vlcPlayer1.release();
                this.libVlc1.release();
                this.vlcPlayer1 = null;
            }
        }
    }

    /**
     * Same as releaseScreen1 for screen 2.
     */
    public final void releaseScreen2() {
        if (useExoPlayer) {
            if (this.exoPlayer2 != null) {
                Log.d(StringDecryptor.decrypt("ScKit-ab9f358f72fd8a9a1203cc644508a3d6", "ScKit-41c2ef47aa085f87"), StringDecryptor.decrypt("ScKit-74bd7752d912f464f6ad5c50eb31434d", "ScKit-41c2ef47aa085f87"));
                this.exoPlayer2.setPlayWhenReady(false);
                this.exoPlayer2.release();
                this.exoPlayer2 = null;
                this.dataSourceFactory2 = null;
            }
        } else {
            if (this.vlcPlayer2 != null) {
                this.vlcPlayer2.release();
                this.libVlc2.release();
                this.vlcPlayer2 = null;
            }
        }
    }

    /**
     * Same as releaseScreen1 for screen 3.
     */
    public final void releaseScreen3() {
        if (useExoPlayer) {
            if (this.exoPlayer3 != null) {
                Log.d(StringDecryptor.decrypt("ScKit-ab9f358f72fd8a9a1203cc644508a3d6", "ScKit-41c2ef47aa085f87"), StringDecryptor.decrypt("ScKit-44a3d0ea3c08031cecb3addc7404a482", "ScKit-40c26aca73df7ffc"));
                this.exoPlayer3.setPlayWhenReady(false);
                this.exoPlayer3.release();
                this.exoPlayer3 = null;
                this.dataSourceFactory3 = null;
            }
        } else {
            if (this.vlcPlayer3 != null) {
                this.vlcPlayer3.release();
                this.libVlc3.release();
                this.vlcPlayer3 = null;
            }
        }
    }

    /**
     * Same as releaseScreen1 for screen 4.
     */
    public final void releaseScreen4() {
        if (useExoPlayer) {
            if (this.exoPlayer4 != null) {
                Log.d(StringDecryptor.decrypt("ScKit-5089c1e63a8eae913c85e97542964a6b", "ScKit-40c26aca73df7ffc"), StringDecryptor.decrypt("ScKit-44a3d0ea3c08031cecb3addc7404a482", "ScKit-40c26aca73df7ffc"));
                this.exoPlayer4.setPlayWhenReady(false);
                this.exoPlayer4.release();
                this.exoPlayer4 = null;
                this.dataSourceFactory4 = null;
            }
        } else {
            if (this.vlcPlayer4 != null) {
                this.vlcPlayer4.release();
                this.libVlc4.release();
                this.vlcPlayer4 = null;
            }
        }
    }

    /**
     * Tells each existing LibVLC player its new window size and re-applies the aspect ratio and
     * fit-to-window scale, so the video follows a resized container. Screens without a VLC player
     * are skipped, and ExoPlayer screens are untouched.
     */
    public final void resizeVlcViews(int width1, int height1, int width2, int height2,
                                     int width3, int height3, int width4, int height4) {
        String aspectRatio = StringDecryptor.decrypt("ScKit-11d39320364a558b5cbdd1cae9f8dae4", "ScKit-40c26aca73df7ffc");
        if (vlcPlayer1 != null) {
            vlcPlayer1.getVLCVout().setWindowSize(width1, height1);
            vlcPlayer1.setAspectRatio(aspectRatio);
            vlcPlayer1.setScale(0.0F);
        }
        if (vlcPlayer2 != null) {
            vlcPlayer2.getVLCVout().setWindowSize(width2, height2);
            vlcPlayer2.setAspectRatio(aspectRatio);
            vlcPlayer2.setScale(0.0F);
        }
        if (vlcPlayer3 != null) {
            vlcPlayer3.getVLCVout().setWindowSize(width3, height3);
            vlcPlayer3.setAspectRatio(aspectRatio);
            vlcPlayer3.setScale(0.0F);
        }
        if (vlcPlayer4 != null) {
            vlcPlayer4.getVLCVout().setWindowSize(width4, height4);
            vlcPlayer4.setAspectRatio(aspectRatio);
            vlcPlayer4.setScale(0.0F);
        }
    }

    /**
     * Opens overlay 1 and focuses its select button, but only when no overlay is open. Repeated
     * key presses therefore never move focus away from an overlay the user is already in.
     */
    public final void showFirstOverlay() {
        if (overlayPanel1.getVisibility() == View.GONE &&
                overlayPanel2.getVisibility() == View.GONE &&
                overlayPanel3.getVisibility() == View.GONE &&
                overlayPanel4.getVisibility() == View.GONE) {
            overlayPanel1.setVisibility(View.VISIBLE);
            selectButton1.requestFocus();
        }
    }

    /**
     * Shows a message dialog whose text ends with pendingCount. For example, a count of 3 is
     * appended as "3" after the decrypted message. Its single button closes through
     * DialogClickListener index 0.
     */
    public final void showInfoDialog() {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activity);
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_message_box, null);
        AlertDialog alertDialog = alertBuilder.create();

        TextView messageText = (TextView) AppShortcuts.setDialogContent(alertDialog.getWindow(), new ColorDrawable(Color.parseColor(StringDecryptor.decrypt("ScKit-9064fe31e63c9e5a62c1a4b97e09e7a5", "ScKit-a7349747b477fa53"))), alertDialog, dialogView, 2131428740);
        messageText.setText(StringDecryptor.decrypt("ScKit-61d7691d170cb685c99ae89e3a9bba252a23b95f99abf389fd2346243e35b1af505f8deac89118eadd10c533152076da", "ScKit-a7349747b477fa53") + pendingCount);

        Button okButton = dialogView.findViewById(R.id.dialog_ok_button);
        okButton.setText(StringDecryptor.decrypt("ScKit-2cd209210b2592ff745990e01e9f184a", "ScKit-a7349747b477fa53"));
        okButton.setOnClickListener(new DialogClickListener(this, alertDialog, 0));
        alertDialog.show();
    }

    /**
     * Closes the menu and all four overlays. The option buttons are re-enabled first, because with
     * every panel gone they are the only touch targets left, and focus moves to channelButton1.
     */
    public final void hideMenuOverlays() {
        enableMenuButtons();
        menuPanel.setVisibility(View.GONE);
        channelButton1.requestFocus();
        overlayPanel1.setVisibility(View.GONE);
        overlayPanel2.setVisibility(View.GONE);
        overlayPanel3.setVisibility(View.GONE);
        overlayPanel4.setVisibility(View.GONE);
    }

    /**
     * Option buttons are clickable only when no overlay, loading panel or menu is visible, so a
     * tap on a quadrant never acts underneath an open panel.
     */
    public final void menuPanelClickable() {
        if (overlayPanel1.getVisibility() == View.VISIBLE ||
                overlayPanel2.getVisibility() == View.VISIBLE ||
                overlayPanel3.getVisibility() == View.VISIBLE ||
                overlayPanel4.getVisibility() == View.VISIBLE ||
                loadingPanel.getVisibility() == View.VISIBLE ||
                menuPanel.getVisibility() == View.VISIBLE) {
            optionButton1.setClickable(false);
            optionButton2.setClickable(false);
            optionButton3.setClickable(false);
            optionButton4.setClickable(false);
        } else {
            enableMenuButtons();
        }
    }

    /**
     * Makes all four quadrant option buttons clickable. hideMenuOverlays, menuPanelClickable and
     * the arrow keys call it.
     */
    public final void enableMenuButtons() {
        optionButton1.setClickable(true);
        optionButton2.setClickable(true);
        optionButton3.setClickable(true);
        optionButton4.setClickable(true);
    }
}
