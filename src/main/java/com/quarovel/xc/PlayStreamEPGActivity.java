package com.quarovel.xc;

import common.PlaybackCallback;

import player.PlayerController;
import player.PlaybackSession;
import epg.EpgParser;
import epg.EpgSource;

import callbacks.ActivityCallback;
import cache.StreamCache;
import helpers.ControlsTask;
import helpers.ConnectivityReceiver;
import helpers.DialogButtonListener2;
import helpers.EpisodeLoadTask;
import helpers.EpgAdapter;

import media.TrackChooser;
import model.StreamAccount;
import storage.AccountDatabase;
import storage.CacheDbHelper;
import storage.CacheStore;

import text.StringUtils;
import settings.AppSettings;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import com.quarovel.util.Config;
import com.quarovel.util.Methods;
import com.quarovel.util.ResultSink;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.gms.internal.ads.dg;

import touch.TouchHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;

import org.json.JSONArray;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.util.VLCVideoLayout;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

/**
 * Activity that plays a channel through either a PlayerController or libVLC, and lays out
 * category, channel and EPG panels around the video. Static helpers take the activity as an
 * argument and reach its fields directly.
 */
public class PlayStreamEPGActivity extends Activity implements ResultSink, ActivityCallback {

    public static String THEME = StringDecryptor.decrypt("ScKit-a149192409b6af1f997162a1780824ce", "ScKit-0038cc614fecaa22");
    public static final String logoIcon;
    public SharedPreferences.Editor prefsEditor;
    public PlaybackCallback playbackCallback;
    public TextView clockText;
    public String streamUrl;
    public PlaybackSession playbackSession;
    public EpgSource epgSource;
    public String categoryId;
    public StyledPlayerView playerView;
    public String contentType;
    public PlayerController player;
    public ImageButton favoriteButton;
    public String streamId;
    public FrameLayout loadingLayer;
    public String channelName;
    public String channelName2;
    public ImageButton playButton;
    public ImageButton pauseButton;
    public JSONArray categoryArray;
    public ImageButton nextButton;
    public JSONArray channelList;
    public ImageButton previousButton;
    public ListView categoryList;
    public ImageButton rewindButton;
    public ListView channelListView;
    public ImageButton forwardButton;
    public String[] categoryNames;
    public ImageButton subtitleButton;
    public String[] categoryIds;
    public ImageButton audioButton;
    public String epgUrl;
    public FrameLayout channelPanel;
    public ImageButton aspectButton;
    public FrameLayout infoPanel;
    public FrameLayout channelLayer;
    public FrameLayout channelContainer;
    public TextView programTitleText;
    public FrameLayout searchLayer;
    public TextView programTimeText;
    public FrameLayout menuLayer;
    public TextView programDescText;
    public Button retryButton;
    public float density;
    public TextView nextProgramText;
    public FrameLayout errorLayer;
    public ProgressBar loadingProgress;
    public TextView elapsedText;
    public ImageView channelLogo;
    public TextView descriptionView;
    public TextView categoryTitleText;
    public SeekBar playbackSeekBar;
    public TextView channelNumberText;
    public ConnectivityReceiver connectivityReceiver;
    public TextView durationText;
    public Handler hideHandler;
    public FrameLayout controlsLayer;
    public Handler clockHandler;
    public FrameLayout topBar;
    public Handler epgHandler;
    public FrameLayout bottomBar;
    public ControlsTask hideControlsTask;
    public FrameLayout epgOverlay;
    public Runnable progressRunnable;
    public ImageView backgroundImage;
    public FrameLayout channelPanel2;
    public ControlsTask clockTask;
    public String epgChannelId;
    public CacheStore cacheStore;
    public Handler delayHandler;
    public CacheDbHelper cacheDbHelper;
    public ControlsTask clearTask;
    public ArrayList epgEntries;
    public AccountDatabase accountDatabase;
    public String selectedCategory;
    public StreamAccount account;
    public float textScale;
    public int channelIndex;
    public GestureDetector gestureDetector;
    public Handler seekHandler;
    public ArrayList channelNames;
    public Handler infoHandler;
    public ArrayList channelIds;
    public Handler delayHandler2;
    public ControlsTask seekTask;
    public ControlsTask infoTask;
    public ControlsTask delayedTask;
    public int screenHeight;
    public int screenWidth;
    public SeekBar volumeSeekBar;
    public SeekBar brightnessSeekBar;
    public StyledPlayerView mainPlayerView;
    public StreamCache cacheDataSource;
    public PlayerController activePlayer;
    public EpgAdapter epgAdapter2;
    public TrackChooser trackChooser;
    public TextView channelTitleText;
    public SharedPreferences prefs;
    public EpgParser epgParser;
    public TextView epgDateText;
    /**
     * Self-reference that the static helpers use as the Context for inflating views and building
     * dialogs.
     */
    public final PlayStreamEPGActivity activity = this;
    public String searchQuery = "";
    public boolean firstLaunch = true;
    public boolean controlsEnabled = true;
    public String playerMode = StringDecryptor.decrypt("ScKit-62901c6721db24ca53a4c96f5791aab7", "ScKit-0038cc614fecaa22");
    public int retryCount = 0;
    /**
     * Index into channelList. The episode methods keep it in the range 0 to length - 1.
     */
    public int currentPosition = 0;
    public ArrayList favoriteList = new ArrayList<>();
    public String aspectMode;
    public int seekPosition;
    public int seekOffset;
    public int minBufferMs;
    public int maxBufferMs;
    public int playbackBufferMs;
    public int rebufferMs;
    public String userAgent;
    public final String outputFormat;
    public final String streamExtension;
    public String audioMode;
    public String currentTitle;
    public String decoderMode;
    public VLCVideoLayout vlcLayout;
    public MediaPlayer mediaPlayer;
    public LibVLC libVlc;
    public boolean autoPlayPending;
    public String subtitleMode;
    public boolean isRecording;
    public String lastUrl;
    public String serverUrl;
    public int epgDayOffset;
    public String programTitle;
    public String programStart;
    public String programEnd;
    public String programDescription;
    public boolean isFullscreen;
    public boolean controlsVisible;
    public String catchupUrl;
    public String catchupStart;
    public boolean catchupMode;
    public int catchupDuration;
    public String archiveId;
    public final boolean showClock;
    public String server;
    public String port;
    public String username;
    public String password;
    public String streamFormat;
    public String containerExtension;
    public String epgStart;
    public String epgStop;
    public int epgIndex;
    public int epgDaysBack;
    public int epgDaysAhead;
    public int pageSize;
    public boolean isPaused;
    public boolean isSeeking;
    public boolean busy;
    public final TouchHandler touchHandler;
    public final ConnectivityReceiver defaultReceiver;

    static {
        new CookieManager().setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        // Assigned once, when the class loads, and shared by every instance.
        logoIcon = Methods.getImageSizeKb();
    }

    public PlayStreamEPGActivity() {
        String defaultMode = StringDecryptor.decrypt("ScKit-eaa3f3c571af525951b7ed806e7209c7", "ScKit-8584207c5d573b88");
        aspectMode = defaultMode;
        seekPosition = 0;
        seekOffset = 0;
        // Min and max buffer are both 50000 ms, so the buffer target is a fixed 50 s rather than a
        // range.
        minBufferMs = 50000;
        maxBufferMs = 50000;
        playbackBufferMs = 2500;
        rebufferMs = 5000;
        userAgent = StringDecryptor.decrypt("ScKit-9f4f1f803e0d09fee9b455f74a72243e", "ScKit-8584207c5d573b88");
        outputFormat = StringDecryptor.decrypt("ScKit-968993ac233a2e1193592f03d4860ec8", "ScKit-8584207c5d573b88");
        // Starts with the same value as outputFormat.
        streamExtension = outputFormat;
        audioMode = defaultMode;
        currentTitle = StringDecryptor.decrypt("ScKit-0a8918af2844490b27cc31a5f866678f", "ScKit-8584207c5d573b88");
        new ArrayList<>();
        decoderMode = StringDecryptor.decrypt("ScKit-6814f0718468838255cee4c364cb5f80", "ScKit-8584207c5d573b88");
        vlcLayout = null;
        mediaPlayer = null;
        libVlc = null;
        autoPlayPending = false;
        subtitleMode = defaultMode;
        isRecording = false;
        lastUrl = "";
        serverUrl = Config.serverUrl;
        epgDayOffset = 0;
        programTitle = "";
        programStart = "";
        programEnd = "";
        programDescription = "";
        isFullscreen = false;
        controlsVisible = false;
        catchupUrl = "";
        catchupStart = "";
        catchupMode = false;
        catchupDuration = 0;
        archiveId = "";
        showClock = true;
        server = "";
        port = "";
        username = "";
        password = "";
        streamFormat = "";
        containerExtension = "";
        epgStart = "";
        epgStop = "";
        epgIndex = 0;
        epgDaysBack = 7;
        epgDaysAhead = 7;
        pageSize = 20;
        isPaused = false;
        isSeeking = false;
        busy = false;
        touchHandler = new TouchHandler(this, 4);
        defaultReceiver = new ConnectivityReceiver(this, 0);
    }

    /**
     * Tears down `player` and then resumes `activePlayer` or the VLC MediaPlayer, so these are
     * separate references. After release `player` is nulled, so a second call skips the stop and
     * release. stop() runs only while the player is playing.
     */
    public static void stopAndShowPoster(PlayStreamEPGActivity activity) {
        activity.busy = false;
        if (activity.player != null) {
            if (activity.player.isPlaying()) {
                activity.player.stop();
            }
            activity.player.release();
            activity.player = null;
        }
        if (activity.cacheDataSource != null) {
            activity.cacheDataSource.close();
        }
        // The video view and spinner are hidden before panel 2 is shown, so the loading layer
        // never stays over it.
        activity.playerView.setVisibility(View.GONE);
        activity.loadingLayer.setVisibility(View.GONE);
        activity.channelPanel2.setVisibility(View.VISIBLE);
        String playerKey = StringDecryptor.decrypt("ScKit-e21b5f7ce57fb251c6067e0442124fe0141c14594d5b4eb238bee20163446d17", "ScKit-8584207c5d573b88");
        String defaultPlayer = StringDecryptor.decrypt("ScKit-80a617b7adcf3fa4573bafc40fd00974", "ScKit-8584207c5d573b88");
        // With the default player setting, activePlayer must be non-null here. No null check
        // guards this call.
        if (AppSettings.getInstance().getString(playerKey, defaultPlayer).equals(defaultPlayer)) {
            activity.activePlayer.play();
        } else {
            String vlcPlayer = StringDecryptor.decrypt("ScKit-4ea5fb1b6513b8cf3ee3da98c2d430ea", "ScKit-8584207c5d573b88");
            if (StringUtils.settingEquals(playerKey, vlcPlayer, vlcPlayer)) {
                // The VLC output gets the full screen size before the aspect ratio is applied.
                // setScale(0) then lets libVLC fit the video to that window.
                activity.mediaPlayer.getVLCVout().setWindowSize(activity.screenWidth, activity.screenHeight);
                activity.applyAspectRatio(true);
                activity.mediaPlayer.setScale(0.0f);
                activity.mediaPlayer.play();
            }
        }
    }

    /**
     * Cancels pending work and posts ControlsTask kind 7 to run 1.5 s later.
     * removeCallbacksAndMessages(null) clears everything queued on each handler, not just the
     * named task. delayHandler is touched only when clearTask exists.
     */
    public static void restartDelayedTask(PlayStreamEPGActivity activity) {
        if (activity.clearTask != null) {
            activity.delayHandler.removeCallbacks(activity.clearTask);
            activity.delayHandler.removeCallbacksAndMessages(null);
        }
        if (activity.delayedTask != null) {
            activity.delayHandler2.removeCallbacks(activity.delayedTask);
            activity.delayHandler2.removeCallbacksAndMessages(null);
        }
        // A fresh main-looper handler replaces the old one. Once delayedTask exists, each new call
        // first cancels the previous one, so only the last call within 1.5 s fires.
        activity.delayHandler2 = new Handler(Looper.getMainLooper());
        activity.delayedTask = new ControlsTask(activity, 7);
        activity.delayHandler2.postDelayed(activity.delayedTask, 1500L);
    }

    /**
     * The text shows a prefix plus channelName2. deviceId is not shown in the text; it goes only
     * to the close button's listener.
     */
    public static void showInfoDialog(final PlayStreamEPGActivity activity, String deviceId) {
        PlayStreamEPGActivity context = activity.activity;
        View dialogView = LayoutInflater.from(context).inflate(2131624245, null);
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        TextView deviceIdText = (TextView) dg.j(alertDialog.getWindow(),
                new ColorDrawable(Color.parseColor(StringDecryptor.decrypt("ScKit-462349f85243b9835a328ee7318df16a", "ScKit-8584207c5d573b88"))),
                alertDialog, dialogView, 2131428740);
        deviceIdText.setText(new StringBuilder(StringDecryptor.decrypt("ScKit-f1c95acd956b8ee28c0c5cb641366258", "ScKit-8584207c5d573b88")).append(activity.channelName2).toString());
        Button closeButton = (Button) dialogView.findViewById(2131427653);
        closeButton.setText(StringDecryptor.decrypt("ScKit-4141b0e5e2bf7e3eb549818e37c83dd4", "ScKit-8584207c5d573b88"));
        // The listener gets the dialog and deviceId so it can act on them when pressed.
        closeButton.setOnClickListener(new DialogButtonListener2(activity, alertDialog, deviceId, 2));
        alertDialog.show();
    }

    /**
     * Dropping focus and taking it back makes the list re-enter focus before setSelection moves to
     * channelIndex. The adapter is refreshed only once it exists.
     */
    public final void refreshListSelection() {
        this.categoryList.clearFocus();
        this.categoryList.requestFocus();
        this.categoryList.setSelection(this.channelIndex);
        if (this.epgAdapter2 != null) {
            this.epgAdapter2.notifyDataSetChanged();
        }
    }

    /**
     * Runs only when the mode setting matches either accepted value. autoPlayPending is set in
     * that case even if no next item is loaded.
     */
    public final void playNextEpisode() {
        String modeKey = StringDecryptor.decrypt("ScKit-3143d263cea1722356ffea91fe79bb08", "ScKit-8584207c5d573b88");
        String modeValue = StringDecryptor.decrypt("ScKit-299e33ede33667aaa6587afd50e6bcfd", "ScKit-8584207c5d573b88");
        if (StringUtils.settingEquals(modeKey, modeValue, modeValue)
                || StringUtils.settingEquals(modeKey, modeValue, StringDecryptor.decrypt("ScKit-2c924966b65dea1f7c3962e273e98e6d", "ScKit-8584207c5d573b88"))) {
            this.autoPlayPending = true;
            // contentType must be non-null, since equals is called on it. The bound keeps
            // currentPosition + 1 inside channelList. An empty list gives length - 1 = -1, so
            // nothing advances.
            if (this.contentType.equals(StringDecryptor.decrypt("ScKit-fddd90864a5dc32e50a25c0307d31672", "ScKit-8584207c5d573b88"))
                    && this.currentPosition < this.channelList.length() - 1) {
                this.currentPosition++;
                // Loading runs in an async task, so currentPosition is already updated before the
                // new item plays.
                new EpisodeLoadTask(this, null).execute(new Void[0]);
            }
        }
    }

    /**
     * Play-when-ready is turned off before the reset, so playback does not resume on its own. A
     * null activePlayer is ignored.
     */
    public final void stopPlayer() {
        if (this.activePlayer != null) {
            this.activePlayer.setPlayWhenReady(false);
            this.activePlayer.resetPlayback();
        }
    }

    /**
     * Shows the category list and hides the channel layer and EPG overlay. The split layout below
     * applies only for one value of the layout setting. The list selection is refreshed in every
     * case.
     */
    public final void showEpgPanel() {
        Log.d(StringDecryptor.decrypt("ScKit-e79a9e07a54627d94391250d78d55d92", "ScKit-8584207c5d573b88"),
                StringDecryptor.decrypt("ScKit-f278c1447f3dd93fce232555bc6b4db55647b271acc007d86a536eaff17f309e8dcb4bc59aa79032046690282e02daa4", "ScKit-8584207c5d573b88"));
        this.currentTitle = StringDecryptor.decrypt("ScKit-d417455d1d20570bd0b4368f83e0c449", "ScKit-0a2cf6e4695b028c");
        this.categoryList.setVisibility(View.VISIBLE);
        this.channelLayer.setVisibility(View.GONE);
        this.epgOverlay.setVisibility(View.GONE);
        this.controlsVisible = false;
        String layoutKey = StringDecryptor.decrypt("ScKit-429d7374941368b1bd947967a0d4dce701a5fa8fb4dc895f03044491437d950b", "ScKit-0a2cf6e4695b028c");
        String layoutValue = StringDecryptor.decrypt("ScKit-5ff73927768fdb3e0aa613132fb223a6", "ScKit-0a2cf6e4695b028c");
        if (StringUtils.settingEquals(layoutKey, layoutValue, layoutValue)) {
            this.categoryList.setVisibility(View.VISIBLE);
            this.channelPanel.setVisibility(View.VISIBLE);
            this.channelContainer.setVisibility(View.VISIBLE);
            FrameLayout.LayoutParams playerParams = (FrameLayout.LayoutParams) this.channelPanel2.getLayoutParams();
            // The video takes 45% of the screen width, with height at 0.56 of that width. On a
            // 1920 px screen this gives 864 x 483 (864 * 0.56 = 483.84, truncated).
            double videoWidth = this.screenWidth * 0.45;
            playerParams.width = (int) videoWidth;
            playerParams.height = (int) (videoWidth * 0.56);
            // Gravity 3 is Gravity.LEFT, so the left margin alone sets the horizontal position.
            playerParams.gravity = 3;
            // The video sits right of the 30% category column plus 2 dp. At density 2 on 1920 px:
            // 576 + 4 = 580.
            playerParams.setMargins((int) (2.0f * this.density) + (int) (this.screenWidth * 0.3), (int) (2.0f * this.density), 0, 0);
            this.channelPanel2.setLayoutParams(playerParams);
            LinearLayout.LayoutParams infoParams = (LinearLayout.LayoutParams) this.infoPanel.getLayoutParams();
            infoParams.width = (int) (this.screenWidth * 0.25);
            // The info panel takes the remaining 25% of the width, and its height matches the
            // video's (0.45 * 1920 * 0.56 = 483). Together the three columns are 30% + 45% + 25% =
            // 100% of the width, before margins.
            infoParams.height = (int) (0.45 * this.screenWidth * 0.56);
            // The info panel starts after the category column, the video and a 6 dp gap. At
            // density 2 on 1920 px: 576 + 864 + 12 = 1452.
            infoParams.setMargins((int) (this.screenWidth * 0.3)
                    + (int) (0.45 * this.screenWidth)
                    + (int) (6.0f * this.density),
                    (int) (2.0f * this.density),
                    (int) (2.0f * this.density), 0);
            this.infoPanel.setLayoutParams(infoParams);
            LinearLayout.LayoutParams listParams = (LinearLayout.LayoutParams) this.channelListView.getLayoutParams();
            // The channel list shares the video's left edge, just right of the category column.
            listParams.setMargins((int) (this.screenWidth * 0.3)
                    + (int) (2.0f * this.density),
                    (int) (2.0f * this.density),
                    (int) (2.0f * this.density), 0);
            this.channelListView.setLayoutParams(listParams);
            LinearLayout.LayoutParams descParams = (LinearLayout.LayoutParams) this.descriptionView.getLayoutParams();
            descParams.setMargins((int) (this.screenWidth * 0.3), 0, 0, 0);
            this.descriptionView.setLayoutParams(descParams);
            if (AppSettings.getInstance()
                    .getString(StringDecryptor.decrypt("ScKit-4ee20f56b2ec4e0cb52334686afc6f8fe2fcd0d2a2feadb75213acd4c408278f", "ScKit-0a2cf6e4695b028c"),
                            StringDecryptor.decrypt("ScKit-55e645bc041a510b179f4be85d2f4e2b", "ScKit-0a2cf6e4695b028c"))
                    .equals(StringDecryptor.decrypt("ScKit-f423bce10672c24c74260339ed4c690c", "ScKit-0a2cf6e4695b028c"))) {
                // The video window is resized only when a second setting also matches.
                resizeVideoWindow();
            }
        }
        refreshListSelection();
    }

    /**
     * This mirrors playNextEpisode. The > 0 bound keeps currentPosition - 1 from going below the
     * first item.
     */
    public final void playPreviousEpisode() {
        String modeKey = StringDecryptor.decrypt("ScKit-26bf51a31ca256d6e6a9a52686237bde", "ScKit-0a2cf6e4695b028c");
        String modeValue = StringDecryptor.decrypt("ScKit-ccb97357c851f06a586d54a7ecaec7f0", "ScKit-0a2cf6e4695b028c");
        if (StringUtils.settingEquals(modeKey, modeValue, modeValue)
                || StringUtils.settingEquals(modeKey, modeValue, StringDecryptor.decrypt("ScKit-3e103a37907151bfc7182037e2f58dee", "ScKit-0a2cf6e4695b028c"))) {
            this.autoPlayPending = true;
            if (this.contentType.equals(StringDecryptor.decrypt("ScKit-f595f650504f62e28c35b5c3918f0e88", "ScKit-0a2cf6e4695b028c"))
                    && this.currentPosition > 0) {
                this.currentPosition--;
                new EpisodeLoadTask(this, null).execute(new Void[0]);
            }
        }
    }
}
