/*
 * Plays one stream at a time through one of two engines, an ExoPlayer or a libVLC MediaPlayer
 * chosen by a stored setting, and arranges category, channel and programme guide panels around the
 * video. onCreate reads the launch extras and stored preferences, loads channel and category JSON
 * for the list modes and sizes the panels. Its last step passes streamUrl to playStream or
 * playVlcStream. Key releases in onKeyUp drive channel and episode stepping, seeking with
 * seekByStep and rewind, volume changes, and the back-key exit, which may call saveWatchPosition
 * before the players are released. Guide rows reach epgEntries in one of two ways: loadEpg parses
 * text fetched after requestEpg, or populateEpg reads a local cache or Config.programs. Both
 * rebuild the EpgAdapter on channelListView. Timed work runs as ControlsTask objects posted on
 * main-looper Handler fields; most schedulers cancel their previous task first, and
 * cancelCallbacks removes all of them when the activity closes.
 */
package com.quarovel.xc;

import cache.CacheConfig;
import cache.EpgCache;
import callbacks.ActivityCallback;
import clicks.ActivityClickListener;
import controls.ControlsTask;
import controls.ItemClickHandler;
import data.AccountDatabase;
import data.AccountEpisodeDbHelper;
import data.CacheDbHelper;
import data.CacheStore;
import epg.EpgItem;
import helpers.InfoDialogCloseListener;
import listeners.PlayerButtonListener;
import listeners.ConnectivityReceiver;
import listeners.EpisodeLoadTask;
import listeners.FocusListener;
import listeners.GestureListener;
import listeners.PlayPauseListener;
import listeners.PlayerEventListener;
import listeners.ReadyListener;
import listeners.SeekListener;
import model.ServerInfo;
import playback.PlaybackCallback;
import prefs.PrefsStore;
import androidx.core.content.ContextCompat;
import request.TextRequest;
import settings.AppSettings;
import sorting.EntryComparator;
import source.ChannelSource;

import builders.UrlBuilder;
import strings.protection.runtime.support.crypto.decoder.StringDecryptor;
import text.StringUtils;
import text.TextBuilder;
import tasks.EpgAdapter;
import touch.TouchHandler;
import ui.AnimationEndListener;
import ui.ResumeAnswerListener;
import ui.DialogCloseListener;
import insets.WindowInsetsHelper;
import compat.WindowHelper;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.bumptech.glide.Glide;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.DefaultHlsExtractorFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.internal.ads.AppShortcuts;
import com.google.common.collect.ImmutableList;
import com.quarovel.util.Config;
import com.quarovel.util.Methods;
import com.quarovel.util.ResultSink;
import com.quarovel.xc.encryption.Encrypt;
import java.io.UnsupportedEncodingException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.util.HWDecoderUtil;
import org.videolan.libvlc.util.VLCVideoLayout;
import factories.ExtractorFactory;

/**
 * Activity that plays a channel through either a ExoPlayer or libVLC, and lays out
 * category, channel and EPG panels around the video. Static helpers take the activity as an
 * argument and reach its fields directly.
 */
public class PlayStreamEPGActivity extends Activity implements ResultSink, ActivityCallback {


    public static String THEME = StringDecryptor.decrypt("ScKit-a149192409b6af1f997162a1780824ce", "ScKit-0038cc614fecaa22");
    /**
     * Static and final, so the static block below is its only assignment; it holds whatever
     * Methods.getImageSizeKb() returns when the class loads.
     */
    public static final String logoIcon;
    /**
     * Editor for prefs, created once in onCreate. The four level methods write the new volume
     * through it as a whole-number string and call commit straight away, so the value is stored
     * before the method returns.
     */
    public SharedPreferences.Editor prefsEditor;
    public TextView clockText;
    /**
     * Address of the stream being played. It starts from the launch extras and is rebuilt by
     * moveNext, movePrevious and playNextEpisode2. playVlcStream overwrites it with a copy that
     * has one pattern removed.
     */
    public String streamUrl;
    public String categoryId;
    /**
     * View for the ExoPlayer that initPlayer builds in the player field. onCreate turns its
     * built-in controller off under the first engine and hides it under the second;
     * stopAndShowPoster hides it again when that player is torn down.
     */
    public StyledPlayerView playerView;
    /**
     * Panel state string. refreshLayout sets it to one of two fixed values, the navigation keys
     * and moveNext and movePrevious compare against it, and the episode methods call equals on it,
     * so it must be set before any of them runs.
     */
    public String contentType;
    /**
     * ExoPlayer built by initPlayer and shown in playerView. It is separate from activePlayer;
     * releasePlayer and stopAndShowPoster release it and set the field back to null.
     */
    public ExoPlayer player;
    public ImageButton favoriteButton;
    public String streamId;
    /**
     * Loading overlay made visible by initPlayer and pausePlayback(boolean) while the ExoPlayer
     * prepares; stopAndShowPoster hides it again.
     */
    public FrameLayout loadingLayer;
    public String channelName2;
    public ImageButton playButton;
    public ImageButton pauseButton;
    public JSONArray categoryArray;
    public ImageButton nextButton;
    /**
     * Category list loaded in onCreate for the list modes. currentPosition indexes it, and
     * categoryNames and channelNames are filled from it in the same order, so all three share one
     * length.
     */
    public JSONArray categories;
    public ImageButton previousButton;
    /**
     * List that refreshListSelection refocuses and moves to channelIndex; showEpgPanel makes it
     * visible.
     */
    public ListView categoryList;
    public ImageButton rewindButton;
    /**
     * Holds the guide rows; loadEpg and populateEpg each give it a new EpgAdapter and make it
     * non-focusable.
     */
    public ListView channelListView;
    public ImageButton forwardButton;
    /**
     * One name per entry of categories, in the same order; moveNext, movePrevious and onCreate
     * read it at currentPosition to set current_category.
     */
    public String[] categoryNames;
    public ImageButton subtitleButton;
    public String[] categoryIds;
    public ImageButton audioButton;
    public String epgUrl;
    /**
     * Panel whose visible rectangle decides in refreshLayout whether it slides out to the left or
     * back in.
     */
    public FrameLayout channelPanel;
    public ImageButton aspectButton;
    /**
     * Guide information panel. onCreate sizes it to 30% of the screen width and full height,
     * showEpgPanel resizes it beside the video box, and refreshLayout hides it when the channel
     * panel slides out.
     */
    public FrameLayout infoPanel;
    public FrameLayout channelLayer;
    public TextView programTitleText;
    public FrameLayout searchLayer;
    public TextView programTimeText;
    public FrameLayout menuLayer;
    public TextView programDescText;
    public Button retryButton;
    /**
     * Display density from onCreate, used to turn dp values into pixels: 2 dp at density 2.0 gives
     * 4 px, and the cast to int drops any fraction.
     */
    public float density;
    public TextView nextProgramText;
    public FrameLayout errorLayer;
    public ProgressBar loadingProgress;
    public TextView elapsedText;
    public ImageView channelLogo;
    /**
     * Shows the now and next guide text, built as HTML by loadEpg and populateEpg; playStream and
     * playVlcStream also put categoryName2 in it.
     */
    public TextView subtitleView;
    public TextView categoryTitleText;
    public SeekBar playbackSeekBar;
    public TextView channelNumberText;
    /**
     * Receiver for one broadcast action, registered in onCreate and unregistered in onDestroy.
     */
    public ConnectivityReceiver connectivityReceiver;
    public TextView durationText;
    public Handler hideHandler;
    public FrameLayout controlsLayer;
    public Handler clockHandler;
    public FrameLayout topBar;
    public Handler epgHandler;
    public FrameLayout bottomBar;
    /**
     * ControlsTask with selector 0 that scheduleStart posts on mainHandler; cancelCallbacks and
     * playNextEpisode2 remove it.
     */
    public ControlsTask hideControlsTask;
    public FrameLayout overlayLayer;
    /**
     * ControlsTask with selector 4 that resetTimers posts on bufferHandler 10 s after each seek.
     */
    public Runnable progressRunnable;
    public ImageView backgroundImage;
    /**
     * Video box container. refreshLayout gives it the full screen size and showEpgPanel shrinks it
     * to a 45%-wide box; stopAndShowPoster makes it visible.
     */
    public FrameLayout channelPanel2;
    public ControlsTask clockTask;
    public String epgChannelId;
    /**
     * Handler for clearTask. Each time clearTask is rescheduled, the handler is replaced by a new
     * main-looper Handler.
     */
    public Handler delayHandler;
    /**
     * Delayed ControlsTask posted by loadEpg (selector 5, 10 s) or populateEpg (selector 3, 12 s)
     * when an auto-play is pending.
     */
    public ControlsTask clearTask;
    /**
     * Guide rows as HashMaps keyed by title, description, start and end. requestEpg and
     * populateEpg replace the list, while loadEpg appends to whatever list is present.
     */
    public ArrayList epgEntries;
    public String selectedCategory;
    public float textScale;
    /**
     * Position in channelsJson. moveNext and movePrevious keep it between 0 and length - 1,
     * refreshListSelection selects it in categoryList, and onCreate reads it from the index extra.
     */
    public int channelIndex;
    public GestureDetector gestureDetector;
    public Handler seekHandler;
    public Handler infoHandler;
    public ArrayList channelIds;
    /**
     * Handler for delayedTask, replaced by restartDelayedTask each time it reschedules.
     */
    public Handler delayHandler2;
    public ControlsTask seekTask;
    public ControlsTask infoTask;
    /**
     * ControlsTask with selector 7, posted 1.5 s after the latest restartDelayedTask call.
     */
    public ControlsTask delayedTask;
    /**
     * Real display size in pixels, measured in onCreate; panel, button and video window sizes are
     * computed as fractions of these two values.
     */
    public int screenHeight;
    public int screenWidth;
    /**
     * Seek bar whose progress seekByStep and rewind set to the playback position in whole seconds.
     */
    public SeekBar volumeSeekBar;
    /**
     * Level bar with a maximum of 100, used by adjustLevelChecked and increaseLevel. playStream
     * also sets it to the stored volume percentage.
     */
    public SeekBar brightnessSeekBar;
    /**
     * ExoPlayer built by playStream and shown in playerView2. releasePlayer sets it to null along
     * with the track selector, data source factory, callback and renderers factory built with it.
     */
    public ExoPlayer activePlayer;
    /**
     * Adapter most recently placed on channelListView; refreshListSelection calls
     * notifyDataSetChanged on it only when it is set.
     */
    public EpgAdapter epgAdapter2;
    public DefaultTrackSelector trackChooser;
    public TextView channelTitleText;
    /**
     * Private SharedPreferences under Config.BUNDLE_ID, assigned in onCreate before any other
     * method reads it.
     */
    public SharedPreferences prefs;
    public DefaultTrackSelector.Parameters.Builder parametersBuilder;
    public TextView epgDateText;
    /**
     * The activity itself, kept in a final field so the static helpers and dialogs can reach it as
     * a Context.
     */
    public final PlayStreamEPGActivity activity = this;
    public String searchQuery = "";
    public boolean firstLaunch = true;
    public boolean controlsEnabled = true;
    /**
     * Play or pause state string that the ExoPlayer branch of onKeyUp flips between two fixed
     * values. togglePlayback leaves it unchanged.
     */
    public String playerMode = StringDecryptor.decrypt("ScKit-62901c6721db24ca53a4c96f5791aab7", "ScKit-0038cc614fecaa22");
    public int retryCount = 0;
    /**
     * Index into categories. The episode methods keep it in the range 0 to length - 1.
     */
    public int currentPosition = 0;
    public ArrayList favoriteList = new ArrayList<>();
    /**
     * Buffer durations in milliseconds that playStream passes to DefaultLoadControl in this order:
     * minimum, maximum, buffer before playback and buffer after a rebuffer. initPlayer ignores
     * them and uses its own fixed values.
     */
    public int seekPosition;
    public int seekOffset;
    public int minBufferMs;
    public int maxBufferMs;
    public int playbackBufferMs;
    public int rebufferMs;
    /**
     * User agent given to DefaultDataSourceFactory in both ExoPlayer builders and appended to a
     * libVLC media option. onCreate may replace the constructor default with a stored value or a
     * JVM system property.
     */
    public String userAgent;
    /**
     * Final option string. The constructor also assigns it to streamExtension; playVlcStream adds
     * it to the LibVLC options, and streamExtension goes to the Media.
     */
    public final String outputFormat;
    public final String streamExtension;
    public String audioMode;
    public String currentTitle;
    public String decoderMode;
    /**
     * VLC layout looked up in onCreate; playVlcStream attaches its output to videoLayout, a
     * separate field, instead.
     */
    public VLCVideoLayout vlcLayout;
    /**
     * libVLC player created by playVlcStream. pausePlayback(boolean), initPlayer and the libVLC
     * branches of seekByStep, rewind and the level methods call it directly, so it must exist
     * whenever the second engine setting is active.
     */
    public MediaPlayer mediaPlayer;
    public LibVLC libVlc;
    /**
     * Set by the episode methods before they load a new episode. loadEpg and populateEpg clear it,
     * and when it was set they post clearTask instead of refreshing the list selection.
     */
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
    /**
     * When true, playVlcStream builds a file path from the channel title and a timestamp, records
     * it in recordsDatabase and passes it to the Media as an option.
     */
    public boolean isFullscreen;
    /**
     * While true, the four level methods change nothing; showEpgPanel sets it to false.
     */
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
    /**
     * Blocks the media keys in onKeyUp and the four level methods. pausePlayback(boolean),
     * initPlayer on retry and the resume checks in playStream set it; stopAndShowPoster and
     * playNextEpisode2 clear it.
     */
    public boolean busy;
    /**
     * Touch listener for touchLayer, built once per instance with selector 4.
     */
    public final TouchHandler touchHandler;
    /**
     * Local broadcast receiver built once per instance, so onResume registers and onDestroy
     * unregisters the same object; defaultReceiverRegistered tracks which state it is in.
     */
    public final ConnectivityReceiver defaultReceiver;
    public boolean defaultReceiverRegistered;
    public PlaybackCallback playbackCallback;
    public TextView descriptionTextView;
    public String channelTitle;
    public DefaultRenderersFactory renderersFactory;
    public String categoryName;
    /**
     * Address built in onCreate when the stored settings flag matches. It ends with channelTitle,
     * and initPlayer uses it as one of its base URLs.
     */
    public String cachedUrl;
    /**
     * Timestamp that requestEpg takes before it asks for the guide. loadEpg keeps only programmes
     * whose end time compares with it to one fixed result.
     */
    public String currentDate;
    public TextView epgTimeView;
    public TextView statusView;
    public Handler mainHandler;
    public Handler hideHandler2;
    public Runnable hideRunnable;
    public ImageView posterView;
    /**
     * ControlsTask with selector 2, posted 4 s after the latest scheduleAutoHide call.
     */
    public ControlsTask hideTask;
    /**
     * Logo image address read from the channel JSON; loadEpg and populateEpg load it into
     * posterView with Glide.
     */
    public String cachedKey;
    public ArrayList epgItems;
    public Handler bufferHandler;
    /**
     * IMA ads loader, created in onCreate only when the stored settings flag matches. initPlayer
     * writes its player fields directly and needs it to be set.
     */
    public ImaAdsLoader adsLoader;
    public DefaultDataSourceFactory dataSourceFactory;
    public TextView channelNameView;
    /**
     * Track selector built by playStream; updateButtonTags reads its mapped track info and returns
     * early while that is null.
     */
    public DefaultTrackSelector trackSelector;
    public TextView titleView;
    /**
     * Stream id that requestEpg puts into the guide request. loadEpg sets it to channelTitle when
     * an auto-play is pending.
     */
    public String currentChannelId = "";
    public boolean active = true;
    public String lastStatus;
    /**
     * Source kind for createMediaSource. playStream clears it to empty before each build, and
     * createMediaSource then pins it to an HLS value or a progressive value; onKeyUp also compares
     * it with a flag value.
     */
    public String currentMode;
    /**
     * Number of programmes loadEpg has taken so far. Rows 0 and 1 fill the now and next texts, and
     * loading stops after 16 rows; requestEpg resets it to 0.
     */
    public int currentPage;
    /**
     * Now and next time ranges and titles that loadEpg gathers and then writes into subtitleView.
     */
    public String epgNowTime;
    public String epgNextTime;
    public String epgNextText;
    public String epgNowText;
    public String lastError;
    public String cachedTitle;
    public String current_category;
    public String lastCategory2;
    public String[] channelNames;
    public ImageButton aspectButton2;
    public ImageButton leftButton;
    /**
     * Channel list for the current category, loaded in onCreate. moveNext and movePrevious read
     * the name, logo, id and direct URL fields from the entry at channelIndex.
     */
    public JSONArray channelsJson;
    /**
     * Store of resume positions and saved entries, keyed by an account prefix plus categoryName.
     */
    public CacheStore database;
    public String currentText;
    public FrameLayout bottomPanel;
    public FrameLayout sidePanel;
    public FrameLayout controlsPanel;
    public FrameLayout bottomPanel3;
    /**
     * Volume last read from the active engine. ExoPlayer uses 0.0 to 1.0 and libVLC uses 0 to 100,
     * so the level methods scale the bar and step size differently for each.
     */
    public float level;
    public SeekBar brightnessBar;
    public int selectedIndex;
    public DefaultTrackSelector.Parameters parameters;
    public String streamLabel;
    public ProgressBar progressBar;
    /**
     * Marks an entry watched when saveWatchPosition finds playback inside the last two minutes
     * under one source setting.
     */
    public CacheDbHelper watchedStore;
    public String categoryName2;
    /**
     * View for activePlayer. onCreate hides it, turns its controller off and makes it
     * non-focusable, and playStream sets its resize mode from aspectMode.
     */
    public StyledPlayerView playerView2;
    public int matchCount;
    /**
     * Resize mode for playerView2 and the case selector in applyAspectRatio. onCreate reads it
     * from prefs, or uses 3 for the first engine and 4 for the second when nothing is stored.
     */
    public int aspectMode;
    /**
     * playStream calls equals on it. The first time a stored entry matches, it is set to a flag
     * value; while it holds that value, a later match leads to the resume question.
     */
    public String lastCategory;
    public String sourceType;
    /**
     * Last categoryName shown. playStream and playVlcStream update the subtitle and title only
     * when categoryName differs from it, and then store the new name here.
     */
    public String lastPath;
    /**
     * Address that initPlayer parses into its media item. It is built from one of six stored bases
     * followed by altUrlSuffix.
     */
    public String resolvedUrl;
    public String lastToken;
    public String host;
    public String altUrlPrefix;
    public String altUrlSuffix;
    /**
     * initPlayer sets it to true. While Config.enableAutoPlay is on, playIfAllowed builds a new
     * player through initPlayer only if this is false; playNextEpisode2 clears it.
     */
    public boolean autoStart;
    public ImageButton fullscreenButton;
    public ImageButton playPauseButton;
    public ImageButton forwardButton2;
    public ImageButton audioButton2;
    public TextView mChannelNo;
    public TextView dateTextView;
    public ImageView imageView;
    public FrameLayout bottomPanel4;
    public FrameLayout touchLayer;
    public boolean visible;
    public TextView dateView2;
    public FrameLayout seekPanel;
    public Button okButton;
    public ImageView logoView;
    public TextView sigNameTv;
    public TextView categoryView;
    public ArrayList favourites;
    /**
     * Records a path, channel title, stream URL and date when playVlcStream runs with isFullscreen
     * set.
     */
    public AccountDatabase recordsDatabase;
    public String current_category2;
    /**
     * Saved server details loaded in onCreate; requestEpg and playNextEpisode2 read its url,
     * username and password.
     */
    public ServerInfo adController;
    public TextView clockView;
    /**
     * Buffer profile computed in onCreate for the first engine from a stored value v. A v of 0
     * gives min 1, max 2, rebuffer 0 and forward 0; any other v gives min v, max v + 2, rebuffer
     * 2500 and forward 5000.
     */
    public int presBufferMin;
    public int presBufferMax;
    public int presReBuffer;
    public int presFwdBuffer;
    /**
     * First entry in the LibVLC option list built by playVlcStream. onCreate builds it from a
     * stored preference under the second engine.
     */
    public String extraOption;
    public String idk;
    public String currentUrl;
    /**
     * Parsed from prefs in onCreate, together with maxBuffer and index, only when the stored
     * settings flag matches.
     */
    public int maxRetries;
    public int maxBuffer;
    public int index;
    /**
     * Height-to-width factor for the small video box. A box 864 px wide becomes (int)(864 × 0.56)
     * = 483 px high.
     */
    private static final double ASPECT_RATIO = 0.56;
    /**
     * Percentage of screenWidth used by resizeVideoWindow for the small libVLC window: 45 / 100 =
     * 0.45 of the width.
     */
    private static final double SURFACE_WIDTH = 45;
    public VLCVideoLayout videoLayout;
    public int startVolume;
    public ControlsTask timeAndDateHideTask;
    public boolean finished;
    public String streamName;
    /**
     * Starts true; resetTimers sets it to false on every seek.
     */
    public boolean isAutoPlay = true;

    static {
        // The static block runs once when the class loads, before any instance exists; the
        // CookieManager created here is given the ACCEPT_ALL policy.
        new CookieManager().setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        logoIcon = Methods.getImageSizeKb();
    }

    /**
     * Sets per-instance defaults that onCreate later reads or overrides. audioMode and
     * subtitleMode share one fixed value, streamExtension receives the same string as
     * outputFormat, and most string fields start as "" rather than null, so concatenation and
     * equals on them work before onCreate runs.
     */
    public PlayStreamEPGActivity() {
        String defaultMode = StringDecryptor.decrypt("ScKit-eaa3f3c571af525951b7ed806e7209c7", "ScKit-8584207c5d573b88");
        seekPosition = 0;
        seekOffset = 0;
        // Defaults in milliseconds, in the order playStream passes them to setBufferDurationsMs:
        // 50 s minimum buffer, 50 s maximum buffer, 2.5 s buffered before playback starts, and 5 s
        // buffered after a rebuffer.
        minBufferMs = 50000;
        maxBufferMs = 50000;
        playbackBufferMs = 2500;
        rebufferMs = 5000;
        userAgent = StringDecryptor.decrypt("ScKit-9f4f1f803e0d09fee9b455f74a72243e", "ScKit-8584207c5d573b88");
        outputFormat = StringDecryptor.decrypt("ScKit-968993ac233a2e1193592f03d4860ec8", "ScKit-8584207c5d573b88");
        streamExtension = outputFormat;
        audioMode = defaultMode;
        currentTitle = StringDecryptor.decrypt("ScKit-0a8918af2844490b27cc31a5f866678f", "ScKit-8584207c5d573b88");
        decoderMode = StringDecryptor.decrypt("ScKit-6814f0718468838255cee4c364cb5f80", "ScKit-8584207c5d573b88");
        vlcLayout = null;
        mediaPlayer = null;
        libVlc = null;
        autoPlayPending = false;
        subtitleMode = defaultMode;
        isRecording = false;
        lastUrl = "";
        serverUrl = Config.USER_AGENT;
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
        // These listener objects are final and built once, so touchLayer and the local broadcast
        // registration always use the same instances.
        touchHandler = new TouchHandler(this, 4);
        defaultReceiver = new ConnectivityReceiver(this, 0);
    }

    /**
     * Static helper that tears down the ExoPlayer built by initPlayer and its ads loader, shows
     * channelPanel2 in place of playerView, and resumes the main engine. busy is cleared first so
     * the media keys work again. The player setting decides what resumes: for the default value
     * activePlayer.play() runs. Otherwise, when the libVLC check passes, that player gets a
     * full-screen window, the stored aspect mode, scale 0, and play().
     */
    public static void stopAndShowPoster(PlayStreamEPGActivity activity) {
        activity.busy = false;
        if (activity.player != null) {
            if (activity.player.isPlaying()) {
                // The player is stopped only while it is playing, then always released, and the
                // field is set to null so releasePlayer and initPlayer find it gone.
                activity.player.stop();
            }
            activity.player.release();
            activity.player = null;
        }
        if (activity.adsLoader != null) {
            activity.adsLoader.release();
        }
        activity.playerView.setVisibility(View.GONE);
        activity.loadingLayer.setVisibility(View.GONE);
        activity.channelPanel2.setVisibility(View.VISIBLE);
        String playerKey = StringDecryptor.decrypt("ScKit-e21b5f7ce57fb251c6067e0442124fe0141c14594d5b4eb238bee20163446d17", "ScKit-8584207c5d573b88");
        String defaultPlayer = StringDecryptor.decrypt("ScKit-80a617b7adcf3fa4573bafc40fd00974", "ScKit-8584207c5d573b88");
        if (AppSettings.getInstance().getString(playerKey, defaultPlayer).equals(defaultPlayer)) {
            // activePlayer is not null-checked here, so it must exist whenever the default player
            // setting is active.
            activity.activePlayer.play();
        } else {
            String vlcPlayer = StringDecryptor.decrypt("ScKit-4ea5fb1b6513b8cf3ee3da98c2d430ea", "ScKit-8584207c5d573b88");
            if (StringUtils.matches(playerKey, vlcPlayer, vlcPlayer)) {
                activity.mediaPlayer.getVLCVout().setWindowSize(activity.screenWidth, activity.screenHeight);
                activity.applyAspectRatio(true);
                activity.mediaPlayer.setScale(0.0f);
                activity.mediaPlayer.play();
            }
        }
    }

    /**
     * Cancels the pending clearTask and delayedTask, then posts a new delayedTask (ControlsTask
     * selector 7) on a new main-looper handler after 1.5 s. Every call pushes the task back, so it
     * runs only 1.5 s after the last call. removeCallbacksAndMessages(null) also drops anything
     * else still queued on those two handlers.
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
        activity.delayHandler2 = new Handler(Looper.getMainLooper());
        activity.delayedTask = new ControlsTask(activity, 7);
        activity.delayHandler2.postDelayed(activity.delayedTask, 1500L);
    }

    /**
     * Static helper that shows a one-button message: a fixed prefix followed by channelName2. The
     * button's InfoDialogCloseListener receives the activity, the dialog, deviceId and selector 2.
     */
    public static void showInfoDialog(final PlayStreamEPGActivity activity, String deviceId) {
        // activity.activity is the same object as activity; it is read through the field to use as
        // the Context.
        PlayStreamEPGActivity context = activity.activity;
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_message_box, null);
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        // AppShortcuts.setDialogContent receives the dialog window, a background colour parsed
        // from a fixed string, the dialog and the inflated view, and returns the TextView with the
        // numeric id given.
        TextView deviceIdText = (TextView) AppShortcuts.setDialogContent(alertDialog.getWindow(),
                new ColorDrawable(Color.parseColor(StringDecryptor.decrypt("ScKit-462349f85243b9835a328ee7318df16a", "ScKit-8584207c5d573b88"))),
                alertDialog, dialogView, 2131428740);
        deviceIdText.setText(new StringBuilder(StringDecryptor.decrypt("ScKit-f1c95acd956b8ee28c0c5cb641366258", "ScKit-8584207c5d573b88")).append(activity.channelName2).toString());
        Button closeButton = dialogView.findViewById(R.id.dialog_ok_button);
        closeButton.setText(StringDecryptor.decrypt("ScKit-4141b0e5e2bf7e3eb549818e37c83dd4", "ScKit-8584207c5d573b88"));
        closeButton.setOnClickListener(new InfoDialogCloseListener(activity, alertDialog, deviceId, 2));
        alertDialog.show();
    }

    /**
     * Clears and then requests focus on categoryList, so the list holds focus when setSelection
     * moves it to channelIndex. When a guide adapter exists, it is told its data changed so the
     * rows are drawn again.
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
     * Steps to the next episode: increments currentPosition and starts an EpisodeLoadTask, but
     * only when the mode setting passes one of its two checks and contentType equals a fixed
     * value. autoPlayPending is set as soon as the mode check passes, even if no step follows, so
     * the next guide load posts its delayed task rather than refreshing the selection.
     */
    public final void playNextEpisode() {
        String modeKey = StringDecryptor.decrypt("ScKit-3143d263cea1722356ffea91fe79bb08", "ScKit-8584207c5d573b88");
        String modeValue = StringDecryptor.decrypt("ScKit-299e33ede33667aaa6587afd50e6bcfd", "ScKit-8584207c5d573b88");
        if (StringUtils.matches(modeKey, modeValue, modeValue)
                || StringUtils.matches(modeKey, modeValue, StringDecryptor.decrypt("ScKit-2c924966b65dea1f7c3962e273e98e6d", "ScKit-8584207c5d573b88"))) {
            this.autoPlayPending = true;
            // contentType must be non-null, since equals is called on it. The bound keeps
            // currentPosition + 1 inside categories. An empty list gives length - 1 = -1, so
            // nothing advances.
            if (this.contentType.equals(StringDecryptor.decrypt("ScKit-fddd90864a5dc32e50a25c0307d31672", "ScKit-8584207c5d573b88"))
                    && this.currentPosition < this.categories.length() - 1) {
                this.currentPosition++;
                new EpisodeLoadTask(this, null).execute(new Void[0]);
            }
        }
    }

    /**
     * Stops activePlayer from playing when ready and calls its resetPlayback; when activePlayer is
     * null nothing happens.
     */
    public final void stopPlayer() {
        if (this.activePlayer != null) {
            this.activePlayer.setPlayWhenReady(false);
            this.activePlayer.resetPlayback();
        }
    }

    /**
     * Play/pause as one toggle for whichever player is in use; the button shows play_button while
     * playing and pause_button while paused.
     */
    public final void togglePlayback() {
        boolean playing;
        if (this.activePlayer != null) {
            // playing holds the state after the toggle: true when the player was paused and is
            // about to be resumed.
            playing = !this.activePlayer.isPlaying();
            if (playing) {
                // resetAdapter enables activePlayer and calls start on it.
                resetAdapter();
            } else {
                pausePlayback();
            }
        } else if (this.mediaPlayer != null) {
            playing = !this.mediaPlayer.isPlaying();
            if (playing) {
                this.mediaPlayer.play();
            } else {
                this.mediaPlayer.pause();
            }
        } else {
            // With neither player present nothing changes and the button keeps its current image.
            return;
        }
        playPauseButton.setBackgroundResource(playing ? R.drawable.play_button : R.drawable.pause_button);
    }

    /**
     * Pauses the programme player where it stands.
     */
    public final void pausePlayback() {
        // Callers must make sure activePlayer exists. togglePlayback checks this before calling,
        // and the play/pause and stop branches of onKeyUp call it directly.
        this.activePlayer.setPlayWhenReady(false);
    }

    /**
     * Switches to the split layout: categoryList shown, the channel and overlay layers hidden,
     * controlsVisible cleared. In one layout mode the video box is 45% of screenWidth wide and
     * 0.56 of that high, starting 30% in, with the info panel to its right and the list and
     * subtitle below. For example, at 1920 px and density 2 the box is 864 × 483 at left 580, and
     * the info panel is 480 px wide at left 1452. refreshListSelection runs in every mode.
     */
    public final void showEpgPanel() {
        Log.d(StringDecryptor.decrypt("ScKit-e79a9e07a54627d94391250d78d55d92", "ScKit-8584207c5d573b88"),
                StringDecryptor.decrypt("ScKit-f278c1447f3dd93fce232555bc6b4db55647b271acc007d86a536eaff17f309e8dcb4bc59aa79032046690282e02daa4", "ScKit-8584207c5d573b88"));
        // currentTitle records which layout is active. playVlcStream compares it with a fixed
        // value to choose between resizeVideoWindow and a full-screen libVLC window.
        this.currentTitle = StringDecryptor.decrypt("ScKit-d417455d1d20570bd0b4368f83e0c449", "ScKit-0a2cf6e4695b028c");
        this.categoryList.setVisibility(View.VISIBLE);
        this.channelLayer.setVisibility(View.GONE);
        this.overlayLayer.setVisibility(View.GONE);
        this.controlsVisible = false;
        String layoutKey = StringDecryptor.decrypt("ScKit-429d7374941368b1bd947967a0d4dce701a5fa8fb4dc895f03044491437d950b", "ScKit-0a2cf6e4695b028c");
        String layoutValue = StringDecryptor.decrypt("ScKit-5ff73927768fdb3e0aa613132fb223a6", "ScKit-0a2cf6e4695b028c");
        if (StringUtils.matches(layoutKey, layoutValue, layoutValue)) {
            this.categoryList.setVisibility(View.VISIBLE);
            this.channelPanel.setVisibility(View.VISIBLE);
            this.channelPanel.setVisibility(View.VISIBLE);
            FrameLayout.LayoutParams playerParams = (FrameLayout.LayoutParams) this.channelPanel2.getLayoutParams();
            // The box width is 45% of the screen; its height is that width times ASPECT_RATIO,
            // both truncated to whole pixels.
            double videoWidth = this.screenWidth * 0.45;
            playerParams.width = (int) videoWidth;
            playerParams.height = (int) (videoWidth * ASPECT_RATIO);
            // With left gravity the left margin alone sets the horizontal position.
            playerParams.gravity = Gravity.LEFT;
            // Left margin is 2 dp plus 30% of screenWidth, top margin 2 dp, so the box starts just
            // past a column 30% of the screen wide.
            playerParams.setMargins((int) (2.0f * this.density) + (int) (this.screenWidth * 0.3), (int) (2.0f * this.density), 0, 0);
            this.channelPanel2.setLayoutParams(playerParams);
            LinearLayout.LayoutParams infoParams = (LinearLayout.LayoutParams) this.infoPanel.getLayoutParams();
            // The info panel takes 25% of the width and the same height as the video box. Its left
            // margin of 30% + 45% of the width + 6 dp places it 6 dp past the box's right edge;
            // its other margins are 2 dp at top and right.
            infoParams.width = (int) (this.screenWidth * 0.25);
            infoParams.height = (int) (0.45 * this.screenWidth * ASPECT_RATIO);
            infoParams.setMargins((int) (this.screenWidth * 0.3)
                    + (int) (0.45 * this.screenWidth)
                    + (int) (6.0f * this.density),
                    (int) (2.0f * this.density),
                    (int) (2.0f * this.density), 0);
            this.infoPanel.setLayoutParams(infoParams);
            LinearLayout.LayoutParams listParams = (LinearLayout.LayoutParams) this.channelListView.getLayoutParams();
            // channelListView and subtitleView start at the same 30% column as the video box, so
            // the guide lines up under it.
            listParams.setMargins((int) (this.screenWidth * 0.3)
                    + (int) (2.0f * this.density),
                    (int) (2.0f * this.density),
                    (int) (2.0f * this.density), 0);
            this.channelListView.setLayoutParams(listParams);
            LinearLayout.LayoutParams descParams = (LinearLayout.LayoutParams) this.subtitleView.getLayoutParams();
            descParams.setMargins((int) (this.screenWidth * 0.3), 0, 0, 0);
            this.subtitleView.setLayoutParams(descParams);
            // When the engine setting holds a certain value, the libVLC window is shrunk to match
            // the box; resizeVideoWindow does nothing while mediaPlayer is null.
            if (AppSettings.getInstance()
                    .getString(StringDecryptor.decrypt("ScKit-4ee20f56b2ec4e0cb52334686afc6f8fe2fcd0d2a2feadb75213acd4c408278f", "ScKit-0a2cf6e4695b028c"),
                            StringDecryptor.decrypt("ScKit-55e645bc041a510b179f4be85d2f4e2b", "ScKit-0a2cf6e4695b028c"))
                    .equals(StringDecryptor.decrypt("ScKit-f423bce10672c24c74260339ed4c690c", "ScKit-0a2cf6e4695b028c"))) {
                resizeVideoWindow();
            }
        }
        refreshListSelection();
    }

    /**
     * Mirror of playNextEpisode for the previous episode. currentPosition steps back only while it
     * is above 0, so it never goes below 0, and autoPlayPending is set as soon as the mode check
     * passes, before the contentType and bound checks.
     */
    public final void playPreviousEpisode() {
        String modeKey = StringDecryptor.decrypt("ScKit-26bf51a31ca256d6e6a9a52686237bde", "ScKit-0a2cf6e4695b028c");
        String modeValue = StringDecryptor.decrypt("ScKit-ccb97357c851f06a586d54a7ecaec7f0", "ScKit-0a2cf6e4695b028c");
        if (StringUtils.matches(modeKey, modeValue, modeValue)
                || StringUtils.matches(modeKey, modeValue, StringDecryptor.decrypt("ScKit-3e103a37907151bfc7182037e2f58dee", "ScKit-0a2cf6e4695b028c"))) {
            this.autoPlayPending = true;
            if (this.contentType.equals(StringDecryptor.decrypt("ScKit-f595f650504f62e28c35b5c3918f0e88", "ScKit-0a2cf6e4695b028c"))
                    && this.currentPosition > 0) {
                this.currentPosition--;
                new EpisodeLoadTask(this, null).execute(new Void[0]);
            }
        }
    }



    // Parses the EPG text into list entries; the first two matching programmes fill the now/next info.
    public final void loadEpg(String data) {
        // The four map keys are shared by every parsed row and by the placeholder row added when
        // nothing is kept. Each kept programme produces one HashMap in epgEntries, and the first
        // two also fill the now and next fields that the views read afterwards. Parsing stops
        // after 16 rows or at the first malformed piece.
        String keyEnd = StringDecryptor.decrypt("ScKit-a546fc9d1beebf9db5309a4126ede805", "ScKit-0a2cf6e4695b028c");
        String keyStart = StringDecryptor.decrypt("ScKit-c1fc6b6ef79ac5827f0494f1a372d9f3", "ScKit-0a2cf6e4695b028c");
        String keyDescription = StringDecryptor.decrypt("ScKit-d48562c74fd0861c5bdc5222477e02eb", "ScKit-b9b87819e4208170");
        String keyTitle = StringDecryptor.decrypt("ScKit-beb59b9a7a112ebdf3b4d027944d7023", "ScKit-b9b87819e4208170");
        String nextTimeFormat = StringDecryptor.decrypt("ScKit-221578da2ea724d3977b46c544fd7dac24f061dc39be98d86f24bf92f0cdc1b0", "ScKit-b9b87819e4208170");
        String nowTimeFormat = StringDecryptor.decrypt("ScKit-1d4dd78677d8143b881977e01b03e401", "ScKit-b9b87819e4208170");
        String endPattern = StringDecryptor.decrypt("ScKit-1f8beaab67774421c14fdd4345a9cf1b", "ScKit-b9b87819e4208170");
        String startPattern = StringDecryptor.decrypt("ScKit-6fa83b2ab50f845992165efe07ec6704", "ScKit-b9b87819e4208170");
        try {
            // The first replaceAll prepares the text for the split. pieces[0], the text before the
            // first separator, is skipped because the loop starts at 1.
            String removeTag = data.replaceAll(startPattern, StringDecryptor.decrypt("ScKit-94997a4e8ede54cedb06fbe94cd12268", "ScKit-b9b87819e4208170"));
            String[] pieces = removeTag.split(StringDecryptor.decrypt("ScKit-5b879a06a2867be2eb3b90c11cc36293", "ScKit-b9b87819e4208170"));
            for (int i = 1; i < pieces.length; i++) {
                // Each piece must split into at least four fields, in this order: start, end,
                // title and description. A shorter piece throws ArrayIndexOutOfBoundsException,
                // which the catch below logs; parsing ends there, and the rows already added
                // remain.
                String[] fields = pieces[i].split(StringDecryptor.decrypt("ScKit-8325f9225ef6da90972023e17d69c718", "ScKit-b9b87819e4208170"));
                String starttime = Methods.formatDateTime(fields[0].replaceAll(startPattern, ""));
                String endtime = Methods.formatDateTime(fields[1].replaceAll(endPattern, ""));
                // Only programmes whose end time compares with currentDate to one fixed result are
                // kept; the rest are skipped without advancing currentPage.
                if (Methods.compareDateStrings(endtime, this.currentDate).equals(StringDecryptor.decrypt("ScKit-d43ef5f0dd7ae5c8065c1ed1103ed6e8", "ScKit-b9b87819e4208170"))) {
                    // The check runs before a row is added, so currentPage values 0 to 15 are
                    // taken, 16 rows at most.
                    if (this.currentPage > 15) {
                        break;
                    }
                    String patternSetting = StringDecryptor.decrypt("ScKit-88a39f3716c9f5ce0b5b24ac756b542e", "ScKit-b9b87819e4208170");
                    String settingDefault = StringDecryptor.decrypt("ScKit-3b619dbf989b0e43e35e7545b1f7bd14", "ScKit-0958a6c110c8a6db");
                    String settingKey = StringDecryptor.decrypt("ScKit-e4fb37922c67f28943a9fe5e3d922223", "ScKit-0958a6c110c8a6db");
                    String descriptionPattern = StringDecryptor.decrypt("ScKit-1f195691d9116a4fcf7a637b282522e5", "ScKit-0958a6c110c8a6db");
                    String titlePattern = StringDecryptor.decrypt("ScKit-a90981d26346a8c6770ceb0bcad96744", "ScKit-0958a6c110c8a6db");
                    String separator = StringDecryptor.decrypt("ScKit-6816fba9b620cc7eead087ca9461a55b", "ScKit-0958a6c110c8a6db");
                    // The first kept programme becomes now: its title goes to epgNowText, its
                    // description to epgTimeView, and its time range to epgNowTime.
                    if (this.currentPage == 0) {
                        this.epgNowText = fields[2].replaceAll(titlePattern, "");
                        this.epgTimeView.setText(fields[3].replaceAll(descriptionPattern, ""));
                        // A time-format setting chooses between Methods.reformatDate with
                        // nowTimeFormat and Methods.toDateOnly for both ends of the range, joined
                        // by separator.
                        if (AppSettings.getInstance().getString(settingKey, settingDefault).equals(patternSetting)) {
                            this.epgNowTime = Methods.reformatDate(activity, starttime, nowTimeFormat) + separator + Methods.reformatDate(activity, endtime, nowTimeFormat);
                        } else {
                            this.epgNowTime = Methods.toDateOnly(starttime) + separator + Methods.toDateOnly(endtime);
                        }
                    }
                    // The second kept programme becomes next. Here reformatDate receives the raw
                    // start and end text, while the now branch passes the values already run
                    // through formatDateTime.
                    if (this.currentPage == 1) {
                        if (AppSettings.getInstance().getString(settingKey, settingDefault).equals(patternSetting)) {
                            this.epgNextTime = Methods.reformatDate(activity, fields[0].replaceAll(startPattern, ""), nextTimeFormat) + separator + Methods.reformatDate(activity, fields[1].replaceAll(endPattern, ""), nextTimeFormat);
                        } else {
                            this.epgNextTime = Methods.toDateOnly(Methods.formatDateTime(fields[0].replaceAll(startPattern, ""))) + separator + Methods.toDateOnly(Methods.formatDateTime(fields[1].replaceAll(endPattern, "")));
                        }
                        this.epgNextText = fields[2].replaceAll(titlePattern, "");
                    }
                    // Every kept programme, including now and next, also becomes a list row with
                    // its title, description, and start and end reduced by toDateOnly.
                    HashMap map = new HashMap();
                    map.put(keyTitle, fields[2].replaceAll(titlePattern, ""));
                    map.put(keyDescription, fields[3].replaceAll(descriptionPattern, ""));
                    map.put(keyStart, Methods.toDateOnly(Methods.formatDateTime(fields[0].replaceAll(startPattern, ""))));
                    map.put(keyEnd, Methods.toDateOnly(Methods.formatDateTime(fields[1].replaceAll(endPattern, ""))));
                    this.epgEntries.add(map);
                    this.currentPage++;
                }
            }
        } catch (Exception e) {
            Log.d(StringDecryptor.decrypt("ScKit-6f345a4b9a54fc051062de513c7545d6", "ScKit-4e19ebc57d49e01f"), String.valueOf(e));
        }
        // When no programme was kept, one placeholder row holds the not_found and noplaying texts
        // with an empty end, so the adapter always has at least one row.
        if (this.currentPage == 0) {
            HashMap placeholderRow = new HashMap();
            placeholderRow.put(keyTitle, this.activity.getString(R.string.not_found));
            placeholderRow.put(keyDescription, this.activity.getString(R.string.not_found));
            placeholderRow.put(keyStart, this.activity.getString(R.string.noplaying));
            placeholderRow.put(keyEnd, "");
            this.epgEntries.add(placeholderRow);
        }
        // Html.fromHtml renders the now range and title followed by the next range and title, with
        // fixed strings between the four values.
        this.subtitleView.setText(Html.fromHtml(this.epgNowTime + StringDecryptor.decrypt("ScKit-9175de48eee200103ef50eb001365f6c12bb4d9ca4364d6d5492b67e0b1b91c5", "ScKit-4e19ebc57d49e01f") + this.epgNowText + StringDecryptor.decrypt("ScKit-2e8cc99ff90164b62b8788c24387e325", "ScKit-4e19ebc57d49e01f") + this.epgNextTime + StringDecryptor.decrypt("ScKit-36dd91ee770a0277bdd941050509311807b6296c90e7824d0c2f92ee08fcfc0e", "ScKit-4e19ebc57d49e01f") + this.epgNextText + StringDecryptor.decrypt("ScKit-2e8cc99ff90164b62b8788c24387e325", "ScKit-4e19ebc57d49e01f")));
        this.channelNameView.setText(this.channelTitle);
        this.titleView.setText(this.epgNowText);
        this.descriptionTextView.setText(this.epgNowTime);
        // Glide loads the logo at cachedKey into posterView, centred to fit, and shows drawable cb
        // if the load fails.
        Glide.with(this.activity).load(this.cachedKey).fitCenter().error(R.drawable.cb).into(this.posterView);
        if (this.epgEntries.size() == 0) {
            this.channelNameView.setText(this.channelTitle);
            this.titleView.setText(this.activity.getString(R.string.not_found));
            this.descriptionTextView.setText("");
            this.subtitleView.setText(this.activity.getString(R.string.not_found));
            // The time view is gone, so it takes no space.
            this.epgTimeView.setVisibility(View.GONE);
        }
        // A new EpgAdapter replaces the old one on every call, so the list reflects the current
        // epgEntries. Row clicks go to ItemClickHandler with selector 1.
        this.epgAdapter2 = new EpgAdapter(2, this, this.epgEntries);
        this.channelListView.setAdapter(this.epgAdapter2);
        this.channelListView.setFocusable(false);
        this.channelListView.setOnItemClickListener(new ItemClickHandler(this, 1));
        // A pending clearTask is cancelled on every call, so an older delayed post cannot run
        // after the list has changed.
        if (this.clearTask != null) {
            this.delayHandler.removeCallbacks(this.clearTask);
            this.delayHandler.removeCallbacksAndMessages(null);
        }
        // With an auto-play pending, clearTask (selector 5) is posted after 10 s and the method
        // returns without refreshing the selection; otherwise refreshListSelection runs at once.
        if (this.autoPlayPending) {
            this.autoPlayPending = false;
            // currentChannelId becomes the channel title, and requestEpg later puts it into its
            // request.
            this.currentChannelId = this.channelTitle;
            if (this.clearTask != null) {
                this.delayHandler.removeCallbacks(this.clearTask);
                this.delayHandler.removeCallbacksAndMessages(null);
            }
            this.delayHandler = new Handler(Looper.getMainLooper());
            this.clearTask = new ControlsTask(this, 5);
            this.delayHandler.postDelayed(this.clearTask, 10000L);
            return;
        }
        refreshListSelection();
    }

    /**
     * Releases the engine that the player setting names, then the initPlayer ExoPlayer and the ads
     * loader whichever branch ran. For the default engine, activePlayer and the track selector,
     * data source factory, callback and renderers factory built with it are set to null, so the
     * next playStream starts from nothing.
     */
    public final void releasePlayer() {
        if (StringUtils.matches(StringDecryptor.decrypt("ScKit-e27a09b769cb8167352149a28cead48a91f0b61ecccfae37055d35345f7da54e", "ScKit-4a0d0eb2788fea08"), StringDecryptor.decrypt("ScKit-c20b9cd3720622aad6a9c7a6b9927431", "ScKit-4a0d0eb2788fea08"), StringDecryptor.decrypt("ScKit-c20b9cd3720622aad6a9c7a6b9927431", "ScKit-4a0d0eb2788fea08"))) {
            if (this.activePlayer != null) {
                Log.d(StringDecryptor.decrypt("ScKit-3f299a31732c8462bce18f1d38ec4809", "ScKit-4a0d0eb2788fea08"), StringDecryptor.decrypt("ScKit-aed1dc75a75d624ecef3c8f3ba5d10132623c29dc43a68ff6c41eab700c27483", "ScKit-4a0d0eb2788fea08"));
                this.activePlayer.release();
                this.activePlayer = null;
                this.trackSelector = null;
                this.dataSourceFactory = null;
                this.playbackCallback = null;
                this.renderersFactory = null;
            }
        } else if (StringUtils.matches(StringDecryptor.decrypt("ScKit-e27a09b769cb8167352149a28cead48a91f0b61ecccfae37055d35345f7da54e", "ScKit-4a0d0eb2788fea08"), StringDecryptor.decrypt("ScKit-c20b9cd3720622aad6a9c7a6b9927431", "ScKit-4a0d0eb2788fea08"), StringDecryptor.decrypt("ScKit-4f03827ed7be73cd243d49a028a14ca1", "ScKit-4a0d0eb2788fea08")) && this.mediaPlayer != null) {
            // The MediaPlayer is released before the LibVLC instance it was created from.
            this.mediaPlayer.release();
            this.libVlc.release();
        }
        // player and adsLoader are released whichever branch ran above.
        if (this.player != null) {
            this.player.release();
            this.player = null;
        }
        if (this.adsLoader != null) {
            this.adsLoader.release();
        }
    }

    /**
     * Removes every task this activity posts: hideControlsTask, hideTask, hideRunnable,
     * progressRunnable, clearTask and delayedTask. Each removal is guarded by its task field
     * because the matching handler is created at the same moment the task is first scheduled, so a
     * null task means that handler may not exist yet.
     */
    public final void cancelCallbacks() {
        if (this.hideControlsTask != null) {
            this.mainHandler.removeCallbacks(this.hideControlsTask);
        }
        if (this.hideTask != null) {
            this.hideHandler2.removeCallbacks(this.hideTask);
        }
        if (this.hideRunnable != null) {
            this.hideHandler.removeCallbacks(this.hideRunnable);
        }
        if (this.progressRunnable != null) {
            this.bufferHandler.removeCallbacks(this.progressRunnable);
        }
        if (this.clearTask != null) {
            this.delayHandler.removeCallbacks(this.clearTask);
        }
        if (this.delayedTask != null) {
            this.delayHandler2.removeCallbacks(this.delayedTask);
        }
    }

    /**
     * Stores a fixed string in lastStatus and hides statusView; seekByStep calls it when a forward
     * jump is clamped near the end.
     */
    public final void resetStatus() {
        this.lastStatus = StringDecryptor.decrypt("ScKit-aad3b561eecf6d20af5c9d7dc1bdc9cb", "ScKit-4a0d0eb2788fea08");
        this.statusView.setVisibility(View.GONE);
    }

    /**
     * Opens a yes/no dialog from layout isg_message with fixed texts. playStream calls it after
     * clearing the saved position for categoryName, and playVlcStream after storing an entry, in
     * both cases once playback has been stopped or paused.
     */
    public final void showInfoDialog() {
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.isg_message, null);
        AlertDialog create = new AlertDialog.Builder(this.activity).create();
        TextView b = (TextView) AppShortcuts.setDialogContent(create.getWindow(), new ColorDrawable(Color.parseColor(StringDecryptor.decrypt("ScKit-4cdbed3991da08383c66167f72b79211", "ScKit-4a0d0eb2788fea08"))), create, inflate, R.id.dialog_context);
        b.setText(StringDecryptor.decrypt("ScKit-aafab87d89567f5a7eaefbae018b8cbe02978ed88cf1ce9dc8ed4d92b456cda2", "ScKit-4a0d0eb2788fea08"));
        Button btn_yes = inflate.findViewById(R.id.btn_yes);
        btn_yes.setText(StringDecryptor.decrypt("ScKit-1f03e2df9b6515d233f9c646f36b6de2", "ScKit-4a0d0eb2788fea08"));
        // The last argument (0 for yes, 1 for no) selects which action ResumeAnswerListener
        // performs. Both close over the same dialog.
        btn_yes.setOnClickListener(new ResumeAnswerListener(this, create, 0));
        Button btn_no = inflate.findViewById(R.id.btn_no);
        btn_no.setText(StringDecryptor.decrypt("ScKit-82b1fac64a172ce133c6fbfcfd295090", "ScKit-4a0d0eb2788fea08"));
        btn_no.setOnClickListener(new ResumeAnswerListener(this, create, 1));
        create.show();
    }

    // Restores the full-size player and slides the channel panel out or back in.
    public final void refreshLayout() {
        // currentTitle takes the full-size value, so a later playVlcStream sets a full-screen
        // libVLC window instead of calling resizeVideoWindow.
        this.currentTitle = StringDecryptor.decrypt("ScKit-baba8cf8c06aa8b10000a9bd4abdc762", "ScKit-e4dab91bda41136f");
        // channelPanel2 returns to the full screen size; showEpgPanel shrinks it again if the
        // panel slides back in below.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(this.screenWidth, this.screenHeight);
        this.channelPanel2.setLayoutParams(layoutParams);
        // Under the libVLC setting the output window is resized to match and the aspect mode
        // reapplied without a toast; without a mediaPlayer this step is skipped.
        if (AppSettings.getInstance().getString(StringDecryptor.decrypt("ScKit-a7f0f97483dbf49bf155cc1e64d6b69068606602cdd94da66d34204f2ef616aa", "ScKit-e4dab91bda41136f"), StringDecryptor.decrypt("ScKit-95d2003114426923bc4de38505f56b71", "ScKit-e4dab91bda41136f")).equals(StringDecryptor.decrypt("ScKit-256a3357e850355ca75be3bb73e13005", "ScKit-e4dab91bda41136f")) && this.mediaPlayer != null) {
            this.mediaPlayer.getVLCVout().setWindowSize(this.screenWidth, this.screenHeight);
            applyAspectRatio(true);
        }
        resizeButtons();
        // refreshListSelection runs before the measurement. getLocalVisibleRect then reports
        // rect.left as 0 while the panel's left edge is not clipped, meaning the panel is fully in
        // view.
        Rect rect = new Rect();
        refreshListSelection();
        this.channelPanel.getLocalVisibleRect(rect);
        String str = StringDecryptor.decrypt("ScKit-160dc9a990584e0957ef69a1950849a71ce09ab58305b34e0e77cd287497f3d0", "ScKit-e4dab91bda41136f") + rect.left;
        Log.d(StringDecryptor.decrypt("ScKit-f88ba76d34a40103b57554ec154455d4", "ScKit-e4dab91bda41136f"), str);
        // Panel in view: contentType takes the value moveNext and movePrevious require. The panel
        // slides left by 40% of screenWidth while fading to transparent over 600 ms, and the info
        // panel is hidden. At 1920 px it ends at x = -768.
        if (rect.left == 0) {
            this.contentType = StringDecryptor.decrypt("ScKit-0c18e5476e95ee289aa1180ff7a193a5", "ScKit-e4dab91bda41136f");
            this.channelPanel.animate().translationX((float) (-((int) (this.screenWidth * 0.4d)))).alpha(0.0f).setDuration(600L).setListener(new AnimationEndListener(this, 0));
            this.infoPanel.setVisibility(View.GONE);
            return;
        }
        // Panel out of view: contentType takes the other value, the panel returns to x 0 fully
        // opaque over 100 ms, and showEpgPanel lays out the split view again.
        this.contentType = StringDecryptor.decrypt("ScKit-1eb766cac045ef78873c81c611fd3b2e", "ScKit-e4dab91bda41136f");
        this.channelPanel.animate().translationX(0f).alpha(1.0f).setDuration(100L).setListener(new AnimationEndListener(this, 1));
        showEpgPanel();
    }















    /**
     * Pauses libVLC, sets busy, shows playerView and its loading layer, then builds the initPlayer
     * ExoPlayer with retry false. The paused argument only chooses between the two stored base
     * URLs in initPlayer, and mediaPlayer must exist.
     */
    public final void pausePlayback(boolean paused) {
        busy = true;
        mediaPlayer.pause();
        playerView.setVisibility(View.VISIBLE);
        loadingLayer.setVisibility(View.VISIBLE);
        initPlayer(false, paused);
    }

    /**
     * Enables activePlayer again and starts it; togglePlayback and the play/pause keys use it to
     * resume.
     */
    public final void resetAdapter() {
        activePlayer.setEnabled(true);
        activePlayer.start();

    }

    // ---- Channel nav ----
    public final void moveNext() {
        // Steps to the next channel in channelsJson and plays it, but only while channelIndex is
        // below length - 1 and contentType holds the value refreshLayout sets when the channel
        // panel slides out. The stream is the entry's direct URL if it has one, otherwise an
        // address assembled from stored parts. Afterwards the guide is refreshed either from the
        // cache through populateEpg or with requestEpg, chosen by a fixed check.
        String playerModeKey =    StringDecryptor.decrypt("ScKit-a7f0f97483dbf49bf155cc1e64d6b69068606602cdd94da66d34204f2ef616aa", "ScKit-e4dab91bda41136f");
        String separator = StringDecryptor.decrypt("ScKit-a865dd4f80b00a9e0187b1b819ffbbf5", "ScKit-e4dab91bda41136f");
        String directSourceKey = StringDecryptor.decrypt("ScKit-87394d862d7f2ad2b8065a94e667fd3b", "ScKit-e4dab91bda41136f");
        String autoString =       StringDecryptor.decrypt("ScKit-95d2003114426923bc4de38505f56b71", "ScKit-e4dab91bda41136f");

        // Two path parts read from settings, empty when unset. movePrevious URL-encodes them
        // before use; this method inserts them as read.
        String firstPathPart = AppShortcuts.setting(StringDecryptor.decrypt("ScKit-97e4f13d0b4164b9a5555ea3c3e331ed13c2f1e3c27c9a36d1bf5a6d16fba849", "ScKit-e4dab91bda41136f"), "");
        String secondPathPart = AppShortcuts.setting(StringDecryptor.decrypt("ScKit-00f1fab2bd08f3b241bdfa1b0f3295258045f694246864c41c56da06f9fe5cd5", "ScKit-e4dab91bda41136f"), "");

        // With 10 channels, indexes 0 to 8 may step forward; at 9 the key does nothing.
        if (channelIndex < channelsJson.length() - 1) {

            if (contentType.equals(StringDecryptor.decrypt("ScKit-0c18e5476e95ee289aa1180ff7a193a5", "ScKit-e4dab91bda41136f"))) {
                channelIndex++;
                try {

                    // A missing field throws JSONException, which is logged. channelIndex stays
                    // advanced, and fields read before the failure keep their new values.
                    channelTitle =  channelsJson.getJSONObject(channelIndex).getString(StringDecryptor.decrypt("ScKit-e928233e81673fd601d02ee99f4a0e49", "ScKit-e4dab91bda41136f"));
                    cachedKey =  channelsJson.getJSONObject(channelIndex).getString(StringDecryptor.decrypt("ScKit-6ca9bbbd5fc5672c7828428e7e38831b", "ScKit-e4dab91bda41136f"));
                    categoryName = channelsJson.getJSONObject(channelIndex).getString(StringDecryptor.decrypt("ScKit-76bc9164cafd3af8f1b388556b51c2ec", "ScKit-f99bfbc773b20f1f"));
                    // Only the presence of this field is checked; getString throws when it is missing.
                    channelsJson.getJSONObject(channelIndex).getString(StringDecryptor.decrypt("ScKit-f36a79c5e5284793cb491e344f375214", "ScKit-f99bfbc773b20f1f"));

                   String videoUrl  = channelsJson.getJSONObject(channelIndex).getString(directSourceKey);

                   // An empty direct URL means the address is assembled; any other value is played
                   // unchanged.
                   if (videoUrl.equals("")) {
                       // The address is built as server + fixed part + firstPathPart,
                       // secondPathPart and categoryName joined by separator + fixed part + stored
                       // extension. The server setting passes through Encrypt.encrypt first, and a
                       // missing extension key adds the text null.
                       streamUrl = Encrypt.encrypt(AppSettings.getInstance().getString(StringDecryptor.decrypt("ScKit-45c799394c924228022688c8d22359a60f6a66295175c5ef8518595f4f58f17a", "ScKit-f99bfbc773b20f1f"), ""))
                               + StringDecryptor.decrypt("ScKit-83945d9ab34943be988be9e925012279", "ScKit-f99bfbc773b20f1f") + firstPathPart + separator + secondPathPart + separator + categoryName + StringDecryptor.decrypt("ScKit-5e73e1080596655ffb409021eb4a5c67", "ScKit-f99bfbc773b20f1f")+ prefs.getString(StringDecryptor.decrypt("ScKit-cc9e57c4c873bed6cc5382f22c2aa13a", "ScKit-f99bfbc773b20f1f"), null);
                    } else {
                       streamUrl = videoUrl;
                   }
                    // The engine setting picks playStream or playVlcStream. Any other value plays
                    // nothing, but the views below are still updated.
                    if (AppSettings.getInstance().getString(playerModeKey, autoString).equals(autoString)) {
                        playStream(streamUrl);
                    } else if (AppSettings.getInstance().getString(playerModeKey, autoString).equals(StringDecryptor.decrypt("ScKit-5e3d06e1331f104b90e6c1ff9cff70be", "ScKit-f99bfbc773b20f1f"))) {
                        playVlcStream(streamUrl);
                    }
                    resizeButtons();
                    channelNameView.setText(channelTitle);
                    titleView.setText(channelTitle);
                    // current_category follows currentPosition, not channelIndex, so stepping
                    // channels keeps the same category.
                    current_category = categoryNames[currentPosition];

                } catch (JSONException e) {
                    Log.d(StringDecryptor.decrypt("ScKit-a6386265614362ee67f5199e1b01824f", "ScKit-f99bfbc773b20f1f"), StringDecryptor.decrypt("ScKit-50d747477c32c9cf0e440828f1889a0e", "ScKit-f99bfbc773b20f1f"));
                }

                // fileOtt is a fixed string, so which guide path runs depends only on the values
                // it is compared with, never on the channel.
                String fileOtt = StringDecryptor.decrypt("ScKit-f44b926add3355507f74a41999dfd0a5", "ScKit-f99bfbc773b20f1f");

                if ( StringUtils.matches(fileOtt ,StringDecryptor.decrypt("ScKit-090280af7e882258560b89feea2be261", "ScKit-f99bfbc773b20f1f"), StringDecryptor.decrypt("ScKit-090280af7e882258560b89feea2be261", "ScKit-f99bfbc773b20f1f")) || StringUtils.matches(fileOtt, StringDecryptor.decrypt("ScKit-090280af7e882258560b89feea2be261", "ScKit-f99bfbc773b20f1f"), StringDecryptor.decrypt("ScKit-2898ff15cf49354025a8cced1c06e0d1", "ScKit-f99bfbc773b20f1f"))) {
                    // The cache path runs only when a stored integer setting is 0. populateEpg is
                    // given the value database.resolveUrl returns for categoryName, with a fixed
                    // CMD.
                    if (AppSettings.getInstance().getInt(StringDecryptor.decrypt("ScKit-96e9a238b1cfa92b4c7332bac57f65c73cad1a47e4767c5bd0ff46384b63d604", "ScKit-f99bfbc773b20f1f")) == 0) {
                        populateEpg(database.resolveUrl(categoryName), StringDecryptor.decrypt("ScKit-baa744530feb8b79f3293115d313dc2f", "ScKit-f99bfbc773b20f1f"));
                    }
                } else if (StringUtils.matches(fileOtt, StringDecryptor.decrypt("ScKit-090280af7e882258560b89feea2be261", "ScKit-f99bfbc773b20f1f"), StringDecryptor.decrypt("ScKit-5da6c5572334c780b34019e0fd0acba8", "ScKit-f99bfbc773b20f1f"))) {
                    requestEpg();
                }
            }
        }
    }

    public final void movePrevious() {
        // Mirror of moveNext for the previous channel. The two path parts are URL-encoded first,
        // and the lower bound is channelIndex > 0, so index 0 never steps further back. The same
        // contentType check, stream-address rules, engine choice and guide refresh apply.
        String playerModeKey =    StringDecryptor.decrypt("ScKit-d5a04d89a5f8b1045c9836081161176984561b6d6f195b643222250b87a204ef", "ScKit-28d8429d2d2c60db");
        String separator = StringDecryptor.decrypt("ScKit-9c1dcaec0ce460f5c5be093b96776f5c", "ScKit-28d8429d2d2c60db");
        String directSourceKey = StringDecryptor.decrypt("ScKit-a005dd08cd93f145eef50d1a3016001b", "ScKit-28d8429d2d2c60db");
        String urlEncoding = StringDecryptor.decrypt("ScKit-f5555c12bc6e2b639d446eabe1aba64e", "ScKit-28d8429d2d2c60db");
        String manualString = StringDecryptor.decrypt("ScKit-7791c6efeb3acf3193cc84decc898bc5", "ScKit-28d8429d2d2c60db");

        String firstPathPart = AppShortcuts.setting(StringDecryptor.decrypt("ScKit-dcb55ec5a0f1c9d201bbd1439a10eab85c4dbfd0e5bf8afa43e06194f881e289", "ScKit-28d8429d2d2c60db"), "");
        String secondPathPart = AppShortcuts.setting(StringDecryptor.decrypt("ScKit-56e66edd2856ac5e952604541f95fccb406a682b42967e0d31ac90c68eb192c4", "ScKit-28d8429d2d2c60db"), "");
        // URLEncoder.encode escapes reserved characters and turns spaces into +, so a part "a b"
        // becomes "a+b" in the assembled address.
        try {
            firstPathPart = URLEncoder.encode(firstPathPart, urlEncoding);
            secondPathPart = URLEncoder.encode(secondPathPart, urlEncoding);
        } catch (UnsupportedEncodingException e) {
            // Po prostu ignorujemy błąd i używamy oryginalnych nazw
        }

        // From index 3 the step goes to 2; at index 0 the key does nothing.
        if (channelIndex > 0) {
            if (contentType.equals(StringDecryptor.decrypt("ScKit-784d31be80864568fd46704b25b26408", "ScKit-28d8429d2d2c60db"))) {
                channelIndex--;

                try {
                    channelTitle =  channelsJson.getJSONObject(channelIndex).getString(StringDecryptor.decrypt("ScKit-889b77f0ebecb4765671d97b30f9630b", "ScKit-28d8429d2d2c60db"));
                    cachedKey =  channelsJson.getJSONObject(channelIndex).getString(StringDecryptor.decrypt("ScKit-e396334c9b8a19747b443245dd6df727", "ScKit-28d8429d2d2c60db"));
                    categoryName = channelsJson.getJSONObject(channelIndex).getString(StringDecryptor.decrypt("ScKit-1dfe8bd17bf8dd5aab86b7e179a1533f", "ScKit-28d8429d2d2c60db"));
                    // Only the presence of this field is checked; getString throws when it is missing.
                    channelsJson.getJSONObject(channelIndex).getString(StringDecryptor.decrypt("ScKit-a689f42700ebf85790254c6e0136fe95", "ScKit-28d8429d2d2c60db"));

                    String videoUrl  = channelsJson.getJSONObject(channelIndex).getString(directSourceKey);

                    // An empty direct URL means the address is assembled from the stored server,
                    // the encoded path parts, categoryName and the stored extension; any other
                    // value is played unchanged.
                    if (videoUrl.equals("")) {
                          streamUrl = Encrypt.encrypt(AppSettings.getInstance().getString(StringDecryptor.decrypt("ScKit-011d40d04df646734af51df60f017bf8f196ba0bff45f4be254f085e263eb6c8", "ScKit-28d8429d2d2c60db"), ""))
                                + StringDecryptor.decrypt("ScKit-478af8cc027b1e3c9bee12ad4e5cef9a", "ScKit-28d8429d2d2c60db") + firstPathPart + separator + secondPathPart + separator + categoryName + StringDecryptor.decrypt("ScKit-79a6e892ef345aee506f704abc7683fe", "ScKit-28d8429d2d2c60db") + prefs.getString(StringDecryptor.decrypt("ScKit-434b961da7c563d0c9a0b6d428628e69", "ScKit-28d8429d2d2c60db"), null);
                    } else {
                       streamUrl = videoUrl;
                   }
                    // playStream runs when the engine setting is missing or equals manualString,
                    // and playVlcStream runs when it equals the second value.
                    if (AppSettings.getInstance().getString(playerModeKey, manualString).equals(manualString)) {
                        playStream(streamUrl);
                    } else if (AppSettings.getInstance().getString(playerModeKey, manualString).equals(StringDecryptor.decrypt("ScKit-7360a8f635a6fb2a63b19cb7d8ea7237", "ScKit-c86fe99a5edce31d"))) {
                        playVlcStream(streamUrl);
                    }
                    resizeButtons();
                    channelNameView.setText(channelTitle);
                    titleView.setText(channelTitle);
                    current_category = categoryNames[currentPosition];
                } catch (JSONException e) {
                    Log.d(StringDecryptor.decrypt("ScKit-5367e91ab48a8b3e9217682a8dc154c7", "ScKit-c86fe99a5edce31d"), StringDecryptor.decrypt("ScKit-4da24315cf7ce16af58f6156a34011d1", "ScKit-c86fe99a5edce31d"));
                }

                String fileOtt = StringDecryptor.decrypt("ScKit-519deec9585bb74eac2cab09991a315f", "ScKit-c86fe99a5edce31d");

                if ( StringUtils.matches(fileOtt, StringDecryptor.decrypt("ScKit-bfea1328fc285eb66137edf3d0c4fe90", "ScKit-c86fe99a5edce31d"), StringDecryptor.decrypt("ScKit-bfea1328fc285eb66137edf3d0c4fe90", "ScKit-c86fe99a5edce31d")) || StringUtils.matches(fileOtt, StringDecryptor.decrypt("ScKit-bfea1328fc285eb66137edf3d0c4fe90", "ScKit-c86fe99a5edce31d"), StringDecryptor.decrypt("ScKit-ab53a83d076771a514a35dd10904f204", "ScKit-c86fe99a5edce31d"))) {
                    if (AppSettings.getInstance().getInt(StringDecryptor.decrypt("ScKit-8dbdd902270a32255e8d4150ba30b3c37ec81d82a93b2a083d08265a347608a5", "ScKit-c86fe99a5edce31d")) == 0) {
                        populateEpg(database.resolveUrl(categoryName), StringDecryptor.decrypt("ScKit-8512764c0f5bfca945983aa04970fed4", "ScKit-c86fe99a5edce31d"));
                    }
                } else if (StringUtils.matches(fileOtt, StringDecryptor.decrypt("ScKit-bfea1328fc285eb66137edf3d0c4fe90", "ScKit-c86fe99a5edce31d"), StringDecryptor.decrypt("ScKit-2f2e4cc49d43057415547df2b8847a23", "ScKit-c86fe99a5edce31d"))) {
                    requestEpg();
                }
            }
        }
    }

    /**
     * Stores renderer indexes as view tags on aspectButton, aspectButton2 and leftButton,
     * according to each renderer's state in activePlayer.slots. It returns early when there is no
     * activePlayer, or when the track selector has no mapped track info yet, as happens before any
     * tracks are selected.
     */
    public final void updateButtonTags() {
        if (this.activePlayer == null) {
            return;
        }
        MappingTrackSelector.MappedTrackInfo table = this.trackSelector.currentMappedTrackInfo;
        if (table == null) {
            return;
        }
        // The same index i is used for table.rendererTrackGroups and controller.slots, so slots
        // must hold at least table.rendererCount elements.
        for (int i = 0; i < table.rendererCount; i++) {
            // Renderers without track groups are skipped, so their state is never read.
            if (table.rendererTrackGroups[i].length != 0) {
                StringBuilder buildScreenKit100 = new StringBuilder(StringDecryptor.decrypt("ScKit-2dca9d35705311bfe63884678c771f2a629476a57f0469851bf35ba3ea16a884", "ScKit-c86fe99a5edce31d"));
                buildScreenKit100.append(String.valueOf(i));
                String msg = buildScreenKit100.toString();
                Log.d(StringDecryptor.decrypt("ScKit-5367e91ab48a8b3e9217682a8dc154c7", "ScKit-c86fe99a5edce31d"), msg);
                ExoPlayer controller = this.activePlayer;
                controller.verifyApplicationThread();
                // State 1 tags aspectButton, state 2 tags aspectButton2 and resets leftButton's
                // tag to 0, and state 3 tags leftButton; other states leave the tags alone. A
                // later renderer in the same state overwrites an earlier tag.
                switch (controller.slots[i].state) {
                    case 1:
                            this.aspectButton.setTag(Integer.valueOf(i));
                        break;
                   case 2:
                            this.aspectButton2.setTag(Integer.valueOf(i));
                            this.leftButton.setTag(0);
                        break;
                   case 3:
                            this.leftButton.setTag(Integer.valueOf(i));
                        break;
                }
            }
        }
    }








    // Lowers the level shown on brightnessBar, for either player, and stores it
    public final void decreaseLevel() {
        // Two engine branches share one pattern: read the volume, show the bar, and if above zero
        // restart the hide timer, step down, apply, show and store the new percentage. Nothing
        // happens while controlsVisible or busy is set, and the libVLC branch also requires
        // Methods.hasStoredFile() to be false.
        String settingKey = StringDecryptor.decrypt("ScKit-3cc00da2ea2f209a6a48820d462295dea2411c25a84b9ecde33ea4f088f099d3",
                "ScKit-c86fe99a5edce31d");
        String settingDefault = StringDecryptor.decrypt("ScKit-a0694b1635d8d444280e27d755b61243",
                "ScKit-f0329a289fe3c865");
        if (StringUtils.matches(settingKey, settingDefault, settingDefault)) {
            if (controlsVisible || busy) return;
            ExoPlayer player = this.activePlayer;
            // verifyApplicationThread() runs before volume is read, and all four methods keep this order.
            player.verifyApplicationThread();
            // ExoPlayer volume runs from 0.0 to 1.0 and steps by 0.1. The bar shows it times 100,
            // so 0.5 becomes 0.4 and both the bar and the stored value become 40.
            float current = level = player.volume;
            brightnessBar.setProgress((int) (current * 100.0f));
            bottomPanel3.setVisibility(View.VISIBLE);
            // At 0 or below the bar is shown but nothing is lowered and the hide timer is not
            // restarted.
            if (level <= 0.0f) return;
            // Each change restarts the auto-hide timer, so the bar stays up for 4 s after the last
            // press.
            scheduleAutoHide();
            float updated = level -= 0.1f;
            this.activePlayer.setVolume(updated);
            brightnessBar.setProgress((int) (level * 100.0f));
            // The stored value is the whole percentage, written with commit so it is saved before
            // the method returns.
            prefsEditor.putString(StringDecryptor.decrypt("ScKit-5c04ce30c1994fca784a76037c8ec6a4",
                    "ScKit-f0329a289fe3c865"), String.valueOf((int) (level * 100.0f)));
            prefsEditor.commit();
            return;
        }
        // Only this branch checks Methods.hasStoredFile().
        if (StringUtils.matches(settingKey, settingDefault,
                StringDecryptor.decrypt("ScKit-665454b59f0502990fcf9028c472401a",
                "ScKit-f0329a289fe3c865")) && !Methods.hasStoredFile() && !controlsVisible && !busy) {
            // libVLC volume is an integer from 0 to 100 stepped by 10, so 70 becomes 60, shown and
            // stored as 60.
            float volume = level = mediaPlayer.getVolume();
            brightnessBar.setProgress((int) volume);
            bottomPanel3.setVisibility(View.VISIBLE);
            if (level <= 0.0f) return;
            scheduleAutoHide();
            float updated = level -= 10.0f;
            mediaPlayer.setVolume((int) updated);
            brightnessBar.setProgress((int) level);
            prefsEditor.putString(StringDecryptor.decrypt("ScKit-b0592100b8ff4c53d83a003a5455b47f",
                    "ScKit-f0329a289fe3c865"), String.valueOf((int) level));
            prefsEditor.commit();
        }
    }

    // Lowers the level shown on brightnessSeekBar when the extra option allows it
    public final void adjustLevelChecked() {
        // Same steps as decreaseLevel, but it updates brightnessSeekBar and controlsPanel instead
        // of brightnessBar and bottomPanel3. Both branches also return unless the extra option
        // check passes with its default or one other value.
        String settingKey = StringDecryptor.decrypt("ScKit-cd3007735dad929aee31aca171ba149aeb6658cde848ce122d2b3535d5b02357",
                "ScKit-f0329a289fe3c865");
        String settingDefault = StringDecryptor.decrypt("ScKit-a0694b1635d8d444280e27d755b61243",
                "ScKit-f0329a289fe3c865");
        boolean primaryMode = StringUtils.matches(settingKey, settingDefault, settingDefault);
        String optionValue = StringDecryptor.decrypt("ScKit-e841b9a4ba6918d710d2a4d987f83563",
                "ScKit-f0329a289fe3c865");
        String optionKey = StringDecryptor.decrypt("ScKit-91f52c7c0a85c099796d56bf5bb2e593",
                "ScKit-f0329a289fe3c865");
        String optionDefault = StringDecryptor.decrypt("ScKit-53803345aaaf90b3ecb24560ae232d8c",
                "ScKit-f0329a289fe3c865");
        if (primaryMode) {
            // && binds tighter than ||, so this returns when controls show, when busy is set, or
            // when the option matches neither allowed value.
            if (controlsVisible || busy || !StringUtils.matches(optionKey, optionDefault, optionDefault) && !StringUtils.matches(optionKey, optionDefault, optionValue))
                return;
            ExoPlayer player = this.activePlayer;
            player.verifyApplicationThread();
            float current = level = player.volume;
            brightnessSeekBar.setProgress((int) (current * 100.0f));
            controlsPanel.setVisibility(View.VISIBLE);
            if (level <= 0.0f) return;
            scheduleAutoHide();
            float updated = level -= 0.1f;
            this.activePlayer.setVolume(updated);
            brightnessSeekBar.setProgress((int) (level * 100.0f));
            prefsEditor.putString(StringDecryptor.decrypt("ScKit-5c04ce30c1994fca784a76037c8ec6a4",
                    "ScKit-f0329a289fe3c865"), String.valueOf((int) (level * 100.0f)));
            prefsEditor.commit();
            return;
        }
        // The libVLC path runs only under the second engine value, with no stored file, controls
        // hidden and busy clear.
        if (!StringUtils.matches(settingKey, settingDefault,
                StringDecryptor.decrypt("ScKit-665454b59f0502990fcf9028c472401a",
                "ScKit-f0329a289fe3c865")) || Methods.hasStoredFile() || controlsVisible || busy) return;
        if (!StringUtils.matches(optionKey, optionDefault, optionDefault) && !StringUtils.matches(optionKey, optionDefault, optionValue))
            return;
        float volume = level = mediaPlayer.getVolume();
        brightnessSeekBar.setProgress((int) volume);
        controlsPanel.setVisibility(View.VISIBLE);
        if (level <= 0.0f) return;
        scheduleAutoHide();
        float updated = level -= 10.0f;
        mediaPlayer.setVolume((int) updated);
        brightnessSeekBar.setProgress((int) level);
        prefsEditor.putString(StringDecryptor.decrypt("ScKit-b0592100b8ff4c53d83a003a5455b47f",
                "ScKit-f0329a289fe3c865"), String.valueOf((int) level));
        prefsEditor.commit();
    }

    // Raises the level shown on brightnessSeekBar when the extra option allows it
    public final void increaseLevel() {
        // Raises the ExoPlayer volume by 0.1 or the libVLC volume by 10, shown on
        // brightnessSeekBar and controlsPanel. The same controls, busy and extra-option checks as
        // adjustLevelChecked apply, and the libVLC branch also needs Methods.hasStoredFile() to be
        // false.
        String settingKey = StringDecryptor.decrypt("ScKit-cd3007735dad929aee31aca171ba149aeb6658cde848ce122d2b3535d5b02357",
                "ScKit-f0329a289fe3c865");
        String settingDefault = StringDecryptor.decrypt("ScKit-a0694b1635d8d444280e27d755b61243",
                "ScKit-f0329a289fe3c865");
        boolean primaryMode = StringUtils.matches(settingKey, settingDefault, settingDefault);
        String logTag = StringDecryptor.decrypt("ScKit-b1fdcd59746dd580611a882c2d7b6394",
                "ScKit-7e418545815661ee");
        String optionValue = StringDecryptor.decrypt("ScKit-ca94f673eba1d2e6f7ab0625233d3da5",
                "ScKit-7e418545815661ee");
        String optionKey = StringDecryptor.decrypt("ScKit-88e7b3c68f0de93d450135f422d24dcb",
                "ScKit-7e418545815661ee");
        String optionDefault = StringDecryptor.decrypt("ScKit-8d21efc7cf8bc8b67a5010294bf8eb46",
                "ScKit-7e418545815661ee");
        if (primaryMode) {
            if (controlsVisible) return;
            if (busy) return;
            if (!StringUtils.matches(optionKey, optionDefault, optionDefault))
                if (!StringUtils.matches(optionKey, optionDefault, optionValue))
                    return;
            ExoPlayer player = this.activePlayer;
            player.verifyApplicationThread();
            float current = level = player.volume;
            brightnessSeekBar.setProgress((int) (current * 100.0f));
            controlsPanel.setVisibility(View.VISIBLE);
            // The ExoPlayer volume is raised only below 1.0, so 0.9 becomes 1.0 and 100 is stored.
            // At 1.0 the bar still shows and the log line below still runs.
            if (level < 1.0f) {
                scheduleAutoHide();
                float updated = level += 0.1f;
                this.activePlayer.setVolume(updated);
                brightnessSeekBar.setProgress((int) (level * 100.0f));
                prefsEditor.putString(StringDecryptor.decrypt("ScKit-029cc033c16677c17fefec6e7ec6de00",
                        "ScKit-7e418545815661ee"), String.valueOf((int) (level * 100.0f)));
                prefsEditor.commit();
            }
            // The log records the level after any change, or the unchanged level when it was
            // already at the top.
            Log.d(logTag,
                    new StringBuilder(StringDecryptor.decrypt("ScKit-77f6d5f42d3d545234ad51667c3006b3c7b239f0968dce4bb9ffeb27f11c0310",
                    "ScKit-7e418545815661ee")).append(level).toString());
            return;
        }
        if (!StringUtils.matches(settingKey, settingDefault,
                StringDecryptor.decrypt("ScKit-4067148af5a369f0da3c984bb1e1dd92",
                "ScKit-7e418545815661ee"))) return;
        if (Methods.hasStoredFile() || controlsVisible) return;
        if (busy) return;
        if (!StringUtils.matches(optionKey, optionDefault, optionDefault))
            if (!StringUtils.matches(optionKey, optionDefault, optionValue))
                return;
        level = mediaPlayer.getVolume();
        Log.d(logTag,
                new StringBuilder(StringDecryptor.decrypt("ScKit-488f43b3e824d47b2ed56868c693d663d4020e1cbc19fe19cd83d9d16e2abf64568fdf697bd52d579669efc8a6ae7ece",
                "ScKit-7e418545815661ee")).append(String.valueOf(level)).toString());
        brightnessSeekBar.setProgress((int) level);
        controlsPanel.setVisibility(View.VISIBLE);
        // libVLC stops at 100: 90 becomes 100, and at 100 or more the bar shows but nothing is
        // raised.
        if (level >= 100.0f) return;
        scheduleAutoHide();
        float updated = level += 10.0f;
        mediaPlayer.setVolume((int) updated);
        brightnessSeekBar.setProgress((int) level);
        prefsEditor.putString(StringDecryptor.decrypt("ScKit-4c66876c6ef6beec39534c204643cf47",
                "ScKit-7e418545815661ee"), String.valueOf((int) level));
        prefsEditor.commit();
    }

    // Raises the level shown on brightnessBar, for either player, and stores it
    public final void increaseLevelIfAllowed() {
        // Counterpart of decreaseLevel that raises the volume, using brightnessBar and
        // bottomPanel3 with no extra-option check.
        String settingKey = StringDecryptor.decrypt("ScKit-91e9dc9dcbeb8b7228fbd96a6204e9202122d1a4b5ce885eb5853f769bcaf2b0",
                "ScKit-7e418545815661ee");
        String settingDefault = StringDecryptor.decrypt("ScKit-99c139335f939222605e2ff4211f722d",
                "ScKit-7e418545815661ee");
        if (StringUtils.matches(settingKey, settingDefault, settingDefault)) {
            if (controlsVisible) return;
            if (busy) return;
            ExoPlayer player = this.activePlayer;
            player.verifyApplicationThread();
            float current = level = player.volume;
            brightnessBar.setProgress((int) (current * 100.0f));
            bottomPanel3.setVisibility(View.VISIBLE);
            // At 1.0 or above it returns before restarting the hide timer. Otherwise 0.3 becomes
            // 0.4 and 40 is stored.
            if (level >= 1.0f) return;
            scheduleAutoHide();
            float updated = level += 0.1f;
            this.activePlayer.setVolume(updated);
            brightnessBar.setProgress((int) (level * 100.0f));
            prefsEditor.putString(StringDecryptor.decrypt("ScKit-029cc033c16677c17fefec6e7ec6de00",
                    "ScKit-7e418545815661ee"), String.valueOf((int) (level * 100.0f)));
            prefsEditor.commit();
            return;
        }
        if (StringUtils.matches(settingKey, settingDefault,
                StringDecryptor.decrypt("ScKit-4067148af5a369f0da3c984bb1e1dd92",
                "ScKit-7e418545815661ee")) && !Methods.hasStoredFile() && !controlsVisible && !busy) {
            // The libVLC path steps by 10 up to 100, so 40 becomes 50, shown and stored as 50.
            float volume = level = mediaPlayer.getVolume();
            brightnessBar.setProgress((int) volume);
            bottomPanel3.setVisibility(View.VISIBLE);
            if (level >= 100.0f) return;
            scheduleAutoHide();
            float updated = level += 10.0f;
            mediaPlayer.setVolume((int) updated);
            brightnessBar.setProgress((int) level);
            prefsEditor.putString(StringDecryptor.decrypt("ScKit-4c66876c6ef6beec39534c204643cf47",
                    "ScKit-7e418545815661ee"), String.valueOf((int) level));
            prefsEditor.commit();
        }
    }

    /**
     * Interface callback with an empty body; calling it has no effect.
     */
    @Override
    public final void onReady() {
    }

    /**
     * Logs one fixed message only; code, message and source are not read.
     */
    @Override
    public final void report(int code, String message, String source) {
        Log.d(StringDecryptor.decrypt("ScKit-c985918bfa715d0f5d569a0b27582237",
                "ScKit-a1224a7c1840a461"),
                StringDecryptor.decrypt("ScKit-a3c15b770b34957b2c194ae1dda30db453e713c0ab5cd9383217f7f7dc12b4a7c1171c56358c9e920f9883699d84ef8c",
                "ScKit-a1224a7c1840a461"));
    }

    // Swallows a long press on the centre key
    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        int action = keyEvent.getAction();
        // Every event other than a long centre-key press down goes through normal dispatch.
        if (keyEvent.getKeyCode() != KeyEvent.KEYCODE_DPAD_CENTER || action != KeyEvent.ACTION_DOWN || !keyEvent.isLongPress()) {
            return super.dispatchKeyEvent(keyEvent);
        }
        // Returning false without calling super keeps the long press from reaching any view or the
        // key callbacks.
        return false;
    }

    /**
     * Text result callback. Only results under one fixed key are parsed with loadEpg, and any
     * exception from the parse is logged instead of propagating. Results under other keys are
     * dropped.
     */
    @Override
    public final void reportMessage(String epgData, String key) {
        if (StringDecryptor.decrypt("ScKit-6d1877209e380d40d14a3050c8c7b5d1",
                "ScKit-a1224a7c1840a461").equals(key)) {
            try {
                loadEpg(epgData);
            } catch (Exception e) {
                Log.d(StringDecryptor.decrypt("ScKit-c985918bfa715d0f5d569a0b27582237",
                        "ScKit-a1224a7c1840a461"),
                        StringDecryptor.decrypt("ScKit-a3c15b770b34957b2c194ae1dda30db4ef580df516561680788d11e12fb4fc334a224d0669f1cddf964afab627c9c4d7",
                        "ScKit-a1224a7c1840a461"));
            }
        }
    }

    /*
     * Two players are kept. initPlayer builds player and shows it in playerView; playStream builds
     * activePlayer and shows it in playerView2. saveWatchPosition reads only activePlayer or the
     * libVLC mediaPlayer.
     */


    public final void saveWatchPosition() {
        StringBuilder builder = new StringBuilder();
        String accountKey = StringDecryptor.decrypt("ScKit-d02c748fc256bc3728fa2c658646daa7", "ScKit-a1224a7c1840a461");
        String separator = StringDecryptor.decrypt("ScKit-b49d4f1034dd8849816d7bf138320ca2", "ScKit-a1224a7c1840a461");
        // appendSetting appends the value stored under accountKey and the separator, the same
        // prefix the libVLC branch later builds by hand, and categoryName then completes the key.
        AppShortcuts.appendSetting(accountKey, "", builder, separator);
        String finalCategoryName = builder.append(this.categoryName).toString();
        String typeKey = StringDecryptor.decrypt("ScKit-d0d87909145ca93b7e29a8b6125dc0f19c487a8433f4d5349ee174d142e9cbf7", "ScKit-a1224a7c1840a461");
        String typeDefault = StringDecryptor.decrypt("ScKit-38eabb4a7c4d408d8c90d93e8b5ebe74", "ScKit-a1224a7c1840a461");
        boolean usesPlayer = StringUtils.matches(typeKey, typeDefault, typeDefault);
        String sourceMatch = StringDecryptor.decrypt("ScKit-260304a88ab2ff760d158839a45183cb", "ScKit-a1224a7c1840a461");
        String sourceDefault = StringDecryptor.decrypt("ScKit-86073570c72b7cc0f3473848d8e6d8e2", "ScKit-a1224a7c1840a461");
        String sourceKey = StringDecryptor.decrypt("ScKit-46250460687355dfc8ef269a21fd9a70", "ScKit-a1224a7c1840a461");

        if (usesPlayer) {
            ExoPlayer current = this.activePlayer;
            if (current != null) {
                // The position goes through a string and back with parseInt, so only positions up
                // to 2,147,483,647 ms, about 24.8 days, can be compared here.
                String position = String.valueOf(current.getCurrentPosition());

                // Keep the position only past 15 s and while more than about two minutes remain
                if (Integer.parseInt(position) > 15000 &&
                        this.activePlayer.getCurrentPosition() < this.activePlayer.getDuration() - 119000L) {

                    // For the series source the position is saved under the account prefix plus
                    // SeriesActivity.currentSeriesId instead of channelTitle.
                    if (StringUtils.matches(sourceKey, sourceDefault, sourceMatch)) {
                        CacheStore store = this.database;
                        StringBuilder seriesBuilder = new StringBuilder();
                        AppShortcuts.appendSetting(accountKey, "", seriesBuilder, separator);
                        store.savePosition(seriesBuilder.append(SeriesActivity.currentSeriesId).toString(), finalCategoryName, position);
                    } else {
                        this.database.savePosition(this.channelTitle, finalCategoryName, position);
                    }

                } else if (this.activePlayer.getCurrentPosition() > this.activePlayer.getDuration() - 120000L) {
                    // Short items land here: a 100,000 ms video at 10,000 ms is past 100,000 -
                    // 120,000 = -20,000, so its entry is cleared and, for the series source,
                    // marked watched.
                    this.database.clearPosition(finalCategoryName);
                    if (AppSettings.getInstance().getString(sourceKey, sourceDefault).equals(sourceMatch)) {
                        this.watchedStore.markWatched(finalCategoryName);
                    }
                } else {
                    this.database.clearPosition(finalCategoryName);
                }
            }

        } else if (StringUtils.matches(typeKey, typeDefault, StringDecryptor.decrypt("ScKit-87b3d19d7d577826198fdc9469b9d860", "ScKit-a1224a7c1840a461"))) {
            // The libVLC branch uses getTime and getLength with the same thresholds, and any
            // exception inside it is logged.
            MediaPlayer vlcPlayer = this.mediaPlayer;
            if (vlcPlayer != null) {
                try {
                    String position = String.valueOf(vlcPlayer.getTime());

                    if (this.mediaPlayer.getTime() > 15000L &&
                            this.mediaPlayer.getTime() < this.mediaPlayer.getLength() - 119000L) {

                        if (AppSettings.getInstance().getString(sourceKey, sourceDefault).equals(sourceMatch)) {
                            this.database.savePosition(AppSettings.getInstance().getString(accountKey, "") + separator + SeriesActivity.currentSeriesId, finalCategoryName, position);
                        } else
                            this.database.savePosition(this.channelTitle, finalCategoryName, position);

                    } else if (this.mediaPlayer.getTime() > this.mediaPlayer.getLength() - 120000L) {
                        this.database.clearPosition(finalCategoryName);
                        if (AppSettings.getInstance().getString(sourceKey, sourceDefault).equals(sourceMatch)) {
                            this.watchedStore.markWatched(finalCategoryName);
                        }
                    } else {
                        this.database.clearPosition(finalCategoryName);
                    }
                } catch (Exception err) {
                    Log.d(StringDecryptor.decrypt("ScKit-c985918bfa715d0f5d569a0b27582237", "ScKit-a1224a7c1840a461"), StringDecryptor.decrypt("ScKit-7ae0570f4924737e54dc3257101cf1560eb912ea580162eb27cf1407c7eadb6c", "ScKit-a1224a7c1840a461"));
                }
            }
        }
    }

    /**
     * Builds the ExoPlayer in the player field and shows it in playerView for resolvedUrl. On
     * retry the base is lastCategory2 or lastError; otherwise alternate chooses between host and
     * lastToken, or altUrlPrefix and cachedUrl, with the pair picked by two fixed checks and
     * altUrlSuffix always appended. It then attaches the ads loader, sets one media item, prepares
     * the player to start at once, applies the stored volume and adds ReadyListener selector 1.
     */
    public final void initPlayer(boolean retry, boolean alternate) {
        // bottomPanel3 is hidden so no volume bar stays over the new player.
        this.bottomPanel3.setVisibility(View.GONE);

        PrefsStore appPrefs = AppSettings.getInstance();
        // Under the libVLC setting its output window shrinks to 1 × 1 pixel with the aspect mode
        // reapplied, so mediaPlayer must exist in that case.
        if (appPrefs.getString(StringDecryptor.decrypt("ScKit-273d62f51a50c38661c17d926685407977f32f429ac0d606d1c91c677513676b", "ScKit-b66df28d990295cb"), StringDecryptor.decrypt("ScKit-7663e3f97f6bbe387c79e86f19249b47", "ScKit-b66df28d990295cb")).equals(StringDecryptor.decrypt("ScKit-7663e3f97f6bbe387c79e86f19249b47", "ScKit-b66df28d990295cb"))) {
            this.mediaPlayer.getVLCVout().setWindowSize(1, 1);
            this.applyAspectRatio(true);
            this.mediaPlayer.setScale(0.0F);
        }

        // With autoStart set, later playIfAllowed calls start the chosen engine instead of
        // building another player here.
        this.autoStart = true;

        // A retry sets busy, which blocks the media keys and level methods until stopAndShowPoster
        // or playNextEpisode2 clears it.
        if (retry) {
            this.busy = true;

            // When neither check matches, resolvedUrl keeps the value from the previous call.
            if(StringUtils.matches(StringDecryptor.decrypt("ScKit-659cd454c700f9c6f6d7de5cea54e868", "ScKit-b66df28d990295cb"), StringDecryptor.decrypt("ScKit-21f77b042430474e9cd94ea40e5c0b16", "ScKit-b66df28d990295cb"), StringDecryptor.decrypt("ScKit-a26bd21bfc37bd2e385e4d375b39edf2", "ScKit-b66df28d990295cb"))){
                this.resolvedUrl = this.lastCategory2 + this.altUrlSuffix;
            }
            else if(StringUtils.matches(StringDecryptor.decrypt("ScKit-659cd454c700f9c6f6d7de5cea54e868", "ScKit-b66df28d990295cb"), StringDecryptor.decrypt("ScKit-21f77b042430474e9cd94ea40e5c0b16", "ScKit-b66df28d990295cb"), StringDecryptor.decrypt("ScKit-9d2da47f428fe459f978db0b81746e77", "ScKit-b66df28d990295cb"))){
                this.resolvedUrl = this.lastError + this.altUrlSuffix;
            }

        } else {

            if(StringUtils.matches(StringDecryptor.decrypt("ScKit-659cd454c700f9c6f6d7de5cea54e868", "ScKit-b66df28d990295cb"), StringDecryptor.decrypt("ScKit-21f77b042430474e9cd94ea40e5c0b16", "ScKit-b66df28d990295cb"), StringDecryptor.decrypt("ScKit-a26bd21bfc37bd2e385e4d375b39edf2", "ScKit-b66df28d990295cb"))){

                if (alternate) {
                    this.resolvedUrl = this.host + this.altUrlSuffix;
                } else {
                    this.resolvedUrl = this.lastToken + this.altUrlSuffix;
                }

            } else if(StringUtils.matches(StringDecryptor.decrypt("ScKit-659cd454c700f9c6f6d7de5cea54e868", "ScKit-b66df28d990295cb"), StringDecryptor.decrypt("ScKit-21f77b042430474e9cd94ea40e5c0b16", "ScKit-b66df28d990295cb"), StringDecryptor.decrypt("ScKit-9d2da47f428fe459f978db0b81746e77", "ScKit-b66df28d990295cb"))){

                if (alternate) {
                    this.resolvedUrl = this.altUrlPrefix + this.altUrlSuffix;
                } else {
                    this.resolvedUrl = this.cachedUrl + this.altUrlSuffix;
                }

            }
        }

        // index counts the media items turned into sources further down.
        int index = 0;
        this.loadingLayer.setVisibility(View.VISIBLE);
        this.playerView.setVisibility(View.VISIBLE);

        DefaultLoadControl.Builder loadControlBuilder = new DefaultLoadControl.Builder();
        loadControlBuilder.setAllocator(new DefaultAllocator());
        loadControlBuilder.setDefaults();
        // These fixed values use the same order as playStream's minBufferMs, maxBufferMs,
        // playbackBufferMs and rebufferMs, so this player ignores those fields.
        loadControlBuilder.setBufferDurationsMs(15000, 40000, 2500, 5000);
        loadControlBuilder.setPriority();
        DefaultLoadControl loadControl = loadControlBuilder.build();

        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this);
        // enableDecoderFallback lets ExoPlayer try another decoder when the preferred one fails to
        // start, and extension renderer mode 2 prefers extension renderers over the built-in ones.
        renderersFactory.enableDecoderFallback = true;
        renderersFactory.extensionRendererMode = 2;

        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this.activity, this.userAgent);

        DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory);
        // The ads loader provider is set only in this builder. The ad overlay view is playerView
        // here, while playStream uses playerView2.
        mediaSourceFactory.adsLoaderProvider = new PlayerEventListener(this);
        mediaSourceFactory.adViewProvider = this.playerView;

        // The track selector gets default parameters for this context and a fresh
        // PlaybackCallback, and is kept only locally.
        DefaultTrackSelector.Parameters.Builder parametersBuilder = new DefaultTrackSelector.Parameters.Builder(this.activity);
        DefaultTrackSelector.Parameters parameters = new DefaultTrackSelector.Parameters(parametersBuilder);
        PlaybackCallback callback = new PlaybackCallback(0, 0);
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(this.activity, callback);
        trackSelector.setParameters(parameters);

        ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(this);
        playerBuilder.setRenderersFactory(renderersFactory);
        playerBuilder.setMediaSourceFactory(mediaSourceFactory);
        playerBuilder.setTrackSelector(trackSelector);
        playerBuilder.setLoadControl(loadControl);

        // The new player is attached to playerView straight away, so the view shows it once it is
        // prepared.
        this.player = playerBuilder.build();
        this.playerView.setPlayer(this.player);

        // Attach the new player to the ads loader; both must live on the main looper
        ImaAdsLoader adsLoader = this.adsLoader;
        ExoPlayer attachedPlayer = this.player;
        // checkState throws IllegalStateException when this runs off the main thread.
        com.google.android.exoplayer2.util.Assertions.checkState(Looper.myLooper() == Looper.getMainLooper());
        boolean onMainLooper;
        // A player whose application looper is not the main looper fails the second check; a null
        // player passes it.
        if (attachedPlayer != null) {
            Looper mainLooper = Looper.getMainLooper();
            onMainLooper = attachedPlayer.applicationLooper == mainLooper;
        } else {
            onMainLooper = true;
        }
        com.google.android.exoplayer2.util.Assertions.checkState(onMainLooper);
        // The loader's next player and its flag are written directly. adsLoader must not be null,
        // and it is created only when onCreate's settings flag matched.
        adsLoader.nextPlayer = attachedPlayer;
        adsLoader.wasSetPlayerCalled = true;

        Uri finalUri = Uri.parse(this.resolvedUrl);

        MediaItem.ClippingConfiguration.Builder config = new MediaItem.ClippingConfiguration.Builder();
        MediaItem.DrmConfiguration.Builder drm = new MediaItem.DrmConfiguration.Builder();

        List subtitles = Collections.emptyList();
        ImmutableList emptyTracks = ImmutableList.of();
        MediaMetadata metadata = MediaMetadata.EMPTY;
        Uri drmUri = Uri.parse("");

        // The ad tag URI is the media URI itself, so the stream address is also what the ads
        // configuration refers to.
        MediaItem.AdsConfiguration.Builder configSpec = new MediaItem.AdsConfiguration.Builder(finalUri);
        configSpec.adTagUri = finalUri;
        MediaItem.AdsConfiguration mediaItemConfig = new MediaItem.AdsConfiguration(configSpec);
        // DrmConfiguration.Builder requires a scheme whenever a license URI is set. Neither is set
        // here, so the check passes.
        com.google.android.exoplayer2.util.Assertions.checkState(drm.licenseUri == null || drm.scheme != null);

        // drmUri is never null here, so a descriptor is always built. A DRM configuration is
        // added only when drm.scheme is set.
        MediaItem.LocalConfiguration localConfig = drmUri != null
                ? new MediaItem.LocalConfiguration(finalUri, null, drm.scheme != null ? new MediaItem.DrmConfiguration(drm) : null, mediaItemConfig, subtitles, null, emptyTracks, null)
                : null;

        // TIME_UNSET and -Float.MAX_VALUE are the values ExoPlayer uses for an unset time and an
        // unset rate.
        MediaItem mediaItem = new MediaItem(
                "",
                new MediaItem.ClippingConfiguration(config),
                localConfig,
                new MediaItem.LiveConfiguration(C.TIME_UNSET, C.TIME_UNSET, C.TIME_UNSET, -Float.MAX_VALUE, -Float.MAX_VALUE),
                MediaItem.RequestMetadata.EMPTY,
                metadata
        );

        // The item is turned into a source by the player's own factory, then set as the only
        // source.
        ExoPlayer target = this.player;
        ImmutableList mediaItems = ImmutableList.of(mediaItem);
        target.verifyApplicationThread();
        ArrayList sources = new ArrayList<>();
        for (; index < mediaItems.size(); index++) {
            MediaItem item = (MediaItem) mediaItems.get(index);
            sources.add(target.sourceFactory.createMediaSource(item));
        }
        target.setMediaSources(sources);

        // prepare followed by setPlayWhenReady(true) starts playback as soon as enough is
        // buffered.
        this.player.prepare();
        this.player.setPlayWhenReady(true);

        // Volume defaults to 0.9. A stored percentage p replaces it with p / 100, so 75 gives
        // 0.75; a value that does not parse leaves 0.9.
        String volumeKey = StringDecryptor.decrypt("ScKit-530162b4aa8ce6cdd1b1f6bf53d03e8d", "ScKit-ec756ac667ce9f97");
        float volume = 0.9F;
        if (this.prefs.contains(volumeKey)) {
            String volumeStr = this.prefs.getString(volumeKey, null);
            if (this.prefs.getString(volumeKey, null) != null) {
                try {
                    volume = Integer.parseInt(volumeStr) / 100.0F;
                } catch (Exception ignored) {
                }
            }
        }
        this.player.setVolume(volume);

        // ReadyListener selector 1 watches this player; playStream attaches selector 0 to
        // activePlayer.
        this.player.listeners.add(new ReadyListener(this, 1));
    }

    /**
     * Releases the previous player, then builds activePlayer with the configured buffer fields and
     * shows it in playerView2. The selector parameters, data source factory, playback callback and
     * track selector are rebuilt on every call and kept in fields.
     */
    public final void playStream(String url) {
        // Releasing first frees the previous activePlayer and its helpers, so the objects built
        // below are the only live ones.
        this.releasePlayer();
        DefaultTrackSelector.Parameters.Builder parametersBuilder = new DefaultTrackSelector.Parameters.Builder(this.activity);
        this.parameters = new DefaultTrackSelector.Parameters(parametersBuilder);

        this.dataSourceFactory = new DefaultDataSourceFactory(this.activity, this.userAgent);
        this.playbackCallback = new PlaybackCallback(0, 0);

        this.trackSelector = new DefaultTrackSelector(this.activity, this.playbackCallback);
        this.trackSelector.setParameters(this.parameters);

        DefaultLoadControl.Builder loadControlBuilder = new DefaultLoadControl.Builder();
        loadControlBuilder.setAllocator(new DefaultAllocator());
        loadControlBuilder.setDefaults();
        // Uses the buffer fields, which default to 50000, 50000, 2500 and 5000 ms.
        loadControlBuilder.setBufferDurationsMs(this.minBufferMs, this.maxBufferMs, this.playbackBufferMs, this.rebufferMs);
        loadControlBuilder.setPriority();
        DefaultLoadControl loadControl = loadControlBuilder.build();

        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this);
        renderersFactory.enableDecoderFallback = true;
        renderersFactory.extensionRendererMode = 2;
        this.renderersFactory = renderersFactory;

        DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(this.dataSourceFactory);
        // The ad overlay view is playerView2, the view that shows activePlayer.
        mediaSourceFactory.adViewProvider = this.playerView2;

        ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(this);
        playerBuilder.setRenderersFactory(this.renderersFactory);
        playerBuilder.setMediaSourceFactory(mediaSourceFactory);
        playerBuilder.setTrackSelector(this.trackSelector);
        playerBuilder.setLoadControl(loadControl);

        this.activePlayer = playerBuilder.build();
        // The listener is added before a source is set, so it sees the state changes from prepare
        // onward.
        ReadyListener readyListener = new ReadyListener(this, 0);
        this.activePlayer.listeners.add(readyListener);

        // volumePercent and volume move together: a stored 75 gives 75 on the bar and 0.75 on the
        // player, and a value that does not parse keeps 90 and 0.9.
        String volumeKey = StringDecryptor.decrypt("ScKit-530162b4aa8ce6cdd1b1f6bf53d03e8d", "ScKit-ec756ac667ce9f97");
        float volume = 0.9F;
        int volumePercent = 90;
        if (this.prefs.contains(volumeKey)) {
            String volumeStr = this.prefs.getString(volumeKey, null);
            if (this.prefs.getString(volumeKey, null) != null) {
                try {
                    volumePercent = Integer.parseInt(volumeStr);
                    volume = volumePercent / 100.0F;
                } catch (Exception ignored) {
                }
            }
        }

        this.playerView2.setPlayer(this.activePlayer);
        // aspectMode becomes the view's resize mode, where ExoPlayer's values 0 to 4 are fit,
        // fixed width, fixed height, fill and zoom; the first engine's default 3 fills the view.
        this.playerView2.setResizeMode(this.aspectMode);
        this.activePlayer.setVolume(volume);

        PrefsStore appPrefs = AppSettings.getInstance();
        String modeKey = StringDecryptor.decrypt("ScKit-b983c6b572aa5ecf2f24150cdbf5b0e7", "ScKit-ec756ac667ce9f97");
        String defaultMode = StringDecryptor.decrypt("ScKit-791e08fde19ecf8fcbb9bb3e51eace57", "ScKit-2bbbe3b8c6569e45");
        boolean isDefaultMode = appPrefs.getString(modeKey, defaultMode).equals(defaultMode);
        String repeatMode = StringDecryptor.decrypt("ScKit-f46cd13f0593430c10c8db4f6a7d4161", "ScKit-2bbbe3b8c6569e45");
        // Repeat mode 2 is Player.REPEAT_MODE_ALL, so the single item starts again when it ends.
        if (isDefaultMode || StringUtils.matches(modeKey, defaultMode, repeatMode)) {
            this.activePlayer.setRepeatMode(2);
        }

        // Shows the stored volume percentage, 90 when none is stored.
        this.brightnessSeekBar.setProgress(volumePercent);

        // currentMode is cleared so createMediaSource chooses the loader afresh from the URL type.
        this.currentMode = "";
        // categoryName must not be null, since equals is called on it.
        boolean samePath = this.categoryName.equals(this.lastPath);
        String titledMode = StringDecryptor.decrypt("ScKit-6bcd6c2f86f576853425d17ec7c3d76b", "ScKit-2bbbe3b8c6569e45");
        String subtitledMode = StringDecryptor.decrypt("ScKit-29e30cbfc92466903b8a8ba00d48692d", "ScKit-2bbbe3b8c6569e45");
        if (!samePath) {
            this.lastPath = this.categoryName;
            if (StringUtils.matches(modeKey, defaultMode, subtitledMode)) {
                this.subtitleView.setText(this.categoryName2);
            }
            if (StringUtils.matches(modeKey, defaultMode, titledMode)) {
                this.subtitleView.setText(this.categoryName2);
                this.titleView.setText(this.channelTitle);
            }
        }
        // The source class is picked by createMediaSource, which throws IllegalStateException for
        // URL types it does not handle.
        MediaSource mediaSource = this.createMediaSource(Uri.parse(url), this.dataSourceFactory);
        this.activePlayer.setMediaSource(mediaSource);
        this.activePlayer.prepare();

        // The mode setting now decides how playback begins: the titled mode checks stored entries
        // before playing; the default and repeat modes seek and stop; the subtitled mode checks
        // entries only for one source type. The two entry-checking modes end with scheduleStart.
        String playerMode = AppSettings.getInstance().getString(modeKey, defaultMode);
        String keySeparator = StringDecryptor.decrypt("ScKit-64b1325c3e9e9b91e005d9b09649aea9", "ScKit-2bbbe3b8c6569e45");
        String accountKey = StringDecryptor.decrypt("ScKit-18b382fe7aa265fab124bf2aefea3dcf", "ScKit-2bbbe3b8c6569e45");
        String flagValue = StringDecryptor.decrypt("ScKit-552ecd9cd595c10d8045690f4e829cb0", "ScKit-2bbbe3b8c6569e45");

        // In the titled mode a stored entry for categoryName first plays and sets lastCategory to
        // the flag. While lastCategory holds the flag, a match stops playback, clears the saved
        // position and asks the resume question. With no stored entry it simply plays.
        if (playerMode.equals(titledMode)) {
            this.subtitleView.setText(this.categoryName2);
            CacheStore store = this.database;
            StringBuilder keyBuilder = new StringBuilder();
            AppShortcuts.appendSetting(accountKey, "", keyBuilder, keySeparator);
            // matchCount is how many stored entries match the account prefix plus categoryName.
            if ((this.matchCount = store.countMatching(keyBuilder.append(this.categoryName).toString())) > 0) {
                this.busy = true;
                if (this.lastCategory.equals(flagValue)) {
                    this.activePlayer.stop();
                    this.activePlayer.setPlayWhenReady(false);
                    CacheStore clearStore = this.database;
                    StringBuilder clearKeyBuilder = new StringBuilder();
                    AppShortcuts.appendSetting(accountKey, "", clearKeyBuilder, keySeparator);
                    clearStore.clearPosition(clearKeyBuilder.append(this.categoryName).toString());
                    this.showInfoDialog();
                } else {
                    this.lastCategory = flagValue;
                    this.playIfAllowed();
                }
            } else {
                this.playIfAllowed();
            }
            this.scheduleStart();

        } else if (playerMode.equals(defaultMode) || playerMode.equals(repeatMode)) {
            // In the default or repeat mode the player is sent to index 5 at position 0 and
            // stopped, and nothing here starts it again.
            this.activePlayer.seekTo(5, 0L);
            this.activePlayer.stop();

        } else if (playerMode.equals(subtitledMode)) {
            // The subtitled mode repeats the titled logic, but only when sourceType equals the
            // flag value.
            this.subtitleView.setText(this.categoryName2);
            // Stored entries are checked only when sourceType equals flagValue. Otherwise
            // playback starts straight away with busy set.
            if (this.sourceType.equals(flagValue)) {
                CacheStore store = this.database;
                StringBuilder keyBuilder = new StringBuilder();
                AppShortcuts.appendSetting(accountKey, "", keyBuilder, keySeparator);
                if ((this.matchCount = store.countMatching(keyBuilder.append(this.categoryName).toString())) > 0) {
                    this.busy = true;
                    if (this.lastCategory.equals(flagValue)) {
                        this.activePlayer.stop();
                        this.activePlayer.setPlayWhenReady(false);
                        CacheStore clearStore = this.database;
                        StringBuilder clearKeyBuilder = new StringBuilder();
                        AppShortcuts.appendSetting(accountKey, "", clearKeyBuilder, keySeparator);
                        clearStore.clearPosition(clearKeyBuilder.append(this.categoryName).toString());
                        this.showInfoDialog();
                    } else {
                        this.lastCategory = flagValue;
                        this.playIfAllowed();
                    }
                } else {
                    this.playIfAllowed();
                }
            } else {
                this.busy = true;
                this.playIfAllowed();
            }
            this.scheduleStart();
        }
    }




    // ==================== AUTO HIDE ====================

    public final void scheduleAutoHide() {
        // Cancels the pending hideTask, then posts a new ControlsTask with selector 2 after 4 s on
        // a new main-looper handler. Only the last call within any 4 s stretch ends up running.
        ControlsTask task = this.hideTask;
        if (task != null) {
            hideHandler2.removeCallbacks(task);
            hideHandler2.removeCallbacks(null);
        }

        hideHandler2 = new Handler(Looper.getMainLooper());
        hideHandler2.postDelayed(hideTask = new ControlsTask(this, 2), 4000);
    }

    /**
     * Hides the seek bar, date and elapsed views with GONE and the three buttons with INVISIBLE,
     * so the buttons keep their space and the row does not shift.
     */
    public final void hideControls() {
        volumeSeekBar.setVisibility(View.GONE);
        dateTextView.setVisibility(View.GONE);
        mChannelNo.setVisibility(View.GONE);
        playPauseButton.setVisibility(View.INVISIBLE);
        forwardButton.setVisibility(View.INVISIBLE);
        forwardButton2.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows the same six views that hideControls hides.
     */
    public final void showControls() {
        volumeSeekBar.setVisibility(View.VISIBLE);
        dateTextView.setVisibility(View.VISIBLE);
        mChannelNo.setVisibility(View.VISIBLE);
        playPauseButton.setVisibility(View.VISIBLE);
        forwardButton.setVisibility(View.VISIBLE);
        forwardButton2.setVisibility(View.VISIBLE);
    }

    // ==================== PLAY ====================

    public final void playIfAllowed() {

        // With Config.enableAutoPlay on and autoStart still false, initPlayer(true, false) builds
        // the player for the retry base. Once autoStart is true, which initPlayer sets, the engine
        // the player setting names is started. The local names shadow the mediaPlayer field, which
        // is reached as this.mediaPlayer.
        boolean enableAutoPlay = Config.enableAutoPlay;

        String mediaPlayer = StringDecryptor.decrypt("ScKit-53c5ece7c2bd7b5da9ea25cb1255650b", "ScKit-ba2607c0b6f70595");
        String videoPlayer = StringDecryptor.decrypt("ScKit-711ae02536b9d12e3b66adeb8ec11666", "ScKit-ba2607c0b6f70595");
        String mypref = StringDecryptor.decrypt("ScKit-7fe2a591315e9782370f703d787e8043712b131d73be33cc8f284ed494051114", "ScKit-ba2607c0b6f70595");

        if (enableAutoPlay) {

            if (!autoStart) {
                // retry true means initPlayer sets busy and takes lastCategory2 or lastError as
                // the base.
                initPlayer(true, false);
            }
            else {

                if (StringUtils.matches(mypref, videoPlayer, videoPlayer)) {
                    activePlayer.play();
                }
                else if (StringUtils.matches(mypref, mediaPlayer, mediaPlayer)) {
                    this.mediaPlayer.play();
                }
            }
        }
        else {
            // Without the flag the chosen player always starts

            if (StringUtils.matches(mypref, videoPlayer, videoPlayer)) {

                activePlayer.play();
            }else if (StringUtils.matches(mypref, mediaPlayer, mediaPlayer)) {

                this.mediaPlayer.play();
            }
        }
    }

    /**
     * Posts hideControlsTask (ControlsTask selector 0) with no delay. It still waits until the
     * current main-loop message ends, so it runs after the caller returns. Only the most recent
     * task is kept in hideControlsTask for cancelCallbacks.
     */
    public final void scheduleStart() {

        mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.postDelayed(hideControlsTask = new ControlsTask(this, 0), 0);
    }

    // ==================== RESIZE ====================

    public final void resizeButtons() {
        // visible is set and bottomPanel is shown, while the two other bottom panels are hidden.
        visible = true;
        bottomPanel4.setVisibility(View.GONE);
        bottomPanel3.setVisibility(View.GONE);
        bottomPanel.setVisibility(View.VISIBLE);

        int buttonSize;

        if (Methods.isTelevisionMode(activity) || Methods.isMatchingModel()) {

            // Button size calculation
            buttonSize = (int)(screenWidth*.50) / 12;
        } else buttonSize = screenHeight / 8;

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) playPauseButton.getLayoutParams();
        params.height = buttonSize;
        params.width = buttonSize;
        // Margins are 2 dp on the left and 5 dp on the right; fullscreenButton below uses 10 and
        // 15 dp.
        params.setMargins((int) (2 * density), 0, (int) (5 * density), 0);
        playPauseButton.setLayoutParams(params);

        params = (FrameLayout.LayoutParams) forwardButton.getLayoutParams();
        params.height = buttonSize;
        params.width = buttonSize;
        params.setMargins((int) (2 * density), 0, (int) (5 * density), 0);
        forwardButton.setLayoutParams(params);

        params = (FrameLayout.LayoutParams) forwardButton2.getLayoutParams();
        params.height = buttonSize;
        params.width = buttonSize;
        params.setMargins((int) (2 * density), 0, (int) (5 * density), 0);
        forwardButton2.setLayoutParams(params);

        params = (FrameLayout.LayoutParams) leftButton.getLayoutParams();
        // Fractions come off the base with integer division: with 80 px, leftButton is 70 high,
        // fullscreenButton 69 square, 1/5 buttons 64 and 1/6 buttons 67.
        params.height = buttonSize - (buttonSize / 8);
        params.width = buttonSize;
        params.setMargins((int) (2 * density), 0, (int) (5 * density), 0);
        leftButton.setLayoutParams(params);

        params = (FrameLayout.LayoutParams) fullscreenButton.getLayoutParams();
        params.width = params.height = buttonSize - (buttonSize / 7);
        params.setMargins((int) (10 * density), 0, (int) (15 * density), 0);
        fullscreenButton.setLayoutParams(params);

        params = (FrameLayout.LayoutParams) audioButton2.getLayoutParams();
        params.height = buttonSize - (buttonSize / 5);
        params.width = buttonSize - (buttonSize / 5);
        params.setMargins((int) (2 * density), 0, (int) (5 * density), 0);
        audioButton2.setLayoutParams(params);

        params = (FrameLayout.LayoutParams) audioButton.getLayoutParams();
        params.height = buttonSize;
        params.width = buttonSize;
        params.setMargins((int) (2 * density), 0, (int) (5 * density), 0);
        audioButton.setLayoutParams(params);

        params = (FrameLayout.LayoutParams) aspectButton.getLayoutParams();
        params.height = buttonSize - (buttonSize / 5);
        params.width = buttonSize - (buttonSize / 5);
        params.setMargins((int) (2 * density), 0, (int) (5 * density), 0);
        aspectButton.setLayoutParams(params);

        params = (FrameLayout.LayoutParams) aspectButton2.getLayoutParams();
        params.height = buttonSize - (buttonSize / 6);
        params.width = buttonSize - (buttonSize / 6);
        params.setMargins((int) (2 * density), 0, (int) (5 * density), 0);
        aspectButton2.setLayoutParams(params);

        params = (FrameLayout.LayoutParams) nextButton.getLayoutParams();
        params.height = buttonSize - (buttonSize / 5);
        params.width = buttonSize - (buttonSize / 5);
        params.setMargins((int) (2 * density), 0, (int) (5 * density), 0);
        nextButton.setLayoutParams(params);

        // Tags are refreshed after sizing, and updateButtonTags returns early while there is no
        // player.
        updateButtonTags();

        // Show the panels that belong to the saved layout mode.
        PrefsStore store = AppSettings.getInstance();
        String modeKey = StringDecryptor.decrypt("ScKit-75446d5a514bc14990842448942d694d", "ScKit-ba2607c0b6f70595");
        String defaultMode = StringDecryptor.decrypt("ScKit-cead8f69c380f7884d09dd0425aa79fa", "ScKit-ba2607c0b6f70595");
        String mode = store.getString(modeKey, defaultMode);

        // Three layout modes set focus and panels. One hides the side panel and focuses
        // play/pause. The default and one other focus next and show the touch layer only off TV. A
        // third shows the side panel. Any other value leaves them as they are.
        if (mode.equals(StringDecryptor.decrypt("ScKit-25f25a2e9e3debda8ec8da4cb0e47b6f", "ScKit-3d78dcff08a82587"))) {
            sidePanel.setVisibility(View.GONE);
            playPauseButton.requestFocus();
        } else if (mode.equals(defaultMode)
                || mode.equals(StringDecryptor.decrypt("ScKit-af86c8c76be4d5d0720935ffe52222af", "ScKit-3d78dcff08a82587"))) {
            nextButton.requestFocus();
            if (!Methods.isTelevisionMode(activity) && !Methods.isMatchingModel())
                touchLayer.setVisibility(View.VISIBLE);
            else touchLayer.setVisibility(View.GONE);
            sidePanel.setVisibility(View.GONE);
        } else if (mode.equals(StringDecryptor.decrypt("ScKit-1c1420a3b5b920c50bd01c031836cd3e", "ScKit-3d78dcff08a82587"))) {
            sidePanel.setVisibility(View.VISIBLE);
            playPauseButton.requestFocus();
        }
    }



    /**
     * Builds the player screen in a fixed order. Window and font setup come first, then the
     * content view, the connectivity receiver, the preferences and the views. The launch extras
     * and the stored type then pick a mode, the engine branch configures its player views and
     * buffer fields, and listeners are attached. Playback starts only at the very end, so
     * playStream and playVlcStream see every view and field already set.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Ensure fixed sizes and layout don't depend on system settings
        Configuration configuration = getResources().getConfiguration();
        // Forcing fontScale to 1 means text sized in sp comes out the same as dp whatever the
        // system font setting.
        configuration.fontScale = 1;

        DisplayMetrics metrics = new DisplayMetrics();

        // On API 30 and later getDisplay() gives the metrics. Older versions read the default
        // display, where getRealMetrics overwrites getMetrics so the size includes the system
        // bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getDisplay().getRealMetrics(metrics);
        } else {
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        }

        // scaledDensity is set to the density, since fontScale is now 1.
        metrics.scaledDensity = configuration.fontScale * metrics.density;

        getBaseContext().getResources().updateConfiguration(configuration, metrics);

        // Prevent screen from sleeping while video is playing
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.activity_play_stream_eplayer);
        // Landscape is requested first, then locked to whatever orientation is current.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);

        prefs = activity.getSharedPreferences(Config.BUNDLE_ID, MODE_PRIVATE);

        // On API 28 and later the cutout mode is applied when no setting is stored or when the
        // stored one matches a fixed value; any other stored value leaves the window unchanged.
        if (prefs.contains(StringDecryptor.decrypt("ScKit-1f70d8916a2ac413763c251d0a536801",
                "ScKit-b6828553c0a3d6ee"))) {
            String cutoutSetting = prefs.getString(StringDecryptor.decrypt("ScKit-1f70d8916a2ac413763c251d0a536801",
                    "ScKit-b6828553c0a3d6ee"), null);
            if (cutoutSetting.equals(StringDecryptor.decrypt("ScKit-ecb9eb29d580c3eb717e762e54a16e9b",
                    "ScKit-b6828553c0a3d6ee")) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                WindowHelper.applyCutoutMode(lp);

                getWindow().setAttributes(lp);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                WindowHelper.applyCutoutMode(lp);

                getWindow().setAttributes(lp);
            }
        }

        IntentFilter filter = new IntentFilter(StringDecryptor.decrypt("ScKit-8ce1dde6b41f7e9355eb706f5073e29221d379099c1bd4cc24cd148a75ee07e412b5d6bb6a25918016eefaf0c5a07a2b",
                "ScKit-b6828553c0a3d6ee"));

        // Selector 1 picks this receiver's behaviour; defaultReceiver uses 0.
        connectivityReceiver = new ConnectivityReceiver(this, 1);

        // API 33 and up register through ContextCompat; older versions use the plain
        // registerReceiver call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.registerReceiver(activity, connectivityReceiver, filter);
        } else {
            registerReceiver(connectivityReceiver, filter);
        }

        prefs = activity.getSharedPreferences(Config.BUNDLE_ID, MODE_PRIVATE);

        prefsEditor = prefs.edit();

        // The account helper is used only to load the saved server below.
        AccountEpisodeDbHelper accounts = new AccountEpisodeDbHelper(this, 0);
        database = new CacheStore(this);
        watchedStore = new CacheDbHelper(this, 0);
        recordsDatabase = new AccountDatabase(activity, 3);

        // adController gets the saved server for two fixed keys; requestEpg and playNextEpisode2
        // depend on it.
        adController = AppShortcuts.savedServer(StringDecryptor.decrypt("ScKit-f9e182f069bd583703e81f0260ac39d6",
                        "ScKit-c2eebeabbc538033"), StringDecryptor.decrypt("ScKit-967b12fca151183d90818373e6113961",
                        "ScKit-b6828553c0a3d6ee"),
                accounts);

        DisplayMetrics screenMetrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getDisplay().getRealMetrics(screenMetrics);
        } else {
            getWindowManager().getDefaultDisplay().getMetrics(screenMetrics);
            getWindowManager().getDefaultDisplay().getRealMetrics(screenMetrics);
        }

        screenHeight = screenMetrics.heightPixels;
        screenWidth = screenMetrics.widthPixels;

        // density comes from the resource metrics after the configuration update above.
        density = getResources().getDisplayMetrics().density;

        // channelIndex starts at 0 and is replaced later from the index extra.
        channelIndex = 0;

        gestureDetector = new GestureDetector(this, new GestureListener(this, 2));

        clockView = findViewById(R.id.player_clock);
        dateTextView = findViewById(R.id.player_date);
        dateView2 = findViewById(R.id.player_date_2);
        sigNameTv = findViewById(R.id.player_signal_name);
        sigNameTv.setVisibility(View.GONE);
        categoryView = findViewById(R.id.player_category_name);
        PrefsStore settingsPrefs = AppSettings.getInstance();
        String categoryKey = StringDecryptor.decrypt("ScKit-a08067d37160cf7ec373bdfd72aabd16",
                "ScKit-c2eebeabbc538033");
        // The stored category is shown upper-cased, and is empty when none is stored.
        categoryView.setText(settingsPrefs.getString(categoryKey, "").toUpperCase());
        statusView = findViewById(R.id.player_status);
        statusView.setVisibility(View.GONE);
        logoView = findViewById(R.id.player_channel_logo);
        logoView.setVisibility(View.GONE);
        progressBar = findViewById(R.id.loading_spinner);
        progressBar.setVisibility(View.INVISIBLE);
        brightnessSeekBar = findViewById(R.id.player_brightness_seek_bar);
        // Both bars have a maximum of 100 to match the whole percentages the level methods write.
        brightnessSeekBar.setMax(100);
        brightnessBar = findViewById(R.id.player_brightness_bar);
        brightnessBar.setMax(100);
        channelLayer = findViewById(R.id.player_channel_layer);
        channelPanel = findViewById(R.id.player_channel_panel);
        channelPanel2 = findViewById(R.id.player_channel_panel_2);
        channelPanel2.setVisibility(View.GONE);
        infoPanel = findViewById(R.id.player_info_panel);
        touchLayer = findViewById(R.id.player_touch_layer);
        // touchLayer hands every touch to the shared touchHandler.
        touchLayer.setOnTouchListener(touchHandler);
        overlayLayer = findViewById(R.id.player_overlay_layer);
        bottomPanel = findViewById(R.id.player_bottom_panel);
        bottomPanel.setVisibility(View.GONE);
        bottomPanel3 = findViewById(R.id.player_bottom_panel_2);
        bottomPanel3.setVisibility(View.GONE);
        controlsPanel = findViewById(R.id.player_controls_panel);
        controlsPanel.setVisibility(View.GONE);
        channelNameView = findViewById(R.id.player_channel_name);
        channelNameView.setSelected(true);
        categoryList = findViewById(R.id.player_category_list);
        channelListView = findViewById(R.id.player_channel_list);
        Button infoButton = findViewById(R.id.player_info_button);
        playPauseButton = findViewById(R.id.player_play_pause_button);
        forwardButton = findViewById(R.id.player_forward_button);
        forwardButton2 = findViewById(R.id.player_forward_button_2);
        nextButton = findViewById(R.id.player_next_button);
        leftButton = findViewById(R.id.player_left_button);
        audioButton = findViewById(R.id.player_audio_button);
        audioButton.setVisibility(View.GONE);
        sidePanel = findViewById(R.id.player_side_panel);
        sidePanel.setVisibility(View.GONE);
        aspectButton = findViewById(R.id.player_aspect_button);
        aspectButton2 = findViewById(R.id.player_aspect_button_2);
        audioButton2 = findViewById(R.id.player_audio_button_2);
        audioButton2.setVisibility(View.GONE);
        findViewById(R.id.player_hidden_button).setVisibility(View.GONE);
        ImageButton listButton = findViewById(R.id.player_list_button);
        ImageButton menuButton = findViewById(R.id.player_menu_button);
        ImageButton epgButton = findViewById(R.id.player_epg_button);
        ImageButton settingsButton = findViewById(R.id.player_settings_button);
        infoButton.setFocusable(false);
        epgButton.setFocusable(false);
        settingsButton.setFocusable(false);
        fullscreenButton = findViewById(R.id.player_fullscreen_button);
        fullscreenButton.setVisibility(View.GONE);
        Button closeButton = findViewById(R.id.player_close_button);
        okButton = findViewById(R.id.player_ok_button);
        bottomPanel4 = findViewById(R.id.player_bottom_panel_4);
        bottomPanel4.setVisibility(View.GONE);
        posterView = findViewById(R.id.player_poster);
        findViewById(R.id.player_hidden_view).setVisibility(View.GONE);

        // sourceType is a fixed value for the default source; otherwise it is whatever
        // ChannelListActivity.currentSource holds.
        boolean defaultSource = Methods.isDefaultSource(activity);
        String sourceValue = StringDecryptor.decrypt("ScKit-77837d1ee8284e121d02a96767ae3f2c",
                "ScKit-66885491945fd9f6");
        if (defaultSource) {
            sourceType = sourceValue;
        } else {
            sourceType = ChannelListActivity.currentSource;
        }

        // Each PlayerButtonListener gets this activity and a selector number. Selectors 8 to 11 go
        // to the close, ok, list and menu buttons here; 12, 13 and 0 to 7 are assigned further
        // down.
        closeButton.setOnClickListener(new PlayerButtonListener(this, 8));
        okButton.setOnClickListener(new PlayerButtonListener(this, 9));
        vlcLayout = findViewById(R.id.player_vlc_layout);
        listButton.setOnClickListener(new PlayerButtonListener(this, 10));
        menuButton.setOnClickListener(new PlayerButtonListener(this, 11));
        infoButton.setOnFocusChangeListener(new FocusListener(this, 11));
        seekPanel = findViewById(R.id.player_seek_panel);
        subtitleView = findViewById(R.id.player_description);
        descriptionTextView = findViewById(R.id.player_epg_start_time);
        titleView = findViewById(R.id.player_programme_title);
        mChannelNo = findViewById(R.id.player_elapsed);
        epgTimeView = findViewById(R.id.player_epg_time);
        volumeSeekBar = findViewById(R.id.player_volume_seek_bar);
        // The button starts with the pause icon; onResume and the key handlers replace it later.
        playPauseButton.setBackgroundResource(R.drawable.ic_player_pause);
        seekPanel.setVisibility(View.GONE);

        // Info panel takes 30% of the screen width and the full height
        ViewGroup.LayoutParams layoutParams = infoPanel.getLayoutParams();
        layoutParams.width = (int) (screenWidth * 0.3);
        layoutParams.height = screenHeight;
        infoPanel.setLayoutParams(layoutParams);

        //Get data from previous Activity
        Bundle extras = getIntent().getExtras();
        // getExtras() returns null for an intent without extras, and every read below would then
        // throw, so the launching screen must supply them.
        channelTitle = extras.getString(StringDecryptor.decrypt("ScKit-9f11d1efa775af62d3d0f9f75d164efa",
                "ScKit-eb171e27f31ad2c0"));
        streamUrl = extras.getString(StringDecryptor.decrypt("ScKit-0dfda33e02db6747a9bab9b1f7e1bdc9",
                "ScKit-eb171e27f31ad2c0"));
        categoryName = extras.getString(StringDecryptor.decrypt("ScKit-a55a13358ab7cd4f795d8cbfb8111329",
                "ScKit-fb497439dd6c359f"));
        extras.getString(StringDecryptor.decrypt("ScKit-2d5a550c373f2e8c5c8aa9925ae98eb4",
                "ScKit-fb497439dd6c359f"));

        String settingsKey = StringDecryptor.decrypt("ScKit-91453f785a2b0f20d405d0512a836aae",
                "ScKit-fb497439dd6c359f");
        boolean hasSettings = prefs.contains(settingsKey);
        String flagValue = StringDecryptor.decrypt("ScKit-d5412e69052951455798f24f27d3c909",
                "ScKit-fb497439dd6c359f");
        // When the stored settings flag matches, the URL bases for initPlayer, the three numeric
        // limits and the ads loader are loaded. Otherwise they stay null, and initPlayer, which
        // needs adsLoader, cannot be used.
        if (hasSettings && prefs.getString(settingsKey, null).equals(flagValue)) {
            Config.settingsLoaded = true;
            lastCategory2 = prefs.getString(StringDecryptor.decrypt("ScKit-b112a3c500443b2dd33f0eb5d8fd6705",
                    "ScKit-68d467f454383ed6"), null);
            lastToken = prefs.getString(StringDecryptor.decrypt("ScNfo-3311zqm89s4i1a84907526s78s409pe8",
                    "ScKit-68d467f454383ed6"), null);
            host = prefs.getString(StringDecryptor.decrypt("ScKit-dfed2d6d9953c8fa5026ec05e029bccb",
                    "ScKit-68d467f454383ed6"), null);
            lastError = prefs.getString(StringDecryptor.decrypt("ScKit-ddb10b1f52e8d6547a4fa57901d462c4",
                    "ScKit-68d467f454383ed6"), null);
            altUrlPrefix = prefs.getString(StringDecryptor.decrypt("ScKit-e9cdbbb6380eab010c04c32264014e1d",
                    "ScKit-68d467f454383ed6"), null);
            altUrlSuffix = prefs.getString(StringDecryptor.decrypt("ScKit-11cce6eb569bf84b021b541fa6fc92b1",
                    "ScKit-835905aaab927458"), null);
            // Integer.parseInt throws NumberFormatException when the stored string is missing or
            // not a number, so all three keys must hold integers.
            maxRetries = Integer.parseInt(prefs.getString(StringDecryptor.decrypt("ScKit-a9554374c80245e275a2da6298be26e0",
                            "ScKit-835905aaab927458"),
                    null));
            maxBuffer = Integer.parseInt(prefs.getString(StringDecryptor.decrypt("ScKit-a2da25ec51910af4c203ca8f0cfbe203",
                            "ScKit-835905aaab927458"),
                    null));
            index = Integer.parseInt(prefs.getString(StringDecryptor.decrypt("ScKit-cdf2cbf1f856490eaf55ed2b2348d5dc",
                            "ScKit-835905aaab927458"),
                    null));

            Context context = getApplicationContext();
            ImaSdkFactory imaSdkFactory = new ImaSdkFactory();
            long maxCacheSize = 10000L;

            CacheConfig cacheConfig = new CacheConfig(maxCacheSize, -1, -1, true, true, -1);
            // The ads loader is built with the application context, a new ImaSdkFactory and the
            // cache configuration above.
            adsLoader = new ImaAdsLoader(context, cacheConfig, imaSdkFactory);

            String encodedAppName = "";

            // If the charset is rejected, the exception is swallowed and encodedAppName keeps its
            // initial value.
            try {
                // The app name is URL-encoded with a configured charset and one pattern replaced.
                // If the charset is rejected it stays "".
                encodedAppName = URLEncoder
                        .encode(getString(R.string.app_name), StringDecryptor.decrypt("ScKit-96aeda3a47e62579f0ba66ccbc485622",
                                "ScKit-eb0f6843ed4f9339"))
                        .replaceAll(StringDecryptor.decrypt("ScKit-809fa0c695b49c342d83366fd5076732",
                                "ScKit-eb0f6843ed4f9339"), StringDecryptor.decrypt("ScKit-a11f99ca12ea7d467dbcc0b8ae389175",
                                "ScKit-eb0f6843ed4f9339"));
            } catch (UnsupportedEncodingException e) {
            }

            new WebView(activity).getSettings().getUserAgentString();

            StringBuilder sb = new StringBuilder(StringDecryptor.decrypt("ScKit-dc421c52ab7f817bb23b9a16440cf7b6",
                    "ScKit-44a258fdb4ca7a74"));
            // currentTimeMillis() / 1000 gives whole seconds, so 1,234,567 ms becomes 1234.
            sb.append(String.valueOf(System.currentTimeMillis() / 1000L));
            sb.append(StringDecryptor.decrypt("ScKit-5c2fc87f0e4ebedc5ea9c7a8c8c1c29c",
                    "ScKit-44a258fdb4ca7a74"));
            sb.append(prefs.getString(StringDecryptor.decrypt("ScKit-3996e927f31584780ab442ea2f2b1d62",
                    "ScKit-44a258fdb4ca7a74"), null));
            sb.append(StringDecryptor.decrypt("ScKit-80a8376f3b1dc4838dfc6ccdaf50c4f1",
                    "ScKit-44a258fdb4ca7a74"));
            UrlBuilder.append(sb, Config.BUNDLE_ID,
                    StringDecryptor.decrypt("ScKit-acb2aa11ba57d0a84809afbea1988b45",
                            "ScKit-16ecbf46ddf90dc6"), encodedAppName,
                    StringDecryptor.decrypt("ScKit-1b322f16f3577e75e2961e0edcd1a240",
                            "ScKit-16ecbf46ddf90dc6"));

            // cachedUrl ends with a stored value, a fixed part and channelTitle, after the time,
            // stored values, bundle id and encoded app name added above.
            cachedUrl = sb.append(prefs.getString(StringDecryptor.decrypt("ScKit-8b33f23f16054056e2f7211271c35707",
                            "ScKit-16ecbf46ddf90dc6"), null))
                    .append(StringDecryptor.decrypt("ScKit-08d27e189d7d8d3a608abb76d30de787",
                            "ScKit-16ecbf46ddf90dc6"))
                    .append(channelTitle).toString();
        }

        // The split layout is applied before the type is known; the type branches may then call
        // refreshLayout to switch to full screen.
        showEpgPanel();

        String copyKey = StringDecryptor.decrypt("ScKit-7b82034206bc67de8368951b0d18f04a",
                "ScKit-fd110433b4b636e9");
        // When present, a stored value is copied into AppSettings under another key.
        if (prefs.contains(copyKey)) {
            PrefsStore settings = AppSettings.getInstance();
            String storedValue = prefs.getString(copyKey, null);
            settings.putString(StringDecryptor.decrypt("ScKit-7b19bf7988ad5fc198f0dc44cd7a472d",
                            "ScKit-fd110433b4b636e9"),
                    storedValue);
        }

        PrefsStore typePrefs = AppSettings.getInstance();
        String typeKey = StringDecryptor.decrypt("ScKit-5bc23ea304eb18315d08c104c4713aec",
                "ScKit-fd110433b4b636e9");
        String defaultType = StringDecryptor.decrypt("ScKit-fb37511e61512ffbe64e96a2d99eb101",
                "ScKit-fd110433b4b636e9");
        String streamType = typePrefs.getString(typeKey, defaultType);
        // The stored type maps to typeIndex 0 to 5. An unknown value leaves -1, which skips every
        // branch below and goes straight to the player setup.
        int typeIndex = -1;
        if (streamType.equals(StringDecryptor.decrypt("ScKit-c0d0418ced3fdb58ec26ad56eaaf0dd2",
                "ScKit-ab371f9ecb2b9c1d"))) {
            typeIndex = 0;
        } else if (streamType.equals(defaultType)) {
            typeIndex = 1;
        } else if (streamType.equals(StringDecryptor.decrypt("ScKit-823e8e44e13455289f15508e94b7684d",
                "ScKit-c48dd94c8c4606eb"))) {
            typeIndex = 2;
        } else if (streamType.equals(StringDecryptor.decrypt("ScKit-68c5c3cbdbe957d8f66fb80a51909a84",
                "ScKit-c48dd94c8c4606eb"))) {
            typeIndex = 3;
        } else if (streamType.equals(StringDecryptor.decrypt("ScKit-a7a65b8807e03da481bbf741c651eb28",
                "ScKit-c48dd94c8c4606eb"))) {
            typeIndex = 4;
        } else if (streamType.equals(StringDecryptor.decrypt("ScKit-1486eceb92f4b4c915bb51aacd839723",
                "ScKit-c48dd94c8c4606eb"))) {
            typeIndex = 5;
        }

        String imageKey = StringDecryptor.decrypt("ScKit-86a7f694098bce3ff5b2f78ec49ea66919768294a884faa35ad2a34e0dcdf31e",
                "ScKit-ab371f9ecb2b9c1d");
        String extraCategoryKey = StringDecryptor.decrypt("ScKit-8b6a169b2df66a89e987e5e5675fb7f1",
                "ScKit-ab371f9ecb2b9c1d");
        String indexKey = StringDecryptor.decrypt("ScKit-a5d1df22291297b2fe4b599a3c7d196f",
                "ScKit-4dc0db7cc43c7dc9");
        String defaultMode = StringDecryptor.decrypt("ScKit-197ff82c6f3b8caa9af5e0cdd5b3b99a",
                "ScKit-4dc0db7cc43c7dc9");
        String secondEngine = StringDecryptor.decrypt("ScKit-0581a5510dd7b17e23cc2c7277f85cbb",
                "ScKit-4dc0db7cc43c7dc9");
        String engineKey = StringDecryptor.decrypt("ScKit-cd123b0196a8ea742f872cd49e339da13f4cc419908de95f9c5d15cccdf8b3b7",
                "ScKit-4dc0db7cc43c7dc9");
        String firstEngine = StringDecryptor.decrypt("ScKit-75bd59afd033c8d4e1ab1f67c9a2c0f1",
                "ScKit-4dc0db7cc43c7dc9");

        // Types 0 and 3 use the single-item layout: full screen through refreshLayout, no info
        // panel or guide time, controls shown, and the poster loaded from the image extra. Type 0
        // also sets SeriesActivity.pageIndex from the index extra, which must parse as an int.
        if (typeIndex == 0) {
            currentMode = defaultMode;
            refreshLayout();
            titleView.setText(channelTitle);
            current_category2 = extras.getString(extraCategoryKey);
            infoPanel.setVisibility(View.GONE);
            epgTimeView.setVisibility(View.GONE);
            audioButton2.setVisibility(View.GONE);
            SeriesActivity.pageIndex = Integer.parseInt(extras.getString(indexKey));
            volumeSeekBar.setFocusable(true);
            String engineChoiceKey = StringDecryptor.decrypt("ScKit-33ad4e605140af9bc3ac34143acf035cae6e13cded13bb9ef433e061d1b62d49",
                    "ScKit-e9f136da3eecb690");
            // A stored engine choice is copied into AppSettings; any stored value other than
            // firstEngine counts as the second engine.
            if (prefs.contains(engineChoiceKey)) {
                if (prefs.getString(engineChoiceKey, null).equals(firstEngine)) {
                    AppSettings.getInstance().putString(engineKey, firstEngine);
                } else {
                    AppSettings.getInstance().putString(engineKey, secondEngine);
                }
            }

            showControls();
            String imgUrl = extras.getString(imageKey);
            // The poster falls back to a drawable given by its numeric id when the image fails.
            Glide.with(activity).load(imgUrl).fitCenter()
                    .error(2131232903).into(posterView);
        } else if (typeIndex == 3) {
            currentMode = defaultMode;
            refreshLayout();
            titleView.setText(channelTitle);
            current_category2 = extras.getString(extraCategoryKey);
            infoPanel.setVisibility(View.GONE);
            epgTimeView.setVisibility(View.GONE);
            audioButton2.setVisibility(View.GONE);
            idk = extras.getString(StringDecryptor.decrypt("ScKit-43710a609b73f4103c6a21b84fb60ca3",
                    "ScKit-26e7181401f63db9"));
            volumeSeekBar.setFocusable(true);
            String engineChoiceKey = StringDecryptor.decrypt("ScKit-347d230e8df1f5a6f36e091c9c46de19",
                    "ScKit-26e7181401f63db9");
            if (prefs.contains(engineChoiceKey)) {
                if (prefs.getString(engineChoiceKey, null).equals(firstEngine)) {
                    AppSettings.getInstance().putString(engineKey, firstEngine);
                } else {
                    AppSettings.getInstance().putString(engineKey, secondEngine);
                }
            }

            showControls();
            String imgUrl = extras.getString(imageKey);
            Glide.with(activity).load(imgUrl).fitCenter()
                    .error(2131232903).into(posterView);
        } else if (typeIndex == 1 || typeIndex == 2 || typeIndex == 4 || typeIndex == 5) {
            channelIndex = Integer.parseInt(extras.getString(indexKey));
            volumeSeekBar.setFocusable(false);
            String engineChoiceKey = StringDecryptor.decrypt("ScKit-88e7a24ad7a73b452cdd98ad888c22d8",
                    "ScKit-5ff65a40381c080c");
            if (prefs.contains(engineChoiceKey)) {
                if (prefs.getString(engineChoiceKey, null).equals(firstEngine)) {
                    AppSettings.getInstance().putString(engineKey, firstEngine);
                } else {
                    AppSettings.getInstance().putString(engineKey, secondEngine);
                }
            }
            new ArrayList<>();
            String currentCategory = AppSettings.getInstance().getString(categoryKey, "");
            ArrayList channels = ChannelSource.loadChannels(activity, false,
                    StringDecryptor.decrypt("ScKit-8babc5eb779d9d0db8b423b157e8bd24",
                            "ScKit-53c0270a08f63b48"), sourceValue, currentCategory);
            // The channel and category lists are wrapped in JSONArrays, the form moveNext,
            // movePrevious and the episode methods read.
            channelsJson = new JSONArray(channels);
            ArrayList categoryList = ChannelSource.loadCategories(activity);
            categories = new JSONArray(categoryList);

            // channelNames and categoryNames get one slot per category. A category missing the
            // first field leaves both of its slots null, one missing only the second leaves the
            // channel name null, and the loop continues.
            channelNames = new String[categories.length()];
            categoryNames = new String[categories.length()];

            for (int i = 0; i < categories.length(); i++) {
                try {
                    JSONObject category =
                            categories.getJSONObject(i);
                    categoryNames[i] =
                            category.getString(StringDecryptor.decrypt("ScKit-1b710865c171be0a0ad79331082b6ba1",
                                    "ScKit-53c0270a08f63b48"));
                    channelNames[i] =
                            category.getString(StringDecryptor.decrypt("ScKit-f27c17f1e28c151d7c52edc9c063d858",
                                    "ScKit-6bab051906a3e681"));
                } catch (JSONException e) {
                }
            }

            // A stored category equal to one fixed lowercase value selects position 1 and loads
            // the stored list into favourites, which needs at least two categories for the lookup
            // below.
            if (AppSettings.getInstance().getString(categoryKey, "").toLowerCase()
                    .equals(StringDecryptor.decrypt("ScKit-ecc8fe62217b0cc51c6129f9641aee70",
                            "ScKit-6bab051906a3e681"))) {
                currentPosition = 1;
                favourites = Methods.loadStoredList(activity);
            } else {
                // A stored category missing from categoryNames (indexOf gives -1) falls back to the
                // first category, so the array lookup below stays in range.
                currentPosition = Math.max(0, Arrays.asList(categoryNames).indexOf
                        (AppSettings.getInstance().getString(categoryKey, "")));
            }
            current_category = categoryNames[currentPosition];

            // When the fixed check passes, currentMode takes a third value. refreshLayout runs
            // only if a stored reset flag was set, and the flag is cleared at once so it applies
            // to one launch.
            if (StringUtils.matches(StringDecryptor.decrypt("ScKit-3045486f7033092354af1b0d7330a0ec03285b29569de8266f224c8594ef765b",
                    "ScKit-6bab051906a3e681"), flagValue, flagValue)) {
                currentMode = StringDecryptor.decrypt("ScKit-c7c6bd0e1e3680af229d69294067ee7e",
                        "ScKit-c8192af68d86e4c5");
                PrefsStore modePrefs = AppSettings.getInstance();
                String resetKey = StringDecryptor.decrypt("ScKit-ba7d52a8e879a2894ac2ea36bb9840cb43f4e79dff9741dd20dba47fd2f78fb0",
                        "ScKit-c8192af68d86e4c5");
                if (modePrefs.getBoolean(resetKey, false)) {
                    AppSettings.getInstance().putBoolean(resetKey, false);
                    currentMode = defaultMode;
                    refreshLayout();
                }
            } else {
                currentMode = defaultMode;
                refreshLayout();
            }

            String controlsKey = StringDecryptor.decrypt("ScKit-7a2724f46cefe2a1ca5c90ad2e2d95139a28e5e72ee022b746a7cb52d2450236",
                    "ScKit-c8192af68d86e4c5");
            // Controls start hidden when nothing is stored or the stored value matches; any other
            // stored value shows them.
            if (prefs.contains(controlsKey)) {
                if (prefs.getString(controlsKey, null)
                        .equals(StringDecryptor.decrypt("ScKit-69ab86d185500d9427516c073b6dbf4c",
                                "ScKit-cded543385c21b2b"))) {
                    hideControls();
                } else {
                    showControls();
                }
            } else {
                hideControls();
            }

            // The episode task starts after currentPosition and the category arrays are set.
            new EpisodeLoadTask(this, null).execute();
        }

        titleView.setText(channelTitle);
        // channelIndex is read from the index extra again for every type, replacing any value set
        // above, so the extra must parse as an int.
        channelIndex = Integer.parseInt(extras.getString(indexKey));

        playerView = findViewById(R.id.playerview);

        playerView2 = findViewById(R.id.playerview2);
        // playerView2 starts hidden without a controller and unfocusable; playStream later
        // attaches activePlayer to it.
        playerView2.setVisibility(View.GONE);
        playerView2.setUseController(false);
        playerView2.setFocusable(false);

        // The loading overlay starts hidden; initPlayer shows it while a player prepares.
        loadingLayer = findViewById(R.id.loadingLayer);
        loadingLayer.setVisibility(View.GONE);

        // The engine setting is read after the type branches may have stored a new choice.
        String engine = AppSettings.getInstance().getString(engineKey, firstEngine);
        // First engine: the aspect and side controls are shown, playerView's controller is off,
        // aspectMode comes from prefs or defaults to 3, and a stored buffer value sets the pres*
        // profile.
        if (engine.equals(firstEngine)) {
            leftButton.setVisibility(View.VISIBLE);
            sidePanel.setVisibility(View.VISIBLE);

            aspectButton2.setVisibility(View.VISIBLE);
            aspectButton.setVisibility(View.VISIBLE);

            playerView.setUseController(false);

            if (prefs.contains(StringDecryptor.decrypt("ScKit-f1f7fb147a2d1bb1d72ea7acd6ca725709d32ff4f414966a0f5d9ee41d6c47b5",
                    "ScKit-fe1715d3f1a537df"))) {
                aspectMode = Integer.parseInt(prefs.getString(StringDecryptor.decrypt("ScKit-f1f7fb147a2d1bb1d72ea7acd6ca725709d32ff4f414966a0f5d9ee41d6c47b5",
                        "ScKit-fe1715d3f1a537df"), null));
            } else aspectMode = 3;

            String bufferKey = StringDecryptor.decrypt("ScKit-01dec42099548cdbf932585c75588e29bd109f927629906018c33d36c5805b3e",
                    "ScKit-270f4e464971264b");
            if (prefs.contains(bufferKey) && prefs.getString(bufferKey, null) != null) {
                // A stored 30 gives min 30, max 32, rebuffer 2500 and forward 5000.
                int presBuffer = Integer.parseInt(prefs.getString(bufferKey, null));
                presBufferMax = presBuffer;
                // 0 selects the smallest buffer profile
                if (presBuffer == 0) {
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
            if (prefs.contains(StringDecryptor.decrypt("ScKit-a5eda6fabe12fbf67781954cea623db5e4b25f8df2af38f8722520d44c58c337",
                    "ScKit-1edb739125267ebf"))) {
                aspectMode =
                        Integer.parseInt(prefs.getString(StringDecryptor.decrypt("ScKit-a5eda6fabe12fbf67781954cea623db5e4b25f8df2af38f8722520d44c58c337",
                                "ScKit-1edb739125267ebf"), null));
            } else aspectMode = 4;

            String optionKey = StringDecryptor.decrypt("ScKit-b9edf0991cd279eb0aa222dcefd6cd77e4b25f8df2af38f8722520d44c58c337",
                    "ScKit-1edb739125267ebf");
            if (prefs.contains(optionKey) && prefs.getString(optionKey, null) != null) {
                StringBuilder builder = new StringBuilder(StringDecryptor.decrypt("ScKit-331b15de43f8c05ac02594f33a131d3f",
                        "ScKit-06cdedecb48f50ac"));
                extraOption = AppShortcuts.appendPreference(prefs, optionKey, null, builder);
            }

            if (prefs.contains(StringDecryptor.decrypt("ScKit-897d0854c3e30e8a86683c154b34a19e",
                    "ScKit-06cdedecb48f50ac"))) {
                if (prefs.getString(StringDecryptor.decrypt("ScKit-897d0854c3e30e8a86683c154b34a19e",
                                "ScKit-06cdedecb48f50ac"), null)
                        .equals(flagValue)) {
                    audioButton2.setVisibility(View.GONE);
                } else {
                    audioButton2.setVisibility(View.VISIBLE);
                }
            }

            playerView.setVisibility(View.GONE);
        }

        // overlayLayer stays in the layout but fully transparent.
        overlayLayer.setAlpha(0.0F);

        epgButton.setOnClickListener(new PlayerButtonListener(this, 12));
        settingsButton.setOnClickListener(new PlayerButtonListener(this, 13));

        leftButton.setOnClickListener(new PlayPauseListener(this));
        audioButton.setOnClickListener(new PlayerButtonListener(this, 0));
        aspectButton2.setOnClickListener(new PlayerButtonListener(this, 1));
        aspectButton.setOnClickListener(new PlayerButtonListener(this, 2));
        nextButton.setOnClickListener(new PlayerButtonListener(this, 3));
        forwardButton.setOnClickListener(new PlayerButtonListener(this, 4));
        forwardButton2.setOnClickListener(new PlayerButtonListener(this, 5));
        playPauseButton.setOnClickListener(new PlayerButtonListener(this, 6));
        // The fullscreen button alone uses ActivityClickListener, with selector 21.
        fullscreenButton.setOnClickListener(new ActivityClickListener(this, 21));
        audioButton2.setOnClickListener(new PlayerButtonListener(this, 7));

        // FocusListener selectors 0 to 10 follow the order of the views below; infoButton was
        // given 11 earlier.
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

        // SeekListener selectors 0, 1 and 2 go to volumeSeekBar, brightnessSeekBar and
        // brightnessBar.
        volumeSeekBar.setOnSeekBarChangeListener(new SeekListener(this, 0));

        brightnessSeekBar.setFocusable(true);
        brightnessSeekBar.setOnSeekBarChangeListener(new SeekListener(this, 1));

        brightnessBar.setOnSeekBarChangeListener(new SeekListener(this, 2));

        String propertyKey = StringDecryptor.decrypt("ScKit-a6071a03f19d04a77c3029d377eeee5e",
                "ScKit-f846785297ffa8a3");
        // userAgent keeps its default when the key is absent or holds the first compared value. A
        // second value takes a JVM system property instead, and any other value is used directly.
        if (prefs.contains(propertyKey) && !prefs.getString(propertyKey, null)
                .equals(StringDecryptor.decrypt("ScKit-6cb1d809b78a32b214bab9640de6364e",
                        "ScKit-f846785297ffa8a3"))) {
            if (prefs.getString(propertyKey, null)
                    .equals(StringDecryptor.decrypt("ScKit-bd96282bea2325d5bd777a9d500e21e2",
                            "ScKit-f846785297ffa8a3"))) {
                userAgent = System
                        .getProperty(StringDecryptor.decrypt("ScKit-4a5f81c12929cbc20589a15a69b5774c",
                                "ScKit-2325c0ffba0ec0d3"));
            } else {
                userAgent = prefs.getString(propertyKey, null);
            }
        }

        // Playback starts last, after every view, listener and field it reads is set.
        String selectedEngine = AppSettings.getInstance().getString(engineKey, firstEngine);
        if (selectedEngine.equals(firstEngine)) {
            playStream(streamUrl);
        } else if (selectedEngine.equals(secondEngine)) {
            playVlcStream(streamUrl);
        }
    }







    /**
     * Writes three stored settings, releases the players and pending tasks, restores sensor
     * orientation and unregisters both receivers. Under one setting value it also sets
     * CategoriesActivity.initialized and records a category setting and channelTitle in prefs.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        AppSettings.getInstance().putBoolean(StringDecryptor.decrypt("ScKit-1b1b8504d132e656600bf0721a6c96acb16345f94e42c904736bb3ef4c9ed6753ba2644643e0c3b1402b4f397340eabe", "ScKit-4063d165d7e6cb79"), false);
        AppSettings.getInstance().putBoolean(StringDecryptor.decrypt("ScKit-73d0b6f8ec45ae54998af23934a25228df41ecf3c927159de1ffe0cc32598382", "ScKit-4063d165d7e6cb79"), true);
        AppSettings.getInstance().putString(StringDecryptor.decrypt("ScKit-38824c60d1798c81d79d134fee8243b996fb0847d419c966c85cf96ade327d51", "ScKit-4063d165d7e6cb79"), StringDecryptor.decrypt("ScKit-fd1c97e22e0dc44d430a3888035c45d6", "ScKit-4063d165d7e6cb79"));

        Log.v(StringDecryptor.decrypt("ScKit-d586e242204f758f983145f38a2a6d7a", "ScKit-4063d165d7e6cb79"), StringDecryptor.decrypt("ScKit-2c88d3f7b223f4730c0f6529ea9baa41", "ScKit-4063d165d7e6cb79"));

        releasePlayer();
        cancelCallbacks();
        if (mediaPlayer != null) mediaPlayer.release();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; onCreate always registers this one, so the two calls pair up.
        unregisterReceiver(connectivityReceiver);

        if (AppSettings.getInstance().getString(StringDecryptor.decrypt("ScKit-f792709b4c9dbf086f3ba12d4d9a28f6", "ScKit-4063d165d7e6cb79"), StringDecryptor.decrypt("ScKit-401712de5029042a02aad1ffc99320f8", "ScKit-4063d165d7e6cb79")).equals(StringDecryptor.decrypt("ScKit-401712de5029042a02aad1ffc99320f8", "ScKit-4063d165d7e6cb79"))) {
            CategoriesActivity.initialized = true;
            SharedPreferences.Editor shareedit = prefs.edit();
            shareedit.putString(StringDecryptor.decrypt("ScKit-246efd5ddca90df86771147a0553eba0", "ScKit-9a3e23e898c31f15"), AppSettings.getInstance().getString(StringDecryptor.decrypt("ScKit-d42764cf537604c056bdd47a7535a4a8", "ScKit-9a3e23e898c31f15"), StringDecryptor.decrypt("ScKit-e04a7adf6e3d7aafb367af4f0ac495ca", "ScKit-4063d165d7e6cb79")));
            shareedit.putString(StringDecryptor.decrypt("ScKit-9a2c881bdd43b9338e2e9f08aa29523bd43980b11844c29ed93b0988beb23191", "ScKit-9a3e23e898c31f15"), channelTitle);
            shareedit.apply();
            shareedit.commit();
        }

        // Unregisters what onResume registered.
        if (defaultReceiverRegistered) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(defaultReceiver);
            defaultReceiverRegistered = false;
        }
    }

    /**
     * Handles remote keys on release. Back closes layers one at a time before leaving; the media
     * keys toggle, stop, seek forward or rewind while busy is clear; left and right step channels
     * or episodes; up and down change the volume; centre shows the controls or toggles the panel.
     * Handled keys return true, and all others go to super.
     */
    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent e) {
        Log.i(StringDecryptor.decrypt("ScKit-6a3d412728644d07d3f293dfccb71635", "ScKit-9a3e23e898c31f15"), StringDecryptor.decrypt("ScKit-1a5c68ee22bbe62d10d86b4bdbc09a95", "ScKit-9a3e23e898c31f15") + keyCode);

        String navKey = StringDecryptor.decrypt("ScKit-bb311ac7795fc5c7865ba59f3f7f932e6e935398e88a50dfce7c8e4759dfea6f", "ScKit-9a3e23e898c31f15");
        String altLayout = StringDecryptor.decrypt("ScKit-f6934108307185463f1901f6bcca907f", "ScKit-9a3e23e898c31f15");
        String flagValue = StringDecryptor.decrypt("ScKit-dbaa4e13d2d36693d106dfb1086c869e", "ScKit-9a3e23e898c31f15");
        String layoutKey = StringDecryptor.decrypt("ScKit-5c839f32d83d73eb79c9ccd0272a71fc", "ScKit-9a3e23e898c31f15");
        String defaultLayout = StringDecryptor.decrypt("ScKit-b43ff2b52c787dfa6e3b00b5fef9fefb", "ScKit-9a3e23e898c31f15");

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            overlayLayer.setVisibility(View.GONE);

            // enter_b is true when the navigation setting is missing or equals flagValue, and it
            // chooses between the two back-key orders.
            boolean enter_b = AppSettings.getInstance().getString(navKey, flagValue).equals(flagValue);
            String backType = StringDecryptor.decrypt("ScKit-9d545e6224995623dc466c0e00f3927a", "ScKit-462504b1c3d4b227");
            String exitCategory = StringDecryptor.decrypt("ScKit-def11af3086c7b0611bb8ec6c5969cc7", "ScKit-462504b1c3d4b227");
            // In this order an open channel layer closes first. Then, in the two panel layouts, a
            // contentType equal to backType restores the panel through refreshLayout and any other
            // value quits; in other layouts back quits, saving the position first for one source
            // type.
            if (enter_b) {
                if (channelLayer.isShown()) {
                    channelLayer.setVisibility(View.GONE);
                } else if (StringUtils.matches(layoutKey, defaultLayout, defaultLayout) || StringUtils.matches(layoutKey, defaultLayout, altLayout)) {

                    if (contentType.equals(backType)) {
                        channelLayer.setVisibility(View.GONE);
                        refreshLayout();
                    } else {
                        // Pending tasks are cancelled before the players are released and the
                        // activity finishes.
                        cancelCallbacks();
                        releasePlayer();
                        finish();
                    }
                } else {
                    if (sourceType.equals(exitCategory))
                        saveWatchPosition();
                    cancelCallbacks();
                    releasePlayer();
                    finish();
                }
            } else {
                // The other order reverses the panel case: a contentType equal to backType quits
                // and any other value calls refreshLayout. Outside the panel layouts an open
                // channel layer closes first, otherwise the activity quits.
                if (StringUtils.matches(layoutKey, defaultLayout, defaultLayout) || StringUtils.matches(layoutKey, defaultLayout, altLayout)) {

                    if (contentType.equals(backType)) {
                        cancelCallbacks();
                        releasePlayer();
                        finish();
                    } else {
                        refreshLayout();
                    }
                } else {
                    if (channelLayer.isShown()) {
                        channelLayer.setVisibility(View.GONE);
                    } else {
                        if (sourceType.equals(exitCategory))
                            saveWatchPosition();
                        cancelCallbacks();
                        releasePlayer();
                        finish();
                    }
                }
            }
            return true;
        }

        String altPlayer = StringDecryptor.decrypt("ScKit-f4c7f9a391b60cc470c75a80dbb95989", "ScKit-9a3e23e898c31f15");
        String playingState = StringDecryptor.decrypt("ScKit-172e7de950419cbfde085c88c888cb5a", "ScKit-9a3e23e898c31f15");
        String playPauseMessage = StringDecryptor.decrypt("ScKit-c4a17ce102494a5ccfdf6e620f4530e797aede98093f7874e69f8c04ff95ed09337dd3364735b7125725de4accbf0e7a", "ScKit-2e92e27d59244f7d");
        String pausedState = StringDecryptor.decrypt("ScKit-0032b5248da4897035204731080988f7", "ScKit-2e92e27d59244f7d");
        String playerKey = StringDecryptor.decrypt("ScKit-d9cc476668e899356c156b762dbb7d7e772f8a3e8306c9f00147325e39cda329", "ScKit-2e92e27d59244f7d");
        String defaultPlayer = StringDecryptor.decrypt("ScKit-7d84742d0d0a390002bbe5a41c2f4587", "ScKit-2e92e27d59244f7d");

        String altListLayout = StringDecryptor.decrypt("ScKit-02a74ffa3e24e182077e58d954c905a0", "ScKit-2e92e27d59244f7d");
        String listLayout = StringDecryptor.decrypt("ScKit-62cfa55d39979e395a721cb8d7d79a78", "ScKit-2e92e27d59244f7d");
        String specialType = StringDecryptor.decrypt("ScKit-d07b60c555bcb0812eb79aa35e6757e0", "ScKit-2e92e27d59244f7d");

        switch (keyCode) {
            // Play/pause: the button image flips between play_button and pause_button. In the
            // ExoPlayer path playerMode records the new state, and resuming restarts the hide
            // timer.
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                if (!busy) {
                    Log.d(StringDecryptor.decrypt("ScKit-6a3d412728644d07d3f293dfccb71635", "ScKit-9a3e23e898c31f15"), playPauseMessage);
                    // A currentMode equal to flagValue hands the whole toggle to togglePlayback,
                    // whatever the player setting says.
                    if (currentMode.equals(flagValue)) {
                        togglePlayback();
                    } else if (StringUtils.matches(playerKey, defaultPlayer, defaultPlayer)) {
                        if (playerMode.equals(pausedState)) {
                            resetAdapter();
                            playerMode = playingState;
                            playPauseButton.setBackgroundResource(R.drawable.play_button);
                            scheduleAutoHide();
                        } else {
                            showControls();
                            pausePlayback();
                            playerMode = pausedState;
                            playPauseButton.setBackgroundResource(R.drawable.pause_button);
                        }
                    } else if (StringUtils.matches(playerKey, defaultPlayer, altPlayer)) {
                        // The libVLC branch reads its state from MediaPlayer.isPlaying() and
                        // leaves playerMode untouched.
                        if (mediaPlayer.isPlaying()) {
                            showControls();
                            mediaPlayer.pause();
                            playPauseButton.setBackgroundResource(R.drawable.pause_button);
                            playPauseButton.requestFocus();
                        } else {
                            scheduleAutoHide();
                            mediaPlayer.play();
                            playPauseButton.setBackgroundResource(R.drawable.play_button);
                        }
                    }
                }
                return true;

            // Stop behaves like play/pause, except that the ExoPlayer pause also focuses
            // playPauseButton and the libVLC pause does not call showControls.
            case KeyEvent.KEYCODE_MEDIA_STOP:
                if (!busy) {
                    Log.d(StringDecryptor.decrypt("ScKit-6a3d412728644d07d3f293dfccb71635", "ScKit-9a3e23e898c31f15"), playPauseMessage);
                    if (currentMode.equals(flagValue)) {
                        togglePlayback();
                    } else if (StringUtils.matches(playerKey, defaultPlayer, defaultPlayer)) {
                        if (playerMode.equals(pausedState)) {
                            resetAdapter();
                            playerMode = playingState;
                            playPauseButton.setBackgroundResource(R.drawable.play_button);
                            scheduleAutoHide();
                        } else {
                            showControls();
                            pausePlayback();
                            playerMode = pausedState;
                            playPauseButton.setBackgroundResource(R.drawable.pause_button);
                            playPauseButton.requestFocus();
                        }
                    } else if (StringUtils.matches(playerKey, defaultPlayer, altPlayer)) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                            playPauseButton.setBackgroundResource(R.drawable.pause_button);
                            playPauseButton.requestFocus();
                        } else {
                            mediaPlayer.play();
                            playPauseButton.setBackgroundResource(R.drawable.play_button);
                            scheduleAutoHide();
                        }
                    }
                }
                return true;

            // Forward jumps 15 s through seekByStep and rewind goes back 15 s, both ignored while
            // busy.
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                if (!busy) {
                    seekByStep();
                }
                return true;

            case KeyEvent.KEYCODE_MEDIA_REWIND:
                if (!busy) {
                    rewind();
                }
                return true;

            case KeyEvent.KEYCODE_DPAD_CENTER:
                if (!busy) {
                    // Centre shows the controls when the navigation setting matches, except with
                    // the special content type; otherwise it slides the panel with refreshLayout.
                    if (StringUtils.matches(navKey, flagValue, flagValue)) {

                        if (!contentType.equals(specialType)) {
                            showControls();
                        }
                    } else {
                        refreshLayout();
                    }
                }
                return true;

            // With the episode content type, right plays the next episode; otherwise it changes
            // channel only while the channel layer is hidden. Left mirrors this.
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (contentType.equals(specialType)) {
                    playNextEpisode();
                } else {
                    if (!channelLayer.isShown()) {
                        moveNext();
                    }
                }
                return true;

            case KeyEvent.KEYCODE_DPAD_LEFT:
                if (contentType.equals(specialType)) {
                    playPreviousEpisode();
                } else {
                    if (!channelLayer.isShown()) {
                        movePrevious();
                    }
                }
                return true;

            // Down lowers and up raises the volume. The two panel layouts use the brightnessBar
            // methods, the two list layouts the brightnessSeekBar methods, and any other layout
            // changes nothing but still consumes the key.
            case KeyEvent.KEYCODE_DPAD_DOWN:
                if (StringUtils.matches(layoutKey, defaultLayout, defaultLayout) || StringUtils.matches(layoutKey, defaultLayout, altLayout)) {
                    decreaseLevel();
                } else {
                    if (StringUtils.matches(layoutKey, defaultLayout, listLayout) || StringUtils.matches(layoutKey, defaultLayout, altListLayout)) {
                        adjustLevelChecked();
                    }
                }
                return true;

            case KeyEvent.KEYCODE_DPAD_UP:
                if (StringUtils.matches(layoutKey, defaultLayout, defaultLayout) || StringUtils.matches(layoutKey, defaultLayout, altLayout)) {
                    increaseLevelIfAllowed();
                } else {
                    if (StringUtils.matches(layoutKey, defaultLayout, listLayout) || StringUtils.matches(layoutKey, defaultLayout, altListLayout)) {
                        increaseLevel();
                    }
                }
                return true;

            default:
                return super.onKeyUp(keyCode, e);
        }
    }

    /**
     * Releases the players and stores the new intent. onCreate does not run again, so the new
     * extras are not read here.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        releasePlayer();
        setIntent(intent);
    }

    /**
     * Clears a stored boolean, then hands on to super.onPause.
     */
    @Override
    public final void onPause() {
        AppSettings.getInstance().putBoolean(StringDecryptor.decrypt("ScKit-a47193afca4358f2bb554f1ea0fba24230b5b6c2f70c5c399631e2be7e6e3166b7a99b18e46d4cf70102ae051998dea1", "ScKit-462504b1c3d4b227"), false);
        Log.v(StringDecryptor.decrypt("ScKit-b91ccf378d129cb0dc065031e5afa7fd", "ScKit-462504b1c3d4b227"), StringDecryptor.decrypt("ScKit-251d06e3f106bbeb1794bdbb43dbd32d", "ScKit-462504b1c3d4b227"));

        super.onPause();
    }

    /**
     * Sets stored flags, shows play_button and registers defaultReceiver once with
     * LocalBroadcastManager for one action.
     */
    @Override
    public final void onResume() {
        super.onResume();

        AppSettings.getInstance().putBoolean(StringDecryptor.decrypt("ScKit-93590ebe543614ca7ce9af4bd81e230f3c84be8b93db3efcbb8f89fd92cb2148efd8659920a3262389348d6967973ca9", "ScKit-2eca651cb25bfeaf"), true);

        if (!AppSettings.getInstance().getString(StringDecryptor.decrypt("ScKit-591b1472df758362b283fcffe5cf0a707a6f42cbba8825c00dc63db7e23e31bf", "ScKit-2eca651cb25bfeaf"), StringDecryptor.decrypt("ScKit-500b815af2040781de84d5376223893b", "ScKit-2eca651cb25bfeaf")).equals(StringDecryptor.decrypt("ScKit-500b815af2040781de84d5376223893b", "ScKit-2eca651cb25bfeaf"))) {

            AppSettings.getInstance().getString(StringDecryptor.decrypt("ScKit-591b1472df758362b283fcffe5cf0a707a6f42cbba8825c00dc63db7e23e31bf", "ScKit-2eca651cb25bfeaf"), StringDecryptor.decrypt("ScKit-500b815af2040781de84d5376223893b", "ScKit-2eca651cb25bfeaf")).equals(StringDecryptor.decrypt("ScKit-7182b3dd09962c2c74490cd6362f9e65", "ScKit-2eca651cb25bfeaf"));
        }
        // The button shows play_button on every resume, even if playerMode still holds
        // pausedState.
        playPauseButton.setBackgroundResource(R.drawable.play_button);

        // Registered once; onDestroy unregisters it.
        if (!defaultReceiverRegistered) {
            LocalBroadcastManager.getInstance(this).registerReceiver(defaultReceiver, new IntentFilter(StringDecryptor.decrypt("ScKit-bfcc0e44e6d6c916a5ab154006d96b667e67f3220b30dbbafdb97042d0d7138194e07f483c8e9c901c572500c438a424", "ScKit-2eca651cb25bfeaf")));
            defaultReceiverRegistered = true;
        }

        AppSettings.getInstance().putBoolean(StringDecryptor.decrypt("ScKit-fde8207f7c5d5c48879c5c4a171fa022473f6016f1c77010d322bc846470ca7f", "ScKit-2eca651cb25bfeaf"), true);
        AppSettings.getInstance().putString(StringDecryptor.decrypt("ScKit-5c572e5e128482ad28facc8c258d7fb127b395e980cbb6f74f8963c513d7fcba", "ScKit-2eca651cb25bfeaf"), StringDecryptor.decrypt("ScKit-48883a288777ef629aa31e73729406c2", "ScKit-2eca651cb25bfeaf"));
    }

    /**
     * Sets the same stored boolean as onResume to true; onStop sets it back to false.
     */
    @Override
    public final void onStart() {
        super.onStart();

        AppSettings.getInstance().putBoolean(StringDecryptor.decrypt("ScKit-93590ebe543614ca7ce9af4bd81e230f3c84be8b93db3efcbb8f89fd92cb2148efd8659920a3262389348d6967973ca9", "ScKit-2eca651cb25bfeaf"), true);

        Log.v(StringDecryptor.decrypt("ScKit-5d73b4811f8474ff9786196cef020ca1", "ScKit-2eca651cb25bfeaf"), StringDecryptor.decrypt("ScKit-fef80d1689caed61983186e06941bf88", "ScKit-2eca651cb25bfeaf"));
    }







    /**
     * Leaving the screen ends the activity: the button shows ic_player_play, the players and tasks
     * are released and finish() runs, so returning later goes through onCreate again.
     */
    @Override
    public final void onStop() {
        super.onStop();
        AppSettings.getInstance().putBoolean(StringDecryptor.decrypt("ScKit-93590ebe543614ca7ce9af4bd81e230f3c84be8b93db3efcbb8f89fd92cb2148efd8659920a3262389348d6967973ca9", "ScKit-2eca651cb25bfeaf"), false);
        String TAG = StringDecryptor.decrypt("ScKit-5d73b4811f8474ff9786196cef020ca1", "ScKit-2eca651cb25bfeaf");
        Log.v(TAG, StringDecryptor.decrypt("ScKit-f14435c9e2a3fede4cd5b9bb4d5d90f6", "ScKit-2eca651cb25bfeaf"));
        playPauseButton.setBackgroundResource(R.drawable.ic_player_play);
        Log.v(TAG, StringDecryptor.decrypt("ScKit-8105328943d68713bce1a341c69496cb", "ScKit-2eca651cb25bfeaf"));

        releasePlayer();
        cancelCallbacks();
        finish();
    }


    /**
     * Each time focus returns, the status and navigation bars are hidden again, except on a device
     * that is both the matching model and in TV mode. API 30 and later use the insets controller;
     * older versions set immersive flags, and the second call replaces the first.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            if (!Methods.isMatchingModel() || !Methods.isTelevisionMode(activity)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsHelper.prepareWindow(getWindow());
                    if (getWindow().getInsetsController() != null) {
                        getWindow().getInsetsController().hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        WindowInsetsHelper.configureController(getWindow().getInsetsController());
                    }
                } else {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
                }
            }
        }
    }

    /**
     * Sets the libVLC window to the split-layout box: 45% of screenWidth plus 1 dp wide, and 0.45
     * × screenWidth × 0.56 high. At 1920 px and density 2 that is 864 + 2 = 866 by 483. A fixed
     * aspect ratio string and scale 0 follow; a null mediaPlayer changes nothing.
     */
    public final void resizeVideoWindow() {
        if (mediaPlayer != null) {
            mediaPlayer.getVLCVout().setWindowSize((int) ((screenWidth * (SURFACE_WIDTH / 100)) + (int) (1 * density)), (int) ((screenWidth * (SURFACE_WIDTH / 100)) * ASPECT_RATIO));
            mediaPlayer.setAspectRatio(StringDecryptor.decrypt("ScKit-7b980fad9528ea3da07edf9046a714d9", "ScKit-2eca651cb25bfeaf"));
            mediaPlayer.setScale(0);
        }
    }

    /**
     * Builds a new LibVLC instance and MediaPlayer for url, attaches them to video_layout and
     * decides how to start. Options come from extraOption, outputFormat, fixed strings and an
     * audio output choice. The Media gets the user agent, an optional recording path and a
     * decoding setting. The mode setting then plays at once or checks stored entries for
     * categoryName.
     */
    public final void playVlcStream(String url) {

        // categoryName must not be null, since equals is called on it.
        boolean newCategory = !categoryName.equals(lastPath);
        String stringPlaceholder24 = StringDecryptor.decrypt("ScKit-a214357a413e4e66a64ca120d5d5e88f", "ScKit-2eca651cb25bfeaf");
        String stringPlaceholder2 = StringDecryptor.decrypt("ScKit-e7af68432d4a5e8b06b91b72a612b5a4", "ScKit-2eca651cb25bfeaf");

        String intentKey = StringDecryptor.decrypt("ScKit-4c7911bc211146f8f8f4bb180ff03c85", "ScKit-22f5c8c7ab024a6b");
        String intentDefault = StringDecryptor.decrypt("ScKit-5041d88371822c73411feff9291ab7e0", "ScKit-22f5c8c7ab024a6b");

        if (newCategory) {
            lastPath = categoryName;
            if (StringUtils.matches(intentKey, intentDefault, stringPlaceholder2)) {
                subtitleView.setText(categoryName2);
            }
            if (StringUtils.matches(intentKey, intentDefault, stringPlaceholder24)) {
                subtitleView.setText(categoryName2);
                titleView.setText(channelTitle);
            }
        }
        // streamUrl keeps the cleaned address, which the Media and the recording entry below both
        // use.
        streamUrl = url.replaceAll(StringDecryptor.decrypt("ScKit-e9606c59cf724e540fd320e629fc470c", "ScKit-22f5c8c7ab024a6b"), "");
        // releasePlayer runs before the new LibVLC is made, so the old libVLC objects are freed
        // first.
        releasePlayer();
        ArrayList<String> options = new ArrayList<>();
        options.add(extraOption);
        options.add(outputFormat);

        options.add(StringDecryptor.decrypt("ScKit-13bbbe4810c00fc2e18b89c43867592ec4938a4659157a5db3673c6f6e56659f", "ScKit-22f5c8c7ab024a6b"));
        options.add(StringDecryptor.decrypt("ScKit-223f68729c706aefdc9a87ba0072dcc1b45f84529c0b04b69fc74d5aa72a4f0c", "ScKit-22f5c8c7ab024a6b"));
        options.add(StringDecryptor.decrypt("ScKit-aa176a765b1b9cd029e2428e1a3169ae", "ScKit-22f5c8c7ab024a6b"));
        options.add(StringDecryptor.decrypt("ScKit-a496ad694cf51712acc529818801ec7eb45f84529c0b04b69fc74d5aa72a4f0c", "ScKit-22f5c8c7ab024a6b"));
        // One of two audio options is added, depending on whether HWDecoderUtil reports that the
        // device can use every audio output.
        if (HWDecoderUtil.getAudioOutputFromDevice() == HWDecoderUtil.AudioOutput.ALL) {
            options.add(StringDecryptor.decrypt("ScKit-564570a30e5bbefc2b7d042ffee34116", "ScKit-22f5c8c7ab024a6b"));
        } else {
            options.add(StringDecryptor.decrypt("ScKit-d22315a3601174042ba3f3b4619da19da606e48109bb82b50c02033643fe74e4", "ScKit-22f5c8c7ab024a6b"));
        }
        options.add(StringDecryptor.decrypt("ScKit-2b543dae80979c1f5c1bfd2695f0f78a5044a2492769678d0a77e6849dd230aa", "ScKit-22f5c8c7ab024a6b"));

        options.add(StringDecryptor.decrypt("ScKit-f988227410cf6a7ff94cb0f03a76efa5594a3bf97c12ce77f1ea7f7de832d942", "ScKit-22f5c8c7ab024a6b"));
        options.add(StringDecryptor.decrypt("ScKit-8c0d394a3545d8669ebe43ea374b9def22f7c8ceee7cd4e12dbdbdf233d95e31", "ScKit-22f5c8c7ab024a6b"));
        options.add(StringDecryptor.decrypt("ScKit-1a711668fa7d2df6e981643ab850a4ee82e20cb9f03f905706f57527fe8baa0e", "ScKit-22f5c8c7ab024a6b"));

        options.add(StringDecryptor.decrypt("ScKit-7dd30bfa3b3fe2f885f56243f3d40ff21a3b164f689246800c81f7d1aa976029", "ScKit-22f5c8c7ab024a6b"));

        libVlc = new LibVLC(activity, options);
        mediaPlayer = new MediaPlayer(libVlc);
        videoLayout = findViewById(R.id.video_layout);
        // Digital audio output is enabled on every new player.
        mediaPlayer.setAudioDigitalOutputEnabled(true);

        Media media = new Media(libVlc, Uri.parse(streamUrl));
        media.addOption(streamExtension);
        media.addOption(StringDecryptor.decrypt("ScKit-34e69289e2074b481fea717fd3db8525", "ScKit-a6074c50d76d5ac9"));
        media.addOption(StringDecryptor.decrypt("ScKit-7e4abfc706d6beb35f74429c6b4b039b", "ScKit-a6074c50d76d5ac9"));
        media.addOption(StringDecryptor.decrypt("ScKit-1c363ce9a61bf9506173b9596c06f4e0568467fb1a372f16d3d335229b2da4c8", "ScKit-a6074c50d76d5ac9") + userAgent);

        // In fullscreen mode the path is made distinct by the current timestamp, then recorded in
        // recordsDatabase and passed to the media as an option, so both hold the same path.
        if (isFullscreen) {
            String TAG = StringDecryptor.decrypt("ScKit-7cde6f5e27025fe6a596b7cf45a35ce3", "ScKit-a6074c50d76d5ac9");
            String tempTitle = channelTitle.replaceAll(StringDecryptor.decrypt("ScKit-a6043e502cd75f4ca17fdc17686e5555", "ScKit-a6074c50d76d5ac9"), "").replaceAll(StringDecryptor.decrypt("ScKit-e9606c59cf724e540fd320e629fc470c", "ScKit-22f5c8c7ab024a6b"), "");
            String tempPath = prefs.getString(StringDecryptor.decrypt("ScKit-85489e307fe21581dde3a8dd3d9ad3de", "ScKit-a6074c50d76d5ac9"), null) + StringDecryptor.decrypt("ScKit-0e892ed8788c4549106053ce64e3e18e", "ScKit-a6074c50d76d5ac9") + tempTitle + Methods.currentTimestamp() + StringDecryptor.decrypt("ScKit-72afbd0a976f8489e8b3fa0b203bc0e8", "ScKit-a6074c50d76d5ac9");
            Log.d(TAG, new StringBuilder(StringDecryptor.decrypt("ScKit-5d4e9326788826e5f19b126f3222613a55c68358e2704bad218ac086cd96697b3b21828427741cdb163331dac98ba13e", "ScKit-a6074c50d76d5ac9")).append(tempPath).toString());
            String accountName = StringDecryptor.decrypt("ScKit-be9980c657878fd5102c329f4f22ff85", "ScKit-a6074c50d76d5ac9");
            String listType = StringDecryptor.decrypt("ScKit-af6ea4ec8f11c5f973437cebf110e109", "ScKit-a6074c50d76d5ac9");
            recordsDatabase.insertEntry(tempPath, channelTitle, streamUrl, accountName, listType, Methods.currentDate());
            media.addOption(new StringBuilder(StringDecryptor.decrypt("ScKit-0be8c78b4751b5f8725e89510cd8a36f80933436eccbaa49ca3fa7c3a5bd1c89023ea11f95e97322d73659f45260511d9e5d80f5d1e0bac897db6945e8f1a825c567e8148eda66333d8fe25f5216d0c6", "ScKit-a6074c50d76d5ac9")).append(tempPath).append(StringDecryptor.decrypt("ScKit-d0f4913dee165698afa72f7329287b6a", "ScKit-e4d7a639dd33dabc")).toString());
        }
        // Hardware decoding is on when nothing is stored or the stored value matches, and off for
        // any other stored value. The second argument false means decoding is not forced.
        if (prefs.contains(StringDecryptor.decrypt("ScKit-b301a04a2e4d6a8ed6aff683193d274b", "ScKit-e4d7a639dd33dabc"))) {
            String hardwareDecoder = prefs.getString(StringDecryptor.decrypt("ScKit-b301a04a2e4d6a8ed6aff683193d274b", "ScKit-e4d7a639dd33dabc"), null);
            if (hardwareDecoder.equals(StringDecryptor.decrypt("ScKit-5dff7857484bcbddbf3fa2475d08c53e", "ScKit-e4d7a639dd33dabc"))) {
                media.setHWDecoderEnabled(true, false);
            } else {
                media.setHWDecoderEnabled(false, false);
            }
        } else {
            media.setHWDecoderEnabled(true, false);
        }

        // attachViews draws into videoLayout with subtitles enabled and without a TextureView.
        mediaPlayer.attachViews(videoLayout, null, true, false);
        mediaPlayer.setMedia(media);
        // The player keeps its own reference to the media.
        media.release();
        if (currentTitle.equals(StringDecryptor.decrypt("ScKit-ace74c4fbf740d9ee44d0821dc6a61fd", "ScKit-e4d7a639dd33dabc"))) {
            resizeVideoWindow();
        } else {
            if (mediaPlayer != null) {
                mediaPlayer.getVLCVout().setWindowSize(screenWidth, screenHeight);
                applyAspectRatio(true);
            }
        }
        mediaPlayer.setEventListener(new PlayerEventListener(this));
        // The aspect mode is applied again after the window size is set, silently so no toast
        // appears.
        applyAspectRatio(true);

        // Plays at once when the mode setting is missing, equals its default or matches one other
        // value.
        if (AppSettings.getInstance().getString(intentKey, intentDefault).equals(intentDefault) || StringUtils.matches(intentKey, intentDefault, StringDecryptor.decrypt("ScKit-12e9bc69435ba534d90bd8a1faa0466d", "ScKit-e4d7a639dd33dabc"))) {
            mediaPlayer.play();
        } else {
            boolean isSecondMode = StringUtils.matches(intentKey, intentDefault, stringPlaceholder2);
            String format = StringDecryptor.decrypt("ScKit-2e6ce117fa5e3d148418d7da4e6e3cf6", "ScKit-e4d7a639dd33dabc");
            String namespace = StringDecryptor.decrypt("ScKit-5b3646491a659ed41b9576289706c662", "ScKit-e4d7a639dd33dabc");
            if (isSecondMode) {
                subtitleView.setText(categoryName2);
                String status = StringDecryptor.decrypt("ScKit-510abbbaa72393720902e91c7d697bbb", "ScKit-e4d7a639dd33dabc");
                // Stored entries are checked only when sourceType matches. If one exists,
                // autoStart is set, an entry is stored, the player is started and paused at once,
                // and the resume question opens; with none, playIfAllowed decides.
                if (sourceType.equals(status)) {
                    // the cache key is built from the namespace and format parts plus the category
                    StringBuilder cacheKey = new StringBuilder();
                    AppShortcuts.appendSetting(namespace, "", cacheKey, format);
                    matchCount = database.countMatching(cacheKey.append(categoryName).toString());
                    if (matchCount > 0) {
                        autoStart = true;
                        StringBuilder storeKey = new StringBuilder();
                        AppShortcuts.appendSetting(namespace, "", storeKey, format);
                        database.storeEntry(storeKey.append(categoryName).toString());
                        mediaPlayer.play();
                        mediaPlayer.pause();
                        showInfoDialog();
                    } else {
                        playIfAllowed();
                    }
                } else {
                    // When sourceType does not match, no lookup is done; autoStart is set
                    // before playIfAllowed() runs.
                    autoStart = true;
                    playIfAllowed();
                }
                scheduleStart();
            } else if (StringUtils.matches(intentKey, intentDefault, stringPlaceholder24)) {
                // This mode always checks stored entries, whatever sourceType holds.
                subtitleView.setText(categoryName2);
                StringBuilder cacheKey = new StringBuilder();
                AppShortcuts.appendSetting(namespace, "", cacheKey, format);
                matchCount = database.countMatching(cacheKey.append(categoryName).toString());
                if (matchCount > 0) {
                    autoStart = true;
                    StringBuilder storeKey = new StringBuilder();
                    AppShortcuts.appendSetting(namespace, "", storeKey, format);
                    database.storeEntry(storeKey.append(categoryName).toString());
                    mediaPlayer.play();
                    mediaPlayer.pause();
                    showInfoDialog();
                } else {
                    playIfAllowed();
                }
                scheduleStart();
            }
        }
    }









    /**
     * Modes 0 to 4 set the VLC aspect ratio and scale. Any other mode, or a null mediaPlayer,
     * changes nothing, and unless silent the toast still shows with an empty label.
     */
    public final void applyAspectRatio(boolean silent) {
        String aspectRatioStr = "";
        if(mediaPlayer != null) {
            int mode = aspectMode;
            // Modes 0 and 3 clear the ratio, with mode 3 also setting scale 1.0. Modes 1 and 2 set
            // fixed ratio strings. Mode 4 joins screenWidth and screenHeight, such as 1920 and
            // 1080, with a separator.
            if (mode == 0) { mediaPlayer.setAspectRatio(null); mediaPlayer.setScale(0.0f); aspectRatioStr = StringDecryptor.decrypt("ScKit-26d957d112670b6184e28ef05723aa96", "ScKit-13bb6c76be28e9b3"); }
            else if (mode == 1) { aspectRatioStr = StringDecryptor.decrypt("ScKit-80916c8c4596b9d36d57439188eb088a", "ScKit-13bb6c76be28e9b3"); mediaPlayer.setAspectRatio(aspectRatioStr); mediaPlayer.setScale(0.0f); }
            else if (mode == 2) { aspectRatioStr = StringDecryptor.decrypt("ScKit-7732eab8dfa438c7d7ecdab230d3069a", "ScKit-13bb6c76be28e9b3"); mediaPlayer.setAspectRatio(aspectRatioStr); mediaPlayer.setScale(0.0f); }
            else if (mode == 3) { mediaPlayer.setAspectRatio(null); mediaPlayer.setScale(1.0f); aspectRatioStr = StringDecryptor.decrypt("ScKit-7d07cc174908a6fe271e57939bb2025b", "ScKit-13bb6c76be28e9b3"); }
            else if (mode == 4) { mediaPlayer.setAspectRatio(screenWidth+StringDecryptor.decrypt("ScKit-01aeb8bd7f7d5eadf7cd3b5db9cdb4e0", "ScKit-13bb6c76be28e9b3")+screenHeight); mediaPlayer.setScale(0.0f); aspectRatioStr = StringDecryptor.decrypt("ScKit-c594e45a737085a1def658989a849307", "ScKit-13bb6c76be28e9b3"); }
        }
        if (!silent) Toast.makeText(this, StringDecryptor.decrypt("ScKit-a7117cb38abed2635e43368eb73baa10", "ScKit-13bb6c76be28e9b3") + aspectRatioStr, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows text in a dialog with one fixed-label button. Its DialogCloseListener gets the dialog
     * and selector 3.
     */
    public final void showMessageDialog(String text) {
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.activity_info_dialog, null);
        AlertDialog m_Dialog = new AlertDialog.Builder(activity).create();
        // prepares the dialog window and returns the view with the given id
        TextView textView = (TextView) AppShortcuts.setDialogContent(m_Dialog.getWindow(),
                new ColorDrawable(Color.parseColor(StringDecryptor.decrypt("ScKit-299862c5f157db04638fe22cf190c789", "ScKit-13bb6c76be28e9b3"))),
                m_Dialog, dialogView, R.id.textInfo);
        textView.setText(text);
        Button okButton = dialogView.findViewById(R.id.okBtn);
        okButton.setText(StringDecryptor.decrypt("ScKit-fdf7f1a27ece8280b63ec87ec6410d59", "ScKit-13bb6c76be28e9b3"));
       okButton.setOnClickListener(new DialogCloseListener(m_Dialog,3));
        m_Dialog.show();
    }

    /**
     * Chooses the ExoPlayer source for uri from Util.inferContentType on the last path segment and
     * from currentMode. DASH and SmoothStreaming always use their own factories. HLS and other
     * types use HLS or progressive loading, depending on currentMode, and set it when empty. Type
     * 3, RTSP in ExoPlayer's numbering, any other type, and an HLS or other type with an unmatched
     * mode all end in IllegalStateException naming the type.
     */
    public final BaseMediaSource createMediaSource(Uri uri, DefaultDataSourceFactory dataSourceFactory) {
        Log.d(StringDecryptor.decrypt("ScKit-d92563e86a3598abf4cc21f0fe49d364", "ScKit-2d9ac6144e50d1fe"), StringDecryptor.decrypt("ScKit-6d09c0c0911639c07f62e26d0082e881337d3d78d3d3cca0201c953df1f4c0e0fa7c86e46aeda0dddac4cd2b558c2735", "ScKit-2d9ac6144e50d1fe")+currentMode);
        // This extractor factory is used only by the progressive branches.
        DefaultExtractorsFactory extractor = new DefaultExtractorsFactory();
        synchronized (extractor) {
            extractor.tsMode = 1;
        }
        extractor.addFlags(8);
        extractor.addFlags(1);

        int type = Util.inferContentType(uri.getLastPathSegment());
        // 0 is DASH, 1 is SmoothStreaming; 2 and 4 pick HLS or progressive from the current mode
        switch (type) {
            case 0:
                return new DashMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(uri));
            case 1:
                return new SsMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(uri));
            case 2:
                // An empty mode takes the HLS loader here and pins currentMode to that value, so
                // later calls for this URL type keep using HLS. A mode already set to the
                // progressive value switches this type to ProgressiveMediaSource instead.
                if (currentMode.equals("") || currentMode.equals(StringDecryptor.decrypt("ScKit-980fbdf496d33e65aa38f5fbe75c3905", "ScKit-2d9ac6144e50d1fe"))) {
                    currentMode = StringDecryptor.decrypt("ScKit-980fbdf496d33e65aa38f5fbe75c3905", "ScKit-2d9ac6144e50d1fe");
                    Log.d(StringDecryptor.decrypt("ScKit-d92563e86a3598abf4cc21f0fe49d364", "ScKit-2d9ac6144e50d1fe"), StringDecryptor.decrypt("ScKit-a5a8612ca8d3f0a513694dcbf59cbc8c82e0711096dd801171114d3da11fca85a7a0f0c2a6d65e37c2a0062a99ddc797", "ScKit-2d9ac6144e50d1fe"));
                    HlsMediaSource.Factory mediaSourceFactory = new HlsMediaSource.Factory(dataSourceFactory);
                    // Chunkless preparation lets the HLS source prepare from the playlist without
                    // first loading media chunks.
                    mediaSourceFactory.allowChunklessPreparation = true;
                    mediaSourceFactory.extractorFactory = new DefaultHlsExtractorFactory(9, false);
                    return mediaSourceFactory.createMediaSource(MediaItem.fromUri(uri));
                } else if (currentMode.equals((StringDecryptor.decrypt("ScKit-6292265e1c307ce83bc342174dcab9c9", "ScKit-2d9ac6144e50d1fe")))) {
                    Log.d(StringDecryptor.decrypt("ScKit-d92563e86a3598abf4cc21f0fe49d364", "ScKit-2d9ac6144e50d1fe"), StringDecryptor.decrypt("ScKit-a5a8612ca8d3f0a513694dcbf59cbc8c92fd1c90bf7b08149c8e364b7bbc44c8f2d4e96b8afc24f9b0d4b127848f65d1", "ScKit-2d9ac6144e50d1fe"));
                    currentMode = StringDecryptor.decrypt("ScKit-6292265e1c307ce83bc342174dcab9c9", "ScKit-2d9ac6144e50d1fe");
                    ExtractorFactory chunkExtractor = new ExtractorFactory(extractor, 19);
                    Object drmSessionMgrLock = new Object();
                    DefaultLoadErrorHandlingPolicy loadErrorMgr = new DefaultLoadErrorHandlingPolicy();
                    MediaItem mediaSourceUri = MediaItem.fromUri(uri);
                    mediaSourceUri.localConfiguration.getClass();
                    mediaSourceUri.localConfiguration.getClass();
                    MediaItem.DrmConfiguration drmConfig = mediaSourceUri.localConfiguration.drmConfiguration;
                    DrmSessionManager drmSessionMgr = null;
                    // A DRM manager is built only when the entry carries a DRM configuration and
                    // the device runs API 18 or later. Otherwise DRM_UNSUPPORTED is passed to
                    // the source.
                    if (drmConfig != null && Util.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        synchronized (drmSessionMgrLock) {
                            if (!Util.areEqual(drmConfig, null)) {
                                drmSessionMgr = DefaultDrmSessionManagerProvider.createManager(drmConfig);
                            }
                            drmSessionMgr.getClass();
                        }
                    } else {
                        drmSessionMgr = DrmSessionManager.DRM_UNSUPPORTED;
                    }
                    // 1,048,576 bytes, 1 MiB, is the continue-loading check interval passed to
                    // ProgressiveMediaSource.
                    return new ProgressiveMediaSource(mediaSourceUri,
                            dataSourceFactory, chunkExtractor, drmSessionMgr, loadErrorMgr, 1048576);
                }
                // no mode matched: falls through to the checks below and then to the error
            case 4:
                // For this type an empty mode defaults to ProgressiveMediaSource, the reverse of the
                // case above. A mode pinned to the HLS value still builds an HLS source, so the
                // chosen mode wins over the detected type.
                if (currentMode.equals("") || currentMode.equals((StringDecryptor.decrypt("ScKit-6292265e1c307ce83bc342174dcab9c9", "ScKit-2d9ac6144e50d1fe")))) {
                    currentMode = StringDecryptor.decrypt("ScKit-6292265e1c307ce83bc342174dcab9c9", "ScKit-2d9ac6144e50d1fe");
                    Log.d(StringDecryptor.decrypt("ScKit-d92563e86a3598abf4cc21f0fe49d364", "ScKit-2d9ac6144e50d1fe"), StringDecryptor.decrypt("ScKit-a5a8612ca8d3f0a513694dcbf59cbc8c92fd1c90bf7b08149c8e364b7bbc44c8f2d4e96b8afc24f9b0d4b127848f65d1", "ScKit-2d9ac6144e50d1fe"));
                    ExtractorFactory chunkExtractor = new ExtractorFactory(extractor, 19);
                    Object drmSessionMgrLock = new Object();
                    DefaultLoadErrorHandlingPolicy loadErrorMgr = new DefaultLoadErrorHandlingPolicy();
                    MediaItem mediaSourceUri = MediaItem.fromUri(uri);
                    mediaSourceUri.localConfiguration.getClass();
                    mediaSourceUri.localConfiguration.getClass();
                    MediaItem.DrmConfiguration drmConfig = mediaSourceUri.localConfiguration.drmConfiguration;
                    DrmSessionManager drmSessionMgr = null;
                    if (drmConfig != null && Util.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        synchronized (drmSessionMgrLock) {
                            if (!Util.areEqual(drmConfig, null)) {
                                drmSessionMgr = DefaultDrmSessionManagerProvider.createManager(drmConfig);
                            }
                            drmSessionMgr.getClass();
                        }
                    } else {
                        drmSessionMgr = DrmSessionManager.DRM_UNSUPPORTED;
                    }
                    return new ProgressiveMediaSource(mediaSourceUri,
                            dataSourceFactory, chunkExtractor, drmSessionMgr, loadErrorMgr, 1048576);
                } else if (currentMode.equals(StringDecryptor.decrypt("ScKit-980fbdf496d33e65aa38f5fbe75c3905", "ScKit-2d9ac6144e50d1fe"))) {
                    currentMode = StringDecryptor.decrypt("ScKit-980fbdf496d33e65aa38f5fbe75c3905", "ScKit-2d9ac6144e50d1fe");
                    Log.d(StringDecryptor.decrypt("ScKit-d92563e86a3598abf4cc21f0fe49d364", "ScKit-2d9ac6144e50d1fe"), StringDecryptor.decrypt("ScKit-a5a8612ca8d3f0a513694dcbf59cbc8c82e0711096dd801171114d3da11fca85a7a0f0c2a6d65e37c2a0062a99ddc797", "ScKit-2d9ac6144e50d1fe"));
                    HlsMediaSource.Factory mediaSourceFactory = new HlsMediaSource.Factory(dataSourceFactory);
                    mediaSourceFactory.allowChunklessPreparation = true;
                    mediaSourceFactory.extractorFactory = new DefaultHlsExtractorFactory(9, false);
                    return mediaSourceFactory.createMediaSource(MediaItem.fromUri(uri));
                }
            // Reached for types without a case, and by fall-through when neither branch above
            // matched currentMode.
            default:
                throw new IllegalStateException(StringUtils.concat(StringDecryptor.decrypt("ScKit-eb86066de02e001424958fa492066c80a490e36182fed03037eb44f79e126448", "ScKit-2d9ac6144e50d1fe"), type));
        }
    }

    /**
     * Moves to the next episode in SeriesActivity.seasonJsonArray, or finishes when the index
     * passes the end. The address is the stored server, or the saved server URL when that setting
     * is unset, plus a fixed path, the encoded username and password, then the id and extension,
     * unless the episode has a direct URL. Titles update, the old players and hideControlsTask go,
     * autoStart and finished are cleared, and the engine setting picks the play method.
     */
    public final void playNextEpisode2() {
        busy = false; seekPanel.setVisibility(View.GONE);
        // pageIndex is incremented before the check and stays incremented if the activity
        // finishes. With 5 episodes, index 3 goes to 4 and plays; index 4 goes to 5 and finishes.
        if(++SeriesActivity.pageIndex < SeriesActivity.seasonJsonArray.length()) {
            String dashSep = StringDecryptor.decrypt("ScKit-bcfa7a430dd51c662d0fed0e81122a66", "ScKit-02d6815ccc2d3a15");
            String directUrlKey = StringDecryptor.decrypt("ScKit-089e9bce1278fdf68b994b439760dbf1", "ScKit-02d6815ccc2d3a15");
            String separator = StringDecryptor.decrypt("ScKit-5e617a928c6a03beca1c6350d29e884b", "ScKit-02d6815ccc2d3a15");
            String serverUrlKey = StringDecryptor.decrypt("ScKit-0b0c21fee01a6560a2aa7f48e04d6e3bbc94de4ba5ee24e3daead642b625de35", "ScKit-02d6815ccc2d3a15");
            String charsetName = StringDecryptor.decrypt("ScKit-8236a477386301693d3fa92d890127a6", "ScKit-02d6815ccc2d3a15");
            String unsetServerUrl = StringDecryptor.decrypt("ScKit-f5aa1ec4d196a508dba157c72d3bbaa8", "ScKit-02d6815ccc2d3a15");
            String usernameEncoded = Encrypt.encrypt(adController.username);
            String passwordEncoded = Encrypt.encrypt(adController.password);
            try {
                // Username and password pass through Encrypt.encrypt and then URL encoding; if the
                // charset is rejected, the Encrypt.encrypt results are used as they are.
                usernameEncoded = URLEncoder.encode(usernameEncoded, charsetName);
                passwordEncoded = URLEncoder.encode(passwordEncoded, charsetName);
            } catch (UnsupportedEncodingException ignored) {}

            // A JSON failure is ignored, so playback goes on with streamUrl as last assigned
            // before the failure.
            try {
                JSONObject episodeJson = SeriesActivity.seasonJsonArray.getJSONObject(SeriesActivity.pageIndex);
                String baseUrl = AppSettings.getInstance().getString(serverUrlKey, unsetServerUrl).equals(unsetServerUrl) ? Encrypt.encrypt(adController.url) : AppSettings.getInstance().getString(serverUrlKey, unsetServerUrl);
                streamUrl = baseUrl + StringDecryptor.decrypt("ScYjj-7u044115lvj8sz7dxb718q66933jr378", "ScKit-02d6815ccc2d3a15") + usernameEncoded + separator + passwordEncoded + separator;
                if (episodeJson.getString(directUrlKey).equals("")) {
                    streamUrl = streamUrl+ episodeJson.getString(StringDecryptor.decrypt("ScKit-ef2ea2608fdfbe8b416943cdd5f0d517", "ScKit-02d6815ccc2d3a15")) + StringDecryptor.decrypt("ScKit-32ee039e21d664031b6751e352aa3ee7", "ScKit-02d6815ccc2d3a15") + episodeJson.getString(StringDecryptor.decrypt("ScKit-e7ec39b722727825c3a9fce55f7d182565a7cde83d7fc39d95ea79ee88ce3b08", "ScKit-02d6815ccc2d3a15"));
                }else streamUrl =  episodeJson.getString(directUrlKey);
                categoryName2 = activity.getString(R.string.stremio)+dashSep+ episodeJson.getString(StringDecryptor.decrypt("ScKit-879426fb0d6b14e3f25df03201506385", "ScKit-02d6815ccc2d3a15"))+StringDecryptor.decrypt("ScKit-ff48bc783a2fc12920ee55b1f09363a0", "ScKit-02d6815ccc2d3a15")+activity.getString(R.string.m3uStream)+dashSep+ episodeJson.getString(StringDecryptor.decrypt("ScKit-a46efc9a7dc3c822181e291b50f3edd8", "ScKit-02d6815ccc2d3a15"));
                channelTitle = episodeJson.getString(StringDecryptor.decrypt("ScKit-b0f0b3dc0b994f20684a1d680b4714ba", "ScKit-02d6815ccc2d3a15"));
                categoryName = episodeJson.getString(StringDecryptor.decrypt("ScKit-ef2ea2608fdfbe8b416943cdd5f0d517", "ScKit-02d6815ccc2d3a15"));
                titleView.setText(channelTitle);
            } catch (JSONException ignored) {
            }


            releasePlayer();
            // mainHandler exists whenever hideControlsTask does, since scheduleStart creates both
            // together.
            if (hideControlsTask != null) mainHandler.removeCallbacks(hideControlsTask);
            autoStart = false; finished=false;
            PrefsStore settings = AppSettings.getInstance();
            String playerKey = StringDecryptor.decrypt("ScKit-8250b8252570c75031512bd059f80e2efe7e626dcd531dd9526254b03a1ccb16", "ScKit-02d6815ccc2d3a15");
            String defaultPlayer = StringDecryptor.decrypt("ScKit-709fe359ee75afa11a8cfacb0b77226e", "ScKit-02d6815ccc2d3a15");
            String player = settings.getString(playerKey, defaultPlayer);
            if (player.equals(defaultPlayer)) {
                playStream(streamUrl);
            } else if (player.equals(StringDecryptor.decrypt("ScKit-ab5d2f87274a0810ff95b22960ec3783", "ScKit-1e8185bc5ce0e2d2"))) {
                playVlcStream(streamUrl);
            }
        } else finish();
    }

    /**
     * The seek goes through activePlayer or mediaPlayer depending on the stored player setting. Both
     * paths reset the hide timers first.
     */
    public final void seekByStep() {
        resetTimers();
        // jump 15 seconds forward
        if (AppSettings
                .getInstance().getString(StringDecryptor.decrypt("ScKit-e5713f352b0d971a89568d50612c8aaf08688098aed02fc02dddc1b075d00a82", "ScKit-1e8185bc5ce0e2d2"), StringDecryptor.decrypt("ScKit-faa0c970133f35b057c0d170c2d8ec95", "ScKit-1e8185bc5ce0e2d2")).equals(StringDecryptor.decrypt("ScKit-faa0c970133f35b057c0d170c2d8ec95", "ScKit-1e8185bc5ce0e2d2"))) {
            // Near the end the seek is clamped to 2 s before the duration and the status is reset.
            // At 3,590,000 of 3,600,000 ms the target is 3,598,000; at 60,000 it is 75,000, and
            // the bar shows 75.
            if ((activePlayer.getCurrentPosition() + 15000) > activePlayer.getDuration()) {
                activePlayer.seekTo(5, activePlayer.getDuration() - 2000);
                resetStatus(); volumeSeekBar.setProgress(volumeSeekBar.getProgress());
            } else { int currentPosition = (int) (activePlayer.getCurrentPosition() + 15000);
                activePlayer.seekTo(5, currentPosition);
                volumeSeekBar.setProgress((int)(activePlayer.getCurrentPosition() / 1000)); }
        } else if (StringUtils.matches(StringDecryptor.decrypt("ScKit-e5713f352b0d971a89568d50612c8aaf08688098aed02fc02dddc1b075d00a82", "ScKit-1e8185bc5ce0e2d2"), StringDecryptor.decrypt("ScKit-faa0c970133f35b057c0d170c2d8ec95", "ScKit-1e8185bc5ce0e2d2"), StringDecryptor.decrypt("ScKit-ab5d2f87274a0810ff95b22960ec3783", "ScKit-1e8185bc5ce0e2d2")))
            if (mediaPlayer.isPlaying()) {
                if ((mediaPlayer.getTime() + 15000) > mediaPlayer.getLength()) {
                    mediaPlayer.setTime(mediaPlayer.getLength() - 2000);
                } else {
                    mediaPlayer.setTime(mediaPlayer.getTime() + 15000);
                }
            }
    }


















    /**
     * Jumps 15 s back on the engine the stored setting names, after resetting the timers. For
     * ExoPlayer, under 15 s in it seeks to 1 ms and steps to the previous channel; otherwise it
     * seeks back and shows the new second on volumeSeekBar. 40,000 ms goes to 25,000 with the bar
     * at 25, and 9,000 ms goes to 1 ms and calls movePrevious. libVLC, only while playing, goes to
     * 0 under 15 s.
     */
    public final void rewind() {
        resetTimers();
        PrefsStore prefs = AppSettings.getInstance();
        String keyVod = StringDecryptor.decrypt("ScKit-e5713f352b0d971a89568d50612c8aaf08688098aed02fc02dddc1b075d00a82", "ScKit-1e8185bc5ce0e2d2");
        String defVod = StringDecryptor.decrypt("ScKit-faa0c970133f35b057c0d170c2d8ec95", "ScKit-1e8185bc5ce0e2d2");
        String vodVal = prefs.getString(keyVod, defVod);
        int targetPositionMs;
        if (vodVal.equals(defVod)) {
            ExoPlayer controller = activePlayer;
            long position = controller.getCurrentPosition();
            if (position - 15000L < 0) {
                activePlayer.seekTo(5, 1L);
                movePrevious();
            } else {
                targetPositionMs = (int) (activePlayer.getCurrentPosition() - 15000);
                activePlayer.seekTo(5, targetPositionMs);
                volumeSeekBar.setProgress((int) (activePlayer.getCurrentPosition() / 1000));
            }
        } else if (StringUtils.matches(keyVod, defVod, StringDecryptor.decrypt("ScKit-ab5d2f87274a0810ff95b22960ec3783", "ScKit-1e8185bc5ce0e2d2"))) {
            if (mediaPlayer.isPlaying()) {
                if (mediaPlayer.getTime() < 15000) {
                    mediaPlayer.setTime(0);
                } else {
                    MediaPlayer player = mediaPlayer;
                    player.setTime(player.getTime() - 15000);
                }
            }
        }
    }

    /**
     * Starts a guide download for currentChannelId. It resets currentPage and epgEntries, stamps
     * currentDate, and builds the address from the saved server, a stored value, the stream id,
     * the current year and the month value twice. The address is cleaned with two replacements
     * before TextRequest takes it.
     */
    public final void requestEpg() {
        currentPage = 0;
        currentDate = Methods.currentTimestamp();
        epgEntries = null;
        epgEntries = new ArrayList();

        String streamId = currentChannelId;
        String adatp_URL_VODS = Encrypt.encrypt(adController.url)
                + StringDecryptor.decrypt("ScKit-1798caa3ecdbbaf9e0f6b451eca928b66e5c851b3ac9c1e3641b345e1c5ef96a", "ScKit-1e8185bc5ce0e2d2")
                + Encrypt.encrypt(prefs.getString(StringDecryptor.decrypt("ScKit-b5decd0742dff78caa4c502b33b6375c", "ScKit-1e8185bc5ce0e2d2"), (String) null))
                + StringDecryptor.decrypt("ScKit-d05ae902674c2729e693fb06bc9699f5", "ScKit-1e8185bc5ce0e2d2")
                + streamId
                + StringDecryptor.decrypt("ScKit-e7c22eb8b5d83869ebd0ab0dba382721", "ScKit-1e8185bc5ce0e2d2")
                + String.valueOf(Calendar.getInstance().get(1))
                + StringDecryptor.decrypt("ScKit-67e70046f6bbf66a2b6948518a599360", "ScKit-1e8185bc5ce0e2d2")
                + Methods.getCurrentMonth()
                + StringDecryptor.decrypt("ScKit-375a27aad87bd503ec6b34421a8d99f5", "ScKit-1e8185bc5ce0e2d2")
                + Methods.getCurrentMonth();
        String cleanedUrl = adatp_URL_VODS
                .replaceAll(StringDecryptor.decrypt("ScKit-eaf9b87ccf21a5e1fba1ea19c5112d5d", "ScKit-1e8185bc5ce0e2d2"), StringDecryptor.decrypt("ScKit-b43997fd1adcad3c8f654ccf20d155cc", "ScKit-1e8185bc5ce0e2d2"))
                .replaceAll(StringDecryptor.decrypt("ScKit-87c07a52852f8a24fb81a2bc16566d49", "ScKit-1e8185bc5ce0e2d2"), "");
        try {
            // The TextRequest is given this activity as both context and result sink. A failure
            // here is only logged and leaves the guide empty.
            new TextRequest(this, this, StringDecryptor.decrypt("ScKit-0694a5bf509a41e1b470354a367faf4b", "ScKit-04b1e5a212c862ef"), cleanedUrl);
        } catch (Exception e) {
            Log.d(StringDecryptor.decrypt("ScKit-b05402a68a3fc7d538c660e00f80e0ed", "ScKit-04b1e5a212c862ef"), StringDecryptor.decrypt("ScKit-b1d83f11989a50dd2d09839d7b459aadc3a1fc4fa541a6436b6db8594412e781f8c2d2500564077a2998d1566c83af47712f9070a01faf947992e0d4f3b8bff2", "ScKit-04b1e5a212c862ef"));

        }

    }

    /**
     * Fills epgEntries for channelId from one of two sources and updates the now and next views.
     * The cache source reads rows in the range Methods.getTimeRange gives for 12 and the channel's
     * cache key. The other scans Config.programs for items whose date field equals channelId and
     * that end 2 or more minutes from now, leaving out whole days. Rows are sorted, a placeholder
     * is added when none remain, and one CMD value also rewrites the title views.
     */
    public final void populateEpg(String channelId, String CMD) {
        String epg_tag = new StringBuilder(StringDecryptor.decrypt("ScKit-d23d86acd344f072abbdf0478e7e7d5d7a513a563504949c2d8b59c7253421cb2d98bfd56ab166f61926b8386f3cd963", "ScKit-04b1e5a212c862ef")).append(channelId).toString();
        Log.d(StringDecryptor.decrypt("ScKit-b05402a68a3fc7d538c660e00f80e0ed", "ScKit-04b1e5a212c862ef"), epg_tag);
        epgEntries = new ArrayList();

        String cmd_now = Methods.currentTimestamp();
        // The logo at cachedKey loads into posterView, with a drawable by numeric id as the
        // fallback.
        Glide.with(activity).load(cachedKey).fitCenter()
                .error(2131232902).into(posterView);
        PrefsStore prefs = AppSettings.getInstance();
        String guideSourceKey = StringDecryptor.decrypt("ScKit-3de7ececd8e2757a395683cfaa36affa", "ScKit-04b1e5a212c862ef");
        String cacheSource = StringDecryptor.decrypt("ScKit-981d446c02df8f92a5036c52f4efb91d", "ScKit-04b1e5a212c862ef");
        String guideSource = prefs.getString(guideSourceKey, cacheSource);
        String descriptionKey = StringDecryptor.decrypt("ScKit-a7c328ad87966a1381652c6e1cdca1ef", "ScKit-04b1e5a212c862ef");
        String format = StringDecryptor.decrypt("ScKit-4c6562ebc83400f95f95e85c535071e0", "ScKit-04b1e5a212c862ef");
        String titleKey = StringDecryptor.decrypt("ScKit-1c55bc09c3756291b17e163d1101fc90", "ScKit-d6df05f3108c3bac");
        String endKey = StringDecryptor.decrypt("ScKit-0a366dcbd5137f3c3947d6f3f25d2b0a", "ScKit-d6df05f3108c3bac");
        String startKey = StringDecryptor.decrypt("ScKit-aa76b466cc74f3d382f258b6fa7bd7be", "ScKit-d6df05f3108c3bac");
        if (guideSource.equals(cacheSource)) {
            // Guide entries come from the local cache
            EpgCache db = new EpgCache(activity, 2);
            String last_time = db.getCacheKey(channelId);
            ArrayList temp = new ArrayList();
            // A cache key of four characters or fewer means no range is read and temp stays empty.
            if (last_time.length() > 4) {
                temp.clear();
                String[] toAndFrom = Methods.getTimeRange(12, last_time);
                temp = db.loadEntries(toAndFrom[0], toAndFrom[1], channelId);
            }
            if (temp.size() > 0) {
                for (int i = 0; i < temp.size(); i++) {
                    String start_time = Methods.adjustTimeOffset(((EpgItem) temp.get(i)).startTime);
                    String end_time = Methods.adjustTimeOffset(((EpgItem) temp.get(i)).endTime);
                    HashMap<String, String> map = new HashMap();
                    map.put(titleKey, ((EpgItem) temp.get(i)).title);
                    map.put(descriptionKey, ((EpgItem) temp.get(i)).description);
                    map.put(startKey, start_time);
                    map.put(endKey, end_time);
                    epgEntries.add(map);
                }
            }
        } else {
            if (Config.programs != null && Config.programs.size() > 0) {
                for (int i = 0; i < Config.programs.size(); i++) {
                    if (((EpgItem) Config.programs.get(i)).date != null && ((EpgItem) Config.programs.get(i)).date.equals(channelId)) {
                        String start_time = Methods.adjustTimeOffset(((EpgItem) Config.programs.get(i)).startTime);
                        String end_time = Methods.adjustTimeOffset(((EpgItem) Config.programs.get(i)).endTime);
                        SimpleDateFormat nowdate = new SimpleDateFormat(format);
                        int hours = 0, mins = 0;
                        long diff = 0;
                        // Time left until the programme ends, without whole days
                        try {
                            // The remaining time ignores whole days. Example: an end 2 h 30 min
                            // ahead gives diff 9,000,000 ms, days 0, hours 2, mins 30. An end 1 day 1
                            // h ahead leaves 60 minutes once the day is removed.
                            Date endDate = nowdate.parse(end_time);
                            Date nowDate = nowdate.parse(nowdate.format(new Date()));
                            diff = (endDate.getTime() - nowDate.getTime());
                            int days = (int) (diff / (1000 * 60 * 60 * 24));
                            diff = diff - (days * (1000 * 60 * 60 * 24));
                            hours = (int) (diff / (1000 * 60 * 60));
                            diff = diff - (hours * (1000 * 60 * 60));
                            mins = (int) (diff / (1000 * 60));
                        } catch (ParseException e) {
                            // An end time that does not parse skips the item.
                            continue;
                        }
                        // minutes counts the remaining hours and minutes without whole days. 2 h
                        // 30 min gives 150 and the item is kept; a programme ending within the
                        // next minute, or already past, gives 1 or less and is skipped.
                        int minutes = hours * 60 + mins;
                        if (minutes > 1 && minutes < 1450) {
                            if (Methods.compareDateStrings(end_time, cmd_now).equals(StringDecryptor.decrypt("ScKit-6a31d7accfafeb39294fbb3b647393d4", "ScKit-d6df05f3108c3bac"))) {
                                HashMap<String, String> map = new HashMap();
                                map.put(titleKey, ((EpgItem) Config.programs.get(i)).title);
                                map.put(descriptionKey, ((EpgItem) Config.programs.get(i)).description);
                                map.put(startKey, start_time);
                                map.put(endKey, end_time);
                                epgEntries.add(map);
                            }
                        }
                    }
                }
            }
        }
        if (epgEntries.size() > 0) {
            // Rows are sorted only when there are any, and the first two in sorted order are read
            // below as now and next.
            Collections.sort(epgEntries, new EntryComparator(3));
        }
        String key4 = StringDecryptor.decrypt("ScKit-c2013984a1c6b01f10093b978bea2139", "ScKit-d6df05f3108c3bac");
        // With no rows, one placeholder is added so the list is never empty; for the fixed CMD the
        // title views show no_channel_selected and the guide time is hidden.
        if (epgEntries.size() == 0) {
            if (CMD.equals(key4)) {
                channelNameView.setText(channelTitle.toUpperCase());
                titleView.setText(activity.getString(R.string.no_channel_selected));
                descriptionTextView.setText("");
                subtitleView.setText(activity.getString(R.string.no_channel_selected));
                epgTimeView.setVisibility(View.GONE);
            }
            HashMap<String, String> map = new HashMap();
            map.put(titleKey, activity.getString(R.string.no_channel_selected));
            map.put(descriptionKey, activity.getString(R.string.no_channel_selected));
            map.put(startKey, activity.getString(R.string.no_record_found_from_api));
            map.put(endKey, "");
            epgEntries.add(map);
        } else {
            // The first row gives the now title and range, and the second row, when present, the
            // next ones; otherwise the next parts stay empty.
            String name = (String) ((HashMap) epgEntries.get(0)).get(titleKey);
            String startText = "";
            if (StringUtils.matches(StringDecryptor.decrypt("ScKit-5ce991b0fdeaa0ebaef2a7785aba317c", "ScKit-07b9d4438368e89d"), StringDecryptor.decrypt("ScKit-f9e9d85d68fa39a8f0e38a7be7f03a55", "ScKit-07b9d4438368e89d"), StringDecryptor.decrypt("ScKit-fe277418313d835b925ab1ab66663d88", "ScKit-07b9d4438368e89d"))) {
                startText = Methods.reformatDate(activity, (String) ((HashMap) epgEntries.get(0)).get(startKey), format) + StringDecryptor.decrypt("ScKit-6dab83844cb76ed75151a09b85826af6", "ScKit-07b9d4438368e89d") + Methods.reformatDate(activity, (String) ((HashMap) epgEntries.get(0)).get(endKey), format);
            } else {
                startText = Methods.toDateOnly((String) ((HashMap) epgEntries.get(0)).get(startKey)) + StringDecryptor.decrypt("ScKit-6dab83844cb76ed75151a09b85826af6", "ScKit-07b9d4438368e89d") + Methods.toDateOnly((String) ((HashMap) epgEntries.get(0)).get(endKey));
            }
            epgTimeView.setText((CharSequence) ((HashMap) epgEntries.get(0)).get(StringDecryptor.decrypt("ScKit-ee0c45e9c5dbcf1b784f37b5c516e67b", "ScKit-07b9d4438368e89d")));
            String nextName = "", nextTime = "";
            if (epgEntries.size() > 1) {
                nextName = (String) ((HashMap) epgEntries.get(1)).get(titleKey);
                if (StringUtils.matches(StringDecryptor.decrypt("ScKit-5ce991b0fdeaa0ebaef2a7785aba317c", "ScKit-07b9d4438368e89d"), StringDecryptor.decrypt("ScKit-f9e9d85d68fa39a8f0e38a7be7f03a55", "ScKit-07b9d4438368e89d"), StringDecryptor.decrypt("ScKit-fe277418313d835b925ab1ab66663d88", "ScKit-07b9d4438368e89d"))) {
                    nextTime = Methods.reformatDate(activity, (String) ((HashMap) epgEntries.get(1)).get(startKey), format) + StringDecryptor.decrypt("ScKit-6dab83844cb76ed75151a09b85826af6", "ScKit-07b9d4438368e89d") + Methods.reformatDate(activity, (String) ((HashMap) epgEntries.get(1)).get(endKey), format);
                } else {
                    nextTime = Methods.toDateOnly((String) ((HashMap) epgEntries.get(1)).get(startKey)) + StringDecryptor.decrypt("ScKit-6dab83844cb76ed75151a09b85826af6", "ScKit-07b9d4438368e89d") + Methods.toDateOnly((String) ((HashMap) epgEntries.get(1)).get(endKey));
                }
            }
            String msg = TextBuilder.start(StringDecryptor.decrypt("ScKit-52d7438ff7e291d83bbfb3223545f00c043ad6475c8238f4fbbd991885cc9c17", "ScKit-6549e36b1b0cea2f"), name,
                    StringDecryptor.decrypt("ScKit-84c18d1123067933df726f5d76df1a96", "ScKit-6549e36b1b0cea2f"), startText,
                    StringDecryptor.decrypt("ScKit-11fe1f03414d0fc2a7fafbf6ceea44555adac0302005513518304e2da04fcfba17671ac2600ca492bb578a4ddcbe2534", "ScKit-6549e36b1b0cea2f")).append(nextName).append(StringDecryptor.decrypt("ScKit-4ba020cb93ab664c5074e20bf12c9e56", "ScKit-6549e36b1b0cea2f")).append(nextTime).append(StringDecryptor.decrypt("ScKit-c4b5e85532d27f285f383d749ec69a1c", "ScKit-6549e36b1b0cea2f")).toString();
            subtitleView.setText(Html.fromHtml(msg));
            if (CMD.equals(key4)) {
                channelNameView.setText(channelTitle.toUpperCase());
                titleView.setText(name);
                descriptionTextView.setText(startText);
            }
            epgTimeView.setVisibility(View.VISIBLE);
        }
        // Like loadEpg, a new adapter replaces the old one, but row clicks here go to
        // ItemClickHandler selector 0.
        epgAdapter2 = new EpgAdapter(2, this, epgEntries);
        channelListView.setAdapter(epgAdapter2);
        channelListView.setFocusable(false);
        channelListView.setOnItemClickListener(new ItemClickHandler(this, 0));

        // A pending auto-play posts clearTask (selector 3) after 12 s instead of refreshing the
        // selection; loadEpg uses selector 5 and 10 s.
        if (autoPlayPending) {
            autoPlayPending = false;
            if (clearTask != null) {
                delayHandler.removeCallbacks(clearTask);
                delayHandler.removeCallbacksAndMessages(null);
            }
            delayHandler = new Handler(Looper.getMainLooper());
            clearTask = new ControlsTask(this, 3);
            delayHandler.postDelayed(clearTask, 12000);
        } else {
            refreshListSelection();
        }
    }

    /**
     * This turns auto-play off. It schedules the progress task after 10 s and restarts the hide
     * timer at 5 s. The old progress and hide callbacks are cancelled first so only one of each is
     * pending.
     */
    public final void resetTimers() {
        isAutoPlay = false;
        if (progressRunnable != null) {
            bufferHandler.removeCallbacks(progressRunnable);
        }
        // A new handler is created for each call, and the old progress task was removed from the
        // previous handler first.
        bufferHandler = new Handler(Looper.getMainLooper());
        progressRunnable = new ControlsTask(this, 4);
        bufferHandler.postDelayed(progressRunnable, 10000);
        if (hideRunnable != null) {
            hideHandler.removeCallbacks(hideRunnable);
            hideHandler.removeCallbacksAndMessages(null);
        }
        hideHandler = new Handler(Looper.getMainLooper());
        hideRunnable = new ControlsTask(this, 1);
        hideHandler.postDelayed(hideRunnable, 5000);
    }

    /**
     * Returning true marks every long press as handled, so the system takes no default action for
     * it.
     */
    @Override
    public final boolean onKeyLongPress(int keyCode, KeyEvent event) {
        return true;
    }
}
