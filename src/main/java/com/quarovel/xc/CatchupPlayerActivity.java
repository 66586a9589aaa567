/*
 * Builds a stream URL from saved server credentials, a start time shifted by offsetSeconds and the
 * remaining length in minutes, then plays it with ExoPlayer or LibVLC. onCreate reads the intent
 * extras and preferences, wires up views and listener objects that are handed this activity, and
 * finishes by calling startPlayback. A stored player setting picks the engine, and the same test
 * is made in onCreate, startPlayback and releasePlayers, so those three must stay in step.
 * startPlayback either builds an ExoPlayer or hands the finished URL to startVlcPlayback.
 * Lifecycle and key handlers pause and resume playback, step the volume by 0.1 and save it, and
 * show or hide the info overlay.
 */
package com.quarovel.xc;

import listeners.ButtonClickListener;
import listeners.ControlTask;
import listeners.GestureListener;
import listeners.PlayerEventListener;
import listeners.PlayerStateListener;
import listeners.SeekListener;

import data.AccountEpisodeDbHelper;

import model.ServerInfo;

import text.StringUtils;

import settings.AppSettings;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.leanback.widget.CatchupClockTask;

import com.quarovel.xc.encryption.Encrypt;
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

import builders.UrlBuilder;

import touch.TouchHandler;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import factories.ExtractorFactory;

import playback.PlaybackCallback;
import compat.WindowHelper;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IVLCVout;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

/**
 * Plays catchup streams with ExoPlayer or LibVLC.
 */
public class CatchupPlayerActivity extends Activity implements View.OnClickListener {

    /**
     * Self reference used wherever a Context is needed, such as getSharedPreferences,
     * DefaultDataSourceFactory and the LibVLC constructor.
     */
    public final CatchupPlayerActivity activity = this;

    public String streamId;
    public String title;
    public String startTime;
    /**
     * Starts from a fixed string, is replaced in onCreate by the duration extra in minutes, and is
     * overwritten again in startPlayback with the remaining minutes that go into the URL.
     */
    public String duration = StringDecryptor.decrypt("ScKit-f307e8f47868a8640697f14009018a6f", "ScKit-5608fd0a24fcd1ed");

    public DefaultDataSourceFactory dataSourceFactory;
    public ExoPlayer exoPlayer;
    public ServerInfo streamInfo;

    public FrameLayout touchLayout, volumeLayout, bufferLayout, infoLayout;
    public GestureDetector gestureDetector;
    public Handler seekHandler, hideHandler;
    public ControlTask seekTask, hideTask;
    public CatchupClockTask countdownTask;
    public Handler countdownHandler;
    public TextView timeView;
    public TextView remainingView;
    public TextView titleView;
    public SeekBar timeSeekBar;
    public SeekBar volumeSeekBar;
    /**
     * stepSize and minSeconds set the time seek bar range in onCreate as (durationSeconds -
     * minSeconds) / stepSize.
     */
    public final int stepSize = 1;
    /**
     * Program length in seconds; onCreate replaces the 3600 default with the duration extra times
     * 60.
     */
    public int durationSeconds = 3600;
    public final int minSeconds = 1;
    /**
     * Seconds added to the start time and taken off the duration in startPlayback; with the
     * default of 1, a 60-minute program asks for 59 minutes from one second past its start.
     */
    public int offsetSeconds = 1;
    public int elapsedSeconds = 0;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    public ProgressBar loadingBar;
    public SimpleDateFormat timeFormat;
    public ImageButton playPauseButton, rewindButton, forwardButton;
    public StyledPlayerView playerView;
    public String streamUrl;
    public String label = StringDecryptor.decrypt("ScKit-80c3af38a1a13844a8b1bb50315d0841", "ScKit-5608fd0a24fcd1ed");

    public SurfaceView surfaceView;
    public LibVLC vlcLib = null;
    public IVLCVout vlcVout;
    public MediaPlayer vlcPlayer = null;
    public Media vlcMedia;
    /**
     * Volume on a 0 to 1 scale for the key handlers; a VLC volume is divided by 100 to fit this
     * scale.
     */
    public float volume;
    /**
     * Shared display mode: passed as the StyledPlayerView resize mode on the ExoPlayer path, and
     * mapped to a VLC aspect ratio and scale by startVlcPlayback on the other path.
     */
    public int aspectMode = 0;

    /**
     * Default agent, replaced in onCreate by a stored preference unless that preference holds one
     * particular value.
     */
    public String userAgent = Config.USER_AGENT;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake for as long as this window is shown, not just while video is
        // playing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.xc2026_catchup_player);

        // On API 28 and later the cutout mode is set on the window's layout params, and
        // setAttributes is what makes the window apply the changed params.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            WindowHelper.applyCutoutMode(lp);
            getWindow().setAttributes(lp);
        }

        // Its zone is not set here; startPlayback sets it from preferences before each parse and
        // format.
        timeFormat = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-d1a3297d1e9b01262d5c5efa36215fd7c1cbbab39c81fff5868ce05461a74dff", "ScKit-b9a03312a39701c9"));
        this.prefs = this.activity.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        AccountEpisodeDbHelper accounts = new AccountEpisodeDbHelper(this, 0);
        String adKey = StringDecryptor.decrypt("ScKit-191903ba8caabca3dabea706a6bf7b5e", "ScKit-b9a03312a39701c9");
        // Supplies the url, username and password that startPlayback reads, so it must be non-null
        // by the time startPlayback runs.
        this.streamInfo = AppShortcuts.savedServer(StringDecryptor.decrypt("ScKit-f1836500fcc14de611773837d0ffaa63", "ScKit-b9a03312a39701c9"), adKey, accounts);
        this.editor = this.prefs.edit();
        this.gestureDetector = new GestureDetector(this, new GestureListener(this, 0));

        Bundle extras = getIntent().getExtras();
        // getExtras must be non-null. The parsed value is not kept, so the only effect of this
        // line is a NumberFormatException if that extra is not an integer.
        Integer.parseInt(extras.getString(StringDecryptor.decrypt("ScKit-b1cda4f5ad74cc71f871d0a8f5e07798", "ScKit-b9a03312a39701c9")));
        streamId = extras.getString(StringDecryptor.decrypt("ScKit-f6494f71dbcac96977cc904d5c81ecb6", "ScKit-b9a03312a39701c9"));
        duration = extras.getString(StringDecryptor.decrypt("ScKit-bb4c7ecfc6a712e7ebb606ed56e3e767", "ScKit-b9a03312a39701c9"));
        startTime = extras.getString(StringDecryptor.decrypt("ScKit-6e00444ab4dc82075370099ce5bc8e74", "ScKit-b9a03312a39701c9"));
        title = extras.getString(StringDecryptor.decrypt("ScKit-1e179e819d92aaa7864363bea9292f45", "ScKit-b9a03312a39701c9"));
        // The duration extra is in minutes, so "90" gives 5400 seconds; a non-numeric extra throws
        // here.
        durationSeconds = Integer.parseInt(duration) * 60;
        Log.d(StringDecryptor.decrypt("ScKit-49460e30cdc1f6aba697e1a464bc5b8b", "ScKit-b9a03312a39701c9"), StringDecryptor.decrypt("ScKit-101549fa4b226bd6d7c971b580333cbc8c73cd7695765d717a0a15c9de9fb17ce28ba33ca231fc42ac5f98f799f588c3", "ScKit-b9a03312a39701c9") + duration);

        loadingBar = findViewById(R.id.loading_indicator);
        loadingBar.setVisibility(View.INVISIBLE);
        bufferLayout = findViewById(R.id.bufferig_rl);

        volumeLayout = findViewById(R.id.volume_rl);
        volumeLayout.setVisibility(View.GONE);

        infoLayout = findViewById(R.id.toolbar_layout);
        infoLayout.setVisibility(View.GONE);

        touchLayout = findViewById(R.id.touch_layout);
        // touchListener is a field initializer, so it is already built when onCreate runs even
        // though it is declared further down.
        touchLayout.setOnTouchListener(touchListener);
        touchLayout.setFocusable(true);

        titleView = findViewById(R.id.seekbartitle);
        timeView = findViewById(R.id.timebarposition);
        remainingView = findViewById(R.id.timebarduration);

        playPauseButton = findViewById(R.id.pause);
        rewindButton = findViewById(R.id.rewind);
        forwardButton = findViewById(R.id.forward);
        volumeSeekBar = findViewById(R.id.volume_seek);
        volumeSeekBar.setMax(100);

        // Example: a 90-minute program gives (5400 - 1) / 1 = 5399, so the seek bar has one step
        // per second.
        long seekBarMax = (durationSeconds - minSeconds) / stepSize;
        timeSeekBar = findViewById(R.id.seekbar);
        timeSeekBar.setMax((int) seekBarMax);
        // Kept out of D-pad focus so that left and right keys are not taken by the seek bar.
        timeSeekBar.setFocusable(false);

        playerView = findViewById(R.id.exoplayer_catchup);
        surfaceView = findViewById(R.id.surfaceview);

        // The agent preference is used only when it is present and differs from the sentinel
        // value; it must be a String, because equals is called on the stored value.
        if (prefs.contains(StringDecryptor.decrypt("ScKit-b80e11d1f9f2bd8b00a2c9933642b03f", "ScKit-1bd0f608a302be3c"))) {
            if (!prefs.getString(StringDecryptor.decrypt("ScKit-b80e11d1f9f2bd8b00a2c9933642b03f", "ScKit-1bd0f608a302be3c"), null).equals(StringDecryptor.decrypt("ScKit-37dd66d75f1743841f4ab224606c2b87", "ScKit-1bd0f608a302be3c"))) {
                userAgent = prefs.getString(StringDecryptor.decrypt("ScKit-b80e11d1f9f2bd8b00a2c9933642b03f", "ScKit-1bd0f608a302be3c"), null);
            }
        }
        // The stored player setting is copied into the AppSettings singleton; one stored value
        // selects the first option, and an absent key or any other value selects the second. The
        // tests below read it back from AppSettings.
        if (prefs.contains(StringDecryptor.decrypt("ScKit-1ba9ecf413f374a7d34731d36b6ca8383440a2c0f8e9427aeb49ecc797f420ca", "ScKit-1bd0f608a302be3c"))) {
            if (prefs.getString(StringDecryptor.decrypt("ScKit-1ba9ecf413f374a7d34731d36b6ca8383440a2c0f8e9427aeb49ecc797f420ca", "ScKit-1bd0f608a302be3c"), null).equals(StringDecryptor.decrypt("ScKit-911239cb3d3aa86241b3b6d1e59ceb5f", "ScKit-1bd0f608a302be3c"))) {
                AppSettings.getInstance().putString(StringDecryptor.decrypt("ScKit-fe72342aec1589b7c85271c768181c064e00d0d4a9531d9c0677cf7097291ec6", "ScKit-1bd0f608a302be3c"), StringDecryptor.decrypt("ScKit-911239cb3d3aa86241b3b6d1e59ceb5f", "ScKit-1bd0f608a302be3c"));
            } else {
                AppSettings.getInstance().putString(StringDecryptor.decrypt("ScKit-fe72342aec1589b7c85271c768181c064e00d0d4a9531d9c0677cf7097291ec6", "ScKit-1bd0f608a302be3c"), StringDecryptor.decrypt("ScKit-9c19ab09d1cbc42e04df4405e1ece7c8", "ScKit-1bd0f608a302be3c"));
            }
        } else {
            AppSettings.getInstance().putString(StringDecryptor.decrypt("ScKit-fe72342aec1589b7c85271c768181c064e00d0d4a9531d9c0677cf7097291ec6", "ScKit-1bd0f608a302be3c"), StringDecryptor.decrypt("ScKit-9c19ab09d1cbc42e04df4405e1ece7c8", "ScKit-1bd0f608a302be3c"));
        }

        // First option: ExoPlayer is used, so the VLC surface is hidden and the player view gets a
        // resize mode.
        if (StringUtils.matches(StringDecryptor.decrypt("ScKit-fe72342aec1589b7c85271c768181c064e00d0d4a9531d9c0677cf7097291ec6", "ScKit-1bd0f608a302be3c"), StringDecryptor.decrypt("ScKit-911239cb3d3aa86241b3b6d1e59ceb5f", "ScKit-1bd0f608a302be3c"), StringDecryptor.decrypt("ScKit-911239cb3d3aa86241b3b6d1e59ceb5f", "ScKit-1bd0f608a302be3c"))) {
            playerView.setUseController(false);
            if (prefs.contains(StringDecryptor.decrypt("ScKit-1735865a94770a778b723a016b2811724e00d0d4a9531d9c0677cf7097291ec6", "ScKit-1bd0f608a302be3c"))) {
                // The mode is stored as a String and parsed, so a non-numeric value throws; an
                // absent key falls back to 3.
                aspectMode = Integer.parseInt(prefs.getString(StringDecryptor.decrypt("ScKit-1735865a94770a778b723a016b2811724e00d0d4a9531d9c0677cf7097291ec6", "ScKit-1bd0f608a302be3c"), null));
            } else {
                aspectMode = 3;
            }
            // The value goes straight to StyledPlayerView, so stored modes must be valid resize
            // modes there; 3 is the fill mode.
            playerView.setResizeMode(aspectMode);
            playerView.setUseController(false);
            surfaceView.setVisibility(View.GONE);
        } else if (StringUtils.matches(StringDecryptor.decrypt("ScKit-fe72342aec1589b7c85271c768181c064e00d0d4a9531d9c0677cf7097291ec6", "ScKit-1bd0f608a302be3c"), StringDecryptor.decrypt("ScKit-911239cb3d3aa86241b3b6d1e59ceb5f", "ScKit-1bd0f608a302be3c"), StringDecryptor.decrypt("ScKit-9c19ab09d1cbc42e04df4405e1ece7c8", "ScKit-1bd0f608a302be3c"))) {
            AudioManager manager = (AudioManager) getApplicationContext().getSystemService(StringDecryptor.decrypt("ScKit-d6201642e89de4c1fee638b58a90ee93", "ScKit-1bd0f608a302be3c"));
            if (prefs.contains(StringDecryptor.decrypt("ScKit-802a2259275a5fba06ba521f6dd1247f4e00d0d4a9531d9c0677cf7097291ec6", "ScKit-1bd0f608a302be3c"))) {
                aspectMode = Integer.parseInt(prefs.getString(StringDecryptor.decrypt("ScKit-802a2259275a5fba06ba521f6dd1247f4e00d0d4a9531d9c0677cf7097291ec6", "ScKit-1bd0f608a302be3c"), null));
            } else {
                aspectMode = 4;
            }
            playerView.setVisibility(View.GONE);
        }

        // The same ButtonClickListener class serves all three buttons, told apart by the index 0,
        // 1 or 2.
        playPauseButton.setOnClickListener(new ButtonClickListener(this, 0));
        rewindButton.setOnClickListener(new ButtonClickListener(this, 1));
        forwardButton.setOnClickListener(new ButtonClickListener(this, 2));

        // Index 0 drives the time bar and index 1 the volume bar.
        timeSeekBar.setOnSeekBarChangeListener(new SeekListener(this, 0));
        volumeSeekBar.setOnSeekBarChangeListener(new SeekListener(this, 1));
        titleView.setText(title);
        // Must come last, because startPlayback reads streamInfo, prefs, userAgent, aspectMode,
        // durationSeconds and the views set up above.
        startPlayback(startTime);
    }

    /**
     * Turns the incoming start time into a shifted start, builds the stream URL, then starts
     * either ExoPlayer or LibVLC based on the stored setting. The time goes through fromPattern,
     * toPattern, timeFormat and back, so timeFormat's pattern must read toPattern text and
     * toPattern must read timeFormat's output. Otherwise the ParseException is swallowed and a
     * null Date reaches the next step.
     */
    public final void startPlayback(String startTimeParam) {
        // Charset name for URLEncoder; if encoding throws, each credential keeps the value it had
        // before the throw.
        String CHARSET = StringDecryptor.decrypt("ScKit-bca84d3d389f2973aba1f6931ff338b0", "ScKit-a578886889ec5736");
        String fromPattern = StringDecryptor.decrypt("ScKit-b900d7efd4ddbb4102363f1a352b7f6fc304c8e7a41a75e29d522986b8fe0951", "ScKit-a578886889ec5736");
        SimpleDateFormat fromFormat = new SimpleDateFormat(fromPattern);
        String toPattern = StringDecryptor.decrypt("ScKit-7b45c97fa770661330802f4dccfcbbc656afc88aafce438bca5439ad5ab1a712", "ScKit-a578886889ec5736");
        SimpleDateFormat toFormat = new SimpleDateFormat(toPattern);

        Date startDate = null;
        try {
            startDate = fromFormat.parse(startTimeParam);
        } catch (ParseException ignored) {
        }
        // A start time that does not match fromPattern leaves startDate null, and format then throws.
        // Every later step in this chain depends on this parse succeeding.
        String startText = toFormat.format(startDate);
        // timeFormat is the only formatter here with a zone from preferences. The device default
        // zone applies to fromFormat, toFormat, baseFormat and shiftedStartFormat, so the zone change
        // happens only at the parse and format calls that use timeFormat.
        timeFormat.setTimeZone(TimeZone.getTimeZone(prefs.getString(StringDecryptor.decrypt("ScKit-d42a5ff4f0607de88a5316f5f0c7b171", "ScKit-a578886889ec5736"), null)));

        // timeFormat parses and formats in the same zone, so the wall-clock text moves only by
        // offsetSeconds, at the precision timeFormat's pattern keeps. An unknown zone ID gives
        // GMT.
        Date zonedTime = null;
        try {
            zonedTime = timeFormat.parse(startText);
        } catch (ParseException ignored) {
        }

        // Calendar.add carries any overflow into the minutes, hours and date, so 23:59:59 plus one
        // second becomes 00:00:00 on the next day.
        Calendar cal = Calendar.getInstance();
        cal.setTime(zonedTime);
        cal.add(Calendar.SECOND, offsetSeconds);
        String newTime = timeFormat.format(cal.getTime());

        SimpleDateFormat baseFormat = new SimpleDateFormat(toPattern);
        SimpleDateFormat shiftedStartFormat = new SimpleDateFormat(fromPattern);
        Date shiftedDate = null;
        try {
            shiftedDate = baseFormat.parse(newTime);
        } catch (ParseException ignored) {
        }
        // The shifted time goes back through toPattern to fromPattern, so shiftedStart has the same
        // layout as the incoming start time.
        String shiftedStart = shiftedStartFormat.format(shiftedDate);

        // Integer division rounds down: with durationSeconds 3600 and offsetSeconds 1, (3600 - 1)
        // / 60 gives 59.
        this.duration = String.valueOf((durationSeconds - offsetSeconds) / 60);

        // Both credentials go through Encrypt.encrypt first and are URL-encoded after, so
        // characters from that step cannot break the path.
        String username = Encrypt.encrypt(streamInfo.username);
        String password = Encrypt.encrypt(streamInfo.password);

        try {
            username = URLEncoder.encode(username, CHARSET);
            password = URLEncoder.encode(password, CHARSET);
        } catch (UnsupportedEncodingException ignored) {
        }

        // Path order: server url, a fixed segment, username, password, then duration and
        // shiftedStart from UrlBuilder.append, each followed by the same separator, and last the
        // streamId with a fixed suffix from StringUtils.concat.
        StringBuilder streamSB = new StringBuilder();
        streamSB.append(Encrypt.encrypt(streamInfo.url));
        streamSB.append(StringDecryptor.decrypt("ScKit-a3236f7efe2d9ed2e3429971849036ca", "ScKit-a578886889ec5736"));
        streamSB.append(username);
        String separator = StringDecryptor.decrypt("ScKit-e1a17122a5240cbfe255c9e1e0b6398d", "ScKit-a578886889ec5736");
        streamSB.append(separator);
        streamSB.append(password);
        streamSB.append(separator);
        UrlBuilder.append(streamSB, duration, separator, shiftedStart, separator);
        streamUrl = StringUtils.concat(streamSB, streamId, StringDecryptor.decrypt("ScKit-3ed198964bb81fab65cb628e9ea5ab1d", "ScKit-a578886889ec5736"));
        // Removes every match of the pattern; the regex form of replaceAll applies, so the pattern
        // is a regular expression, not literal text.
        streamUrl = streamUrl.replaceAll(StringDecryptor.decrypt("ScKit-b250184be6b166cb779d9fb7e95b7d6d", "ScKit-f766bb812f8f4865"), "");

        // Same engine test as in onCreate and releasePlayers; only the first option builds
        // ExoPlayer, and both other branches use LibVLC.
        if (StringUtils.matches(StringDecryptor.decrypt("ScKit-ce60e9b326e639a1540df2ab5503b5ff7b6b916288629c2fa0c4f430e877ddd1", "ScKit-f766bb812f8f4865"), StringDecryptor.decrypt("ScKit-073a86e73f3bc08df4452e3da0b4c91b", "ScKit-f766bb812f8f4865"), StringDecryptor.decrypt("ScKit-073a86e73f3bc08df4452e3da0b4c91b", "ScKit-f766bb812f8f4865"))) {
            String strippedUrl = streamUrl.replaceAll(StringDecryptor.decrypt("ScKit-b250184be6b166cb779d9fb7e95b7d6d", "ScKit-f766bb812f8f4865"), "");
            Log.d(StringDecryptor.decrypt("ScKit-622f3bf2ff9b6b8316cdb2b1f9c54ef9", "ScKit-f766bb812f8f4865"), StringDecryptor.decrypt("ScKit-82451abb3b3fceaca48540c64f5fe5ee143eb7c04cf621d79a62ea6a22ea0c68", "ScKit-f766bb812f8f4865"));

            playPauseButton.setBackgroundResource(R.drawable.ic_pause_white_24dp);
            remainingView.setText(Methods.formatSeconds(durationSeconds));
            // Releasing first means a repeat call replaces the old player instead of leaking it,
            // and also cancels the seek, hide and countdown tasks.
            releasePlayers();

            DefaultLoadControl.Builder builder = new DefaultLoadControl.Builder();
            builder.setAllocator(new DefaultAllocator());
            builder.reset();
            // Keeps at least 2.5 s and at most 40 s buffered, and starts or resumes playback once
            // 2.5 s is buffered.
            builder.setBufferDurationsMs(2500, 40000, 2500, 2500);
            builder.seal();

            DefaultLoadControl loadControl = builder.build();
            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this);
            // Decoder fallback lets the player try another decoder if the first one fails to
            // start; mode 2 prefers extension renderers over platform ones.
            renderersFactory.enableDecoderFallback = true;
            renderersFactory.extensionRendererMode = 2;

            // Kept in a field so buildMediaSource uses the same factory and agent; releasePlayers
            // clears it along with the player.
            dataSourceFactory = new DefaultDataSourceFactory(activity, userAgent);

            DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory);
            mediaSourceFactory.adViewProvider = playerView;
            DefaultTrackSelector.Parameters.Builder parametersBuilder = new DefaultTrackSelector.Parameters.Builder(activity);
            DefaultTrackSelector.Parameters parameters = new DefaultTrackSelector.Parameters(parametersBuilder);
            PlaybackCallback playbackErrorCallback = new PlaybackCallback(0, 0);
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(activity, playbackErrorCallback);
            trackSelector.setParameters(parameters);

            ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(this);
            playerBuilder.setRenderersFactory(renderersFactory);
            playerBuilder.setMediaSourceFactory(mediaSourceFactory);
            playerBuilder.setTrackSelector(trackSelector);
            playerBuilder.setLoadControl(loadControl);

            // All builder settings must be applied before build; the player takes them at this
            // point.
            exoPlayer = playerBuilder.build();
            PlayerStateListener stateListener = new PlayerStateListener(this, strippedUrl);
            // The listener gets strippedUrl, the URL after stripping, so it does not see streamSB.
            exoPlayer.listeners.add(stateListener);

            playerView.setPlayer(exoPlayer);
            // The source type comes from the URL's last path segment; see buildMediaSource.
            MediaSource videoSource = buildMediaSource(Uri.parse(streamUrl), dataSourceFactory);
            exoPlayer.setMediaSource(videoSource);
            exoPlayer.prepare();

            float volumeLevel;
            int volumePercent;
            // The saved percent is stored as a String: "70" gives 0.7f and sets the bar to 70, an
            // absent key gives 0.5f and 50, and a non-numeric value throws.
            String savedVolume = prefs.getString(StringDecryptor.decrypt("ScKit-e5b9a3e9fd76d1ccd0ea1bd578937098", "ScKit-f766bb812f8f4865"), null);
            if (prefs.getString(StringDecryptor.decrypt("ScKit-e5b9a3e9fd76d1ccd0ea1bd578937098", "ScKit-f766bb812f8f4865"), null) == null) {
                volumePercent = 50;
                volumeLevel = 0.5f;
            } else {
                volumePercent = Integer.parseInt(savedVolume);
                volumeLevel = volumePercent / 100.0f;
            }

            exoPlayer.setVolume(volumeLevel);
            volumeSeekBar.setProgress(volumePercent);
            exoPlayer.setPlayWhenReady(true);

            // The countdown task is posted with no delay only when there is a positive duration;
            // releasePlayers removes it.
            if (durationSeconds > 0) {
                countdownHandler = new Handler();
                countdownTask = new CatchupClockTask(this);
                countdownHandler.postDelayed(countdownTask, 0L);
            }
        } else if (StringUtils.matches(StringDecryptor.decrypt("ScKit-ce60e9b326e639a1540df2ab5503b5ff7b6b916288629c2fa0c4f430e877ddd1", "ScKit-f766bb812f8f4865"), StringDecryptor.decrypt("ScKit-073a86e73f3bc08df4452e3da0b4c91b", "ScKit-f766bb812f8f4865"), StringDecryptor.decrypt("ScKit-919cd18fe259f41b764904611201a9a3", "ScKit-f766bb812f8f4865"))) {
            startVlcPlayback(streamUrl);
        } else {
            startVlcPlayback(streamUrl);
        }
    }

    /**
     * Plays the URL with LibVLC: it cleans the URL, releases any old player, builds a new LibVLC
     * instance, player and media with fixed options and the user agent, applies the aspect mode,
     * attaches the SurfaceView, sets the saved volume and starts playback.
     */
    public final void startVlcPlayback(String url) {
        Log.d(StringDecryptor.decrypt("ScKit-c16e7203b57e884b26716687d07fd48a", "ScKit-5608fd0a24fcd1ed"), StringDecryptor.decrypt("ScKit-31f61581e277641971131e58a6698e9d2844a5cad993bae9b60fcf2684bbeff6", "ScKit-5608fd0a24fcd1ed"));
        // The cleaned URL is written back to streamUrl, so later reads of the field see the URL
        // VLC is playing.
        url = url.replaceAll(StringDecryptor.decrypt("ScKit-978942b450e2af0a4e4e54ebe1e69b29", "ScKit-5608fd0a24fcd1ed"), "");
        streamUrl = url;
        releasePlayers();

        // These options are given to the LibVLC constructor and apply to the whole instance; the
        // addOption calls below apply only to this media.
        ArrayList<String> options = new ArrayList<>();
        options.add(StringDecryptor.decrypt("ScKit-9af9c614e6dd6029a801cce7fc806215888aeaad849633139ce68484615df3d0", "ScKit-5608fd0a24fcd1ed"));
        options.add(StringDecryptor.decrypt("ScKit-61ff2769ed0388f12c5e072b139f20129cc82a6947f64c058294b5a7d76b4ef7", "ScKit-5608fd0a24fcd1ed"));
        options.add(StringDecryptor.decrypt("ScKit-f73ed76281486b620a348633b6c69c3b7ce80870deaee9c6f81a72b27bf3b222", "ScKit-5608fd0a24fcd1ed"));
        options.add(StringDecryptor.decrypt("ScKit-6185474add3295f8df233c329153595a6d2347aeeefe5d5bd9e2157b0bb3ae04", "ScKit-5608fd0a24fcd1ed"));
        options.add(StringDecryptor.decrypt("ScKit-09f21278ee219e02e02f03c46bfc6dc8", "ScKit-5608fd0a24fcd1ed"));
        options.add(StringDecryptor.decrypt("ScKit-1d1d9cfbbd0b19adc26ae17f431ab3776d2347aeeefe5d5bd9e2157b0bb3ae04", "ScKit-5608fd0a24fcd1ed"));

        // A new LibVLC instance is made on each call; releasePlayers above frees the previous one
        // when vlcPlayer was set.
        vlcLib = new LibVLC(activity, options);
        surfaceView.getHolder().setKeepScreenOn(true);
        vlcPlayer = new MediaPlayer(vlcLib);

        vlcMedia = new Media(vlcLib, Uri.parse(streamUrl));
        vlcMedia.addOption(StringDecryptor.decrypt("ScKit-17a42ba1968606a762b2cc2340058b2df18babf775836aad8edb5bf3b2f31c24", "ScKit-5608fd0a24fcd1ed"));
        vlcMedia.addOption(StringDecryptor.decrypt("ScKit-2882610a999c84f9c852e0ca09a26d60", "ScKit-5608fd0a24fcd1ed"));
        vlcMedia.addOption(StringDecryptor.decrypt("ScKit-005b64651290a2f0cb55d723ed475464", "ScKit-5608fd0a24fcd1ed"));
        vlcMedia.addOption(StringDecryptor.decrypt("ScKit-c232a95361e3258a8a6274904fe450a25cd36f11caca56df5d5e5ec3ef7dd04f", "ScKit-5608fd0a24fcd1ed") + userAgent);

        vlcPlayer.setMedia(vlcMedia);
        // The window size comes from static fields on CategoriesActivity, which must already hold
        // the screen size.
        vlcPlayer.getVLCVout().setWindowSize(CategoriesActivity.screenWidth, CategoriesActivity.screenHeight);
        // The stored ratio is only a starting value: modes 0 to 3 replace it, mode 4 builds one
        // from the screen size and keeps scale 0, and any other mode keeps the stored ratio.
        vlcPlayer.setAspectRatio(this.prefs.getString(StringDecryptor.decrypt("ScKit-97ce85821cf899c6f5378d9609b03818c304c8e7a41a75e29d522986b8fe0951", "ScKit-a578886889ec5736"), null));
        vlcPlayer.setScale(0f);

        // Scale 0 lets VLC fit the video to the window; mode 3 uses scale 1 instead, which shows
        // the video at its native size.
        if (aspectMode == 0) {
            vlcPlayer.setAspectRatio(null);
            vlcPlayer.setScale(0f);
        } else if (aspectMode == 1) {
            vlcPlayer.setAspectRatio(StringDecryptor.decrypt("ScKit-8fe2d17f09d97185695dc380419a685d", "ScKit-a578886889ec5736"));
            vlcPlayer.setScale(0f);
        } else if (aspectMode == 2) {
            vlcPlayer.setAspectRatio(StringDecryptor.decrypt("ScKit-02ac55016747eb4fef2fee176e9d3005", "ScKit-a578886889ec5736"));
            vlcPlayer.setScale(0f);
        } else if (aspectMode == 3) {
            vlcPlayer.setAspectRatio(null);
            vlcPlayer.setScale(1f);
        } else if (aspectMode == 4) {
            vlcPlayer.setAspectRatio(CategoriesActivity.screenWidth + StringDecryptor.decrypt("ScKit-81a349b69725dd4b87f33bab01eb2b0e", "ScKit-a578886889ec5736") + CategoriesActivity.screenHeight);
        }

        // The view must be set before attachViews, or VLC has no surface to draw on.
        vlcVout = vlcPlayer.getVLCVout();
        vlcVout.setVideoView(surfaceView);
        vlcVout.attachViews();

        vlcPlayer.setEventListener(new PlayerEventListener(this));

        // The saved VLC volume is read as a float and truncated to int, so the default 90.5 gives
        // 90. The seek bar shows the same value.
        float vlcVolume;
        if (prefs.contains(StringDecryptor.decrypt("ScKit-e3e12fa3bcdf0b193df64effebcd7c66", "ScKit-a578886889ec5736"))) {
            vlcVolume = Float.parseFloat(prefs.getString(StringDecryptor.decrypt("ScKit-e3e12fa3bcdf0b193df64effebcd7c66", "ScKit-a578886889ec5736"), null));
        } else {
            vlcVolume = 90.5f;
        }
        vlcPlayer.setVolume((int) vlcVolume);
        volumeSeekBar.setProgress((int) vlcVolume);
        vlcPlayer.play();
    }

    /**
     * Tears down whichever engine the stored setting names, then cancels pending handler tasks.
     * Each player field is set to null so a second call does nothing. Each handler is assumed to
     * be set whenever its task is, since only the task is checked.
     */
    public final void releasePlayers() {
        if (StringUtils.matches(StringDecryptor.decrypt("ScKit-ce60e9b326e639a1540df2ab5503b5ff7b6b916288629c2fa0c4f430e877ddd1", "ScKit-f766bb812f8f4865"), StringDecryptor.decrypt("ScKit-073a86e73f3bc08df4452e3da0b4c91b", "ScKit-f766bb812f8f4865"), StringDecryptor.decrypt("ScKit-073a86e73f3bc08df4452e3da0b4c91b", "ScKit-f766bb812f8f4865"))) {
            if (exoPlayer != null) {
                Log.d(StringDecryptor.decrypt("ScKit-622f3bf2ff9b6b8316cdb2b1f9c54ef9", "ScKit-f766bb812f8f4865"), StringDecryptor.decrypt("ScKit-de8a404ac916bd589494da7b5e798585", "ScKit-f766bb812f8f4865"));
                exoPlayer.stop();
                exoPlayer.release();
                exoPlayer = null;
                dataSourceFactory = null;
            }
        } else {
            // The VLC player, its media and LibVLC are released, and the field is cleared.
            if (vlcPlayer != null) {
                vlcPlayer.release();
                vlcMedia.release();
                vlcLib.release();
                vlcPlayer = null;
            }
        }
        if (seekTask != null) {
            seekHandler.removeCallbacks(seekTask);
        }
        if (hideTask != null) {
            hideHandler.removeCallbacks(hideTask);
        }
        if (countdownTask != null) {
            countdownHandler.removeCallbacks(countdownTask);
        }
    }

    /**
     * Does nothing; the buttons get their own ButtonClickListener objects in onCreate.
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * Picks a MediaSource from the content type that Util.inferContentType finds in the URL's last
     * path segment. A type with no case here, such as 3, throws IllegalStateException, which
     * reaches startPlayback after the player is already built.
     */
    public static MediaSource buildMediaSource(Uri uri, DefaultDataSourceFactory dataSourceFactory) {
        DefaultExtractorsFactory defaultExtractorsFactory = new DefaultExtractorsFactory();
        synchronized (defaultExtractorsFactory) {
            // TS mode 1 is the single-program mode of the TS extractor.
            defaultExtractorsFactory.tsMode = 1;
        }
        defaultExtractorsFactory.addFlags(8);
        defaultExtractorsFactory.addFlags(1);
        int type = Util.inferContentType(uri.getLastPathSegment());

        // content type inferred from the last path segment: 0 DASH, 1 SmoothStreaming, 2 HLS, 4 progressive
        switch (type) {
            case 0:
                return new DashMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
            case 1:
                return new SsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
            case 2:
                HlsMediaSource.Factory hlsFactory = new HlsMediaSource.Factory(dataSourceFactory);
                // Chunkless preparation lets HLS start from the playlist's declared formats
                // without first loading media chunks.
                hlsFactory.allowChunklessPreparation = true;
                hlsFactory.extractorFactory = new DefaultHlsExtractorFactory(9, false);
                return hlsFactory.createMediaSource(MediaItem.fromUri(uri));
            case 4: {
                ExtractorFactory extractorFactory = new ExtractorFactory(defaultExtractorsFactory, 19);
                Object lock = new Object();
                DefaultLoadErrorHandlingPolicy loadErrorPolicy = new DefaultLoadErrorHandlingPolicy();
                MediaItem mediaItem = MediaItem.fromUri(uri);
                // MediaItem.fromUri sets no DRM configuration, so this is null and the
                // DRM_UNSUPPORTED branch is the one taken.
                DrmConfiguration drmConfiguration = mediaItem.localConfiguration.drmConfiguration;
                DrmSessionManager drmSessionManager;
                if (drmConfiguration != null && Util.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    synchronized (lock) {
                        DefaultDrmSessionManager manager = null;
                        if (!Util.areEqual(drmConfiguration, null)) {
                            manager = DefaultDrmSessionManagerProvider.createManager(drmConfiguration);
                        }
                        drmSessionManager = manager;
                    }
                } else {
                    drmSessionManager = DrmSessionManager.DRM_UNSUPPORTED;
                }
                // The last argument, 1048576 bytes (1 MiB), is how often loading checks whether it
                // should continue.
                return new ProgressiveMediaSource(mediaItem, dataSourceFactory, extractorFactory, drmSessionManager, loadErrorPolicy, 1048576);
            }
            default:
                throw new IllegalStateException(StringUtils.concat(StringDecryptor.decrypt("ScKit-5a37a7ef56fe30ef23b95480714bf4711bdd4f9bab477d0fe260dfc66c108508", "ScKit-5608fd0a24fcd1ed"), type));
        }
    }

    /**
     * Cancels any pending hide before posting a new one, so each call restarts the 6-second timer:
     * two calls 4 s apart hide the controls 6 s after the second call.
     */
    public final void scheduleHideControls() {
        if (this.hideTask != null) {
            this.hideHandler.removeCallbacks(this.hideTask);
        }
        this.hideHandler = new Handler();
        this.hideTask = new ControlTask(this, 1);
        this.hideHandler.postDelayed(this.hideTask, 6000);
    }

    /**
     * Built when the object is constructed, before onCreate attaches it to touchLayout.
     */
    public final TouchHandler touchListener = new TouchHandler(this, 3);

    @Override
    public final void onResume() {
        super.onResume();
        Log.v(StringDecryptor.decrypt("ScKit-5744eac0a4d9725e57848cb5a65d55a8", "ScKit-3b5d3655e011607d"), StringDecryptor.decrypt("ScKit-75d2db7ef027696dfe0b59f6e48a9f24", "ScKit-3b5d3655e011607d"));
        // The icon shows pause on resume and play on stop; onStart and onStop resume and pause
        // playback.
        playPauseButton.setBackgroundResource(R.drawable.ic_pause_white_24dp);
    }

    /**
     * onCreate has already created a player by the time the first onStart runs; if both fields are
     * set, ExoPlayer is the one resumed.
     */
    @Override
    public final void onStart() {
        super.onStart();
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(true);
        } else if (vlcPlayer != null) {
            vlcPlayer.play();
        }
        Log.v(StringDecryptor.decrypt("ScKit-64b1a365b4657f7bf3976900614e3684", "ScKit-88fbdb5953b68412"), StringDecryptor.decrypt("ScKit-20634284f8240ede71c40d40e3fc6b44", "ScKit-88fbdb5953b68412"));
    }

    @Override
    public final void onStop() {
        super.onStop();
        Log.v(StringDecryptor.decrypt("ScKit-64b1a365b4657f7bf3976900614e3684", "ScKit-88fbdb5953b68412"), StringDecryptor.decrypt("ScKit-60a1057cbb69f8b3e579ab757d004ede", "ScKit-88fbdb5953b68412"));
        playPauseButton.setBackgroundResource(R.drawable.ic_play_white_24dp);
        // Playback pauses while the screen is hidden; onStart resumes it.
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(false);
        } else if (vlcPlayer != null) {
            vlcPlayer.pause();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        Log.v(StringDecryptor.decrypt("ScKit-5744eac0a4d9725e57848cb5a65d55a8", "ScKit-3b5d3655e011607d"), StringDecryptor.decrypt("ScKit-bc6ccf4395b042112f1273af6fe4f840", "ScKit-3b5d3655e011607d"));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Log.v(StringDecryptor.decrypt("ScKit-5744eac0a4d9725e57848cb5a65d55a8", "ScKit-3b5d3655e011607d"), StringDecryptor.decrypt("ScKit-bdb387a2b9008bc27504fe299abc965b", "ScKit-3b5d3655e011607d"));
        // Frees the players and cancels handler tasks so nothing posts to this activity after it
        // is destroyed.
        releasePlayers();
    }

    /**
     * Consumes back, left, right, up, down and center and passes other keys to the default
     * handling. Left and right assume one of the two players exists, because the VLC branch does
     * not check for null.
     */
    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        Log.i(StringDecryptor.decrypt("ScKit-5744eac0a4d9725e57848cb5a65d55a8", "ScKit-3b5d3655e011607d"), StringDecryptor.decrypt("ScKit-9d6b9aa69726981c90e25bbb30cd76ef", "ScKit-3b5d3655e011607d") + keyCode);
        switch (keyCode) {
            // The first back press closes the info overlay if it is shown; otherwise the players
            // are released and the activity finishes.
            case KeyEvent.KEYCODE_BACK:
                Log.d(StringDecryptor.decrypt("ScKit-5744eac0a4d9725e57848cb5a65d55a8", "ScKit-3b5d3655e011607d"), StringDecryptor.decrypt("ScKit-4cbf3ac2c2b50f2608a147df4ee495148c01b3b0fab0bd0126cca62ae98a5a24", "ScKit-3b5d3655e011607d"));
                if (infoLayout.isShown()) {
                    infoLayout.setVisibility(View.GONE);
                    touchLayout.requestFocus();
                } else {
                    releasePlayers();
                    finish();
                }
                return true;
            // With the overlay hidden, lowers volume by 0.1 and saves it as a whole percent: 0.5
            // becomes 0.4, the bar shows 40 and "40" is committed. The check uses the value before
            // the step.
            case KeyEvent.KEYCODE_DPAD_LEFT:
                Log.d(StringDecryptor.decrypt("ScKit-5744eac0a4d9725e57848cb5a65d55a8", "ScKit-3b5d3655e011607d"), StringDecryptor.decrypt("ScKit-dcf575c7516f37b622f8d716a151372e8c01b3b0fab0bd0126cca62ae98a5a24", "ScKit-3b5d3655e011607d"));
                if (!infoLayout.isShown()) {
                    if (exoPlayer != null) {
                        exoPlayer.verifyApplicationThread();
                        volume = exoPlayer.volume;
                    } else {
                        volume = vlcPlayer.getVolume() / 100f;
                    }
                    volumeSeekBar.setProgress((int) (volume * 100));
                    volumeLayout.setVisibility(View.VISIBLE);
                    if (volume > 0.0) {
                        volume = volume - 0.1f;
                        if (exoPlayer != null) {
                            exoPlayer.setVolume(volume);
                        } else {
                            vlcPlayer.setVolume((int) (volume * 100));
                        }
                        volumeSeekBar.setProgress((int) (volume * 100));
                        this.editor.putString(StringDecryptor.decrypt("ScKit-f5fa771e8b012f1efac983556603f6eb", "ScKit-3b5d3655e011607d"), String.valueOf((int) (volume * 100)));
                        editor.commit();
                    }
                }
                Log.d(StringDecryptor.decrypt("ScKit-5744eac0a4d9725e57848cb5a65d55a8", "ScKit-3b5d3655e011607d"), String.valueOf(volume));
                return true;
            // Mirror of the left key: volume rises by 0.1 while the value before the step is below
            // 1.0, and the new percent is shown and committed.
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                Log.d(StringDecryptor.decrypt("ScKit-5744eac0a4d9725e57848cb5a65d55a8", "ScKit-3b5d3655e011607d"), StringDecryptor.decrypt("ScKit-e3897ea345c01040277ff66990d0b06cbb86957b200e30da52ed6ad9abf5db01", "ScKit-3b5d3655e011607d"));
                if (!infoLayout.isShown()) {
                    if (exoPlayer != null) {
                        exoPlayer.verifyApplicationThread();
                        volume = exoPlayer.volume;
                    } else {
                        volume = vlcPlayer.getVolume() / 100f;
                    }
                    volumeSeekBar.setProgress((int) (volume * 100));
                    volumeLayout.setVisibility(View.VISIBLE);
                    if (volume < 1.0) {
                        volume = volume + 0.1f;
                        if (exoPlayer != null) {
                            exoPlayer.setVolume(volume);
                        } else {
                            vlcPlayer.setVolume((int) (volume * 100));
                        }
                        volumeSeekBar.setProgress((int) (volume * 100));
                        this.editor.putString(StringDecryptor.decrypt("ScKit-f5fa771e8b012f1efac983556603f6eb", "ScKit-3b5d3655e011607d"), String.valueOf((int) (volume * 100)));
                        editor.commit();
                    }
                }
                Log.d(StringDecryptor.decrypt("ScKit-5744eac0a4d9725e57848cb5a65d55a8", "ScKit-3b5d3655e011607d"), String.valueOf(volume));
                return true;
            // Up and down are consumed with no action apart from logging.
            case KeyEvent.KEYCODE_DPAD_UP:
                Log.d(StringDecryptor.decrypt("ScKit-5744eac0a4d9725e57848cb5a65d55a8", "ScKit-3b5d3655e011607d"), StringDecryptor.decrypt("ScKit-c8ef46558a292c9dc87f28a2eef31b33f54d81da21462faee3226d249bd0039f", "ScKit-3b5d3655e011607d"));
                return true;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                Log.d(StringDecryptor.decrypt("ScKit-5744eac0a4d9725e57848cb5a65d55a8", "ScKit-3b5d3655e011607d"), StringDecryptor.decrypt("ScKit-0fb3d72e91779b2d7476e7767685692b8c01b3b0fab0bd0126cca62ae98a5a24", "ScKit-3b5d3655e011607d"));
                return true;
            // With the overlay hidden, this makes it visible, moves focus to play/pause and starts
            // the 6-second hide timer; when the overlay is already shown, the key is consumed here
            // with no action.
            case KeyEvent.KEYCODE_DPAD_CENTER:
                Log.i(StringDecryptor.decrypt("ScKit-5744eac0a4d9725e57848cb5a65d55a8", "ScKit-3b5d3655e011607d"), StringDecryptor.decrypt("ScKit-158639386e5325013435c36dbb0ce1a5966bca8c1a07eef649c3f02f1aff52e2b402c56b35d79b8f9b3e2d8e6a5f5642", "ScKit-3b5d3655e011607d"));
                if (!infoLayout.isShown()) {
                    if (infoLayout.isShown()) {
                        infoLayout.setVisibility(View.GONE);
                    } else {
                        infoLayout.setVisibility(View.VISIBLE);
                    }
                    playPauseButton.requestFocus();
                    scheduleHideControls();
                }
                return true;
            default:
                return super.onKeyUp(keyCode, event);
        }
    }
}
