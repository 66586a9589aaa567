package com.quarovel.xc;
import core.PlaybackCallback;

import playback.PlayerController;
import playback.MediaItemConfig;
import playback.MediaSourceConfig;
import playback.SourceHolder;
import playback.DrmConfig;
import playback.DrmSessionFactory;
import playback.PlaybackParams;
import playback.MediaItemDescriptor;
import playback.MetadataDefault;
import playback.MediaItemSpec;
import playback.ClipDefault;
import playback.PlaybackSession;
import playback.PlayerBuilder;
import playback.LoadControlBuilder;
import playback.LoadControl;

import selection.StreamListener;
import selection.EpgSource;
import selection.StreamRepository;

import ui.ActivityCallback;

import upstream.ControllerHolder;
import upstream.RenderersFactory;

import factories.ControllerFactory;

import settings.PrefsStore;

import listeners.PlayerEventListener;
import listeners.ReadyListener;

import storage.AccountDatabase;
import storage.CacheDbHelper;
import storage.CacheStore;

import strings.StringUtils;

import common.MediaFormat;
import common.Tracks;
import common.AppSettings;
import common.Result;

import media.MediaItemConfigSpec;

import source.MediaSourceFactory;
import source.StreamSource;

import controls.CacheDataSource;

import android.app.Activity;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import com.quarovel.util.ResultSink;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.gms.internal.ads.dg;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.videolan.libvlc.MediaPlayer;

/**
 * Two players are kept. initPlayer builds player and shows it in playerView; playStream builds
 * activePlayer and shows it in mainPlayerView. saveWatchPosition reads only activePlayer or the
 * libVLC mediaPlayer.
 */
public class PlayStreamEPGActivity extends Activity implements ResultSink, ActivityCallback {
    public PlaybackCallback allocator;
    public String channelTitle;
    public PlaybackSession playbackState;
    public EpgSource epgLoader;
    public StyledPlayerView playerView;
    public PlayerController player;
    public String categoryName;
    public FrameLayout loadingLayer;
    public String streamLabel;
    public JSONArray channelsJson;
    public String[] categoryNames;
    public FrameLayout channelPanel;
    public FrameLayout overlayPanel;
    public FrameLayout sidePanel;
    public TextView titleView;
    public TextView subtitleView;
    public ProgressBar progressBar;
    public FrameLayout channelPanel2;
    public FrameLayout bottomPanel3;
    public CacheStore database;
    public CacheDbHelper watchedStore;
    public AccountDatabase epgLoader2;
    public String channelName;
    public int channelIndex;
    public SeekBar brightnessSeekBar;
    public StyledPlayerView mainPlayerView;
    public CacheDataSource cacheDataSource;
    public PlayerController activePlayer;
    public ControllerHolder controllerHolder;
    public SharedPreferences prefs;
    public StreamRepository streamRepository;
    public final PlayStreamEPGActivity activity = this;
    public String currentChannelId = "";
    public int matchCount;
    public int aspectMode;
    public int minBufferMs, maxBufferMs;
    public int bufferForPlaybackMs;
    public int bufferAfterRebufferMs;
    public String lastCategory;
    public MediaPlayer mediaPlayer;
    public String lastCategoryId;
    public String currentMode;
    public String baseUrl;
    public String lastPath;
    public String resolvedUrl;
    public String lastCategory2;
    public String lastToken;
    public String host;
    public String lastError;
    public String cachedUrl;
    public String altUrlPrefix;
    public String altUrlSuffix;
    public boolean busy;
    public boolean autoStart;

    public final void saveWatchPosition() {
        StringBuilder builder = new StringBuilder();
        String accountKey = LookupStrings.decrypt("ScKit-d02c748fc256bc3728fa2c658646daa7", "ScKit-a1224a7c1840a461");
        String separator = LookupStrings.decrypt("ScKit-b49d4f1034dd8849816d7bf138320ca2", "ScKit-a1224a7c1840a461");
        dg.w(accountKey, "", builder, separator);
        // finalCategoryName is the key that savePosition and clearPosition both receive, so saving
        // and clearing always address the same entry.
        String finalCategoryName = builder.append(this.categoryName).toString();
        String typeKey = LookupStrings.decrypt("ScKit-d0d87909145ca93b7e29a8b6125dc0f19c487a8433f4d5349ee174d142e9cbf7", "ScKit-a1224a7c1840a461");
        String typeDefault = LookupStrings.decrypt("ScKit-38eabb4a7c4d408d8c90d93e8b5ebe74", "ScKit-a1224a7c1840a461");
        boolean usesPlayer = StringUtils.matchesAny(typeKey, typeDefault, typeDefault);
        String sourceMatch = LookupStrings.decrypt("ScKit-260304a88ab2ff760d158839a45183cb", "ScKit-a1224a7c1840a461");
        String sourceDefault = LookupStrings.decrypt("ScKit-86073570c72b7cc0f3473848d8e6d8e2", "ScKit-a1224a7c1840a461");
        String sourceKey = LookupStrings.decrypt("ScKit-46250460687355dfc8ef269a21fd9a70", "ScKit-a1224a7c1840a461");

        // Thresholds are in milliseconds. With a 600000 ms item, positions 15001 to 480999 are
        // saved, 481000 and later clear the entry and may mark it watched, and 15000 or less clear
        // it. An item of 134000 ms or less can never be saved, because its upper bound falls to
        // 15000 or below.
        if (usesPlayer) {
            PlayerController current = this.activePlayer;
            if (current != null) {
                // The stored value is the millisecond position as decimal text.
                String position = String.valueOf(current.getCurrentPosition());

                // Keep the position only past 15 s and while more than about two minutes remain
                if (Integer.parseInt(position) > 15000 &&
                        this.activePlayer.getCurrentPosition() < this.activePlayer.getDuration() - 119000L) {

                    if (StringUtils.matchesAny(sourceKey, sourceDefault, sourceMatch)) {
                        CacheStore store = this.database;
                        StringBuilder seriesBuilder = new StringBuilder();
                        dg.w(accountKey, "", seriesBuilder, separator);
                        // Series episodes are stored under the prefix plus
                        // SeriesActivity.currentSeriesId instead of channelTitle. The key argument
                        // stays finalCategoryName.
                        store.savePosition(seriesBuilder.append(SeriesActivity.currentSeriesId).toString(), finalCategoryName, position);
                    } else {
                        this.database.savePosition(this.channelTitle, finalCategoryName, position);
                    }

                } else if (this.activePlayer.getCurrentPosition() > this.activePlayer.getDuration() - 120000L) {
                    // Reached only after the save test fails, so an early position can land here
                    // too. With a 100000 ms item, position 5000 exceeds -20000, and the entry is
                    // cleared as finished.
                    this.database.clearPosition(finalCategoryName);
                    if (AppSettings.getInstance().getString(sourceKey, sourceDefault).equals(sourceMatch)) {
                        this.watchedStore.markWatched(finalCategoryName);
                    }
                } else {
                    this.database.clearPosition(finalCategoryName);
                }
            }

        } else if (StringUtils.matchesAny(typeKey, typeDefault, LookupStrings.decrypt("ScKit-87b3d19d7d577826198fdc9469b9d860", "ScKit-a1224a7c1840a461"))) {
            MediaPlayer vlcPlayer = this.mediaPlayer;
            if (vlcPlayer != null) {
                // Any exception from the libVLC player is only logged, so the stored entry may be
                // left as it was on that call.
                try {
                    String position = String.valueOf(vlcPlayer.getTime());

                    // These are the same bounds as the branch above, with getTime and getLength
                    // also in milliseconds.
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
                    Log.d(LookupStrings.decrypt("ScKit-c985918bfa715d0f5d569a0b27582237", "ScKit-a1224a7c1840a461"), LookupStrings.decrypt("ScKit-7ae0570f4924737e54dc3257101cf1560eb912ea580162eb27cf1407c7eadb6c", "ScKit-a1224a7c1840a461"));
                }
            }
        }
    }

    /**
     * Builds the player shown in playerView. retry takes the URL base from lastCategory2 or
     * lastError. Otherwise alternate chooses host or lastToken, or altUrlPrefix or cachedUrl.
     * Every choice appends altUrlSuffix. If no mode test matches, resolvedUrl keeps its previous
     * value.
     */
    public final void initPlayer(boolean retry, boolean alternate) {
        this.bottomPanel3.setVisibility(View.GONE);

        PrefsStore appPrefs = AppSettings.getInstance();
        if (appPrefs.getString(LookupStrings.decrypt("ScKit-273d62f51a50c38661c17d926685407977f32f429ac0d606d1c91c677513676b", "ScKit-b66df28d990295cb"), LookupStrings.decrypt("ScKit-7663e3f97f6bbe387c79e86f19249b47", "ScKit-b66df28d990295cb")).equals(LookupStrings.decrypt("ScKit-7663e3f97f6bbe387c79e86f19249b47", "ScKit-b66df28d990295cb"))) {
            // This runs only when the stored value equals its default. libVLC treats scale 0 as
            // fit to the window.
            this.mediaPlayer.getVLCVout().setWindowSize(1, 1);
            this.applyAspectRatio(true);
            this.mediaPlayer.setScale(0.0F);
        }

        this.autoStart = true;

        if (retry) {
            this.busy = true;

            if(StringUtils.matchesAny(LookupStrings.decrypt("ScKit-659cd454c700f9c6f6d7de5cea54e868", "ScKit-b66df28d990295cb"), LookupStrings.decrypt("ScKit-21f77b042430474e9cd94ea40e5c0b16", "ScKit-b66df28d990295cb"), LookupStrings.decrypt("ScKit-a26bd21bfc37bd2e385e4d375b39edf2", "ScKit-b66df28d990295cb"))){
                this.resolvedUrl = this.lastCategory2 + this.altUrlSuffix;
            }
            else if(StringUtils.matchesAny(LookupStrings.decrypt("ScKit-659cd454c700f9c6f6d7de5cea54e868", "ScKit-b66df28d990295cb"), LookupStrings.decrypt("ScKit-21f77b042430474e9cd94ea40e5c0b16", "ScKit-b66df28d990295cb"), LookupStrings.decrypt("ScKit-9d2da47f428fe459f978db0b81746e77", "ScKit-b66df28d990295cb"))){
                this.resolvedUrl = this.lastError + this.altUrlSuffix;
            }

        } else {

            if(StringUtils.matchesAny(LookupStrings.decrypt("ScKit-659cd454c700f9c6f6d7de5cea54e868", "ScKit-b66df28d990295cb"), LookupStrings.decrypt("ScKit-21f77b042430474e9cd94ea40e5c0b16", "ScKit-b66df28d990295cb"), LookupStrings.decrypt("ScKit-a26bd21bfc37bd2e385e4d375b39edf2", "ScKit-b66df28d990295cb"))){

                if (alternate) {
                    this.resolvedUrl = this.host + this.altUrlSuffix;
                } else {
                    this.resolvedUrl = this.lastToken + this.altUrlSuffix;
                }

            } else if(StringUtils.matchesAny(LookupStrings.decrypt("ScKit-659cd454c700f9c6f6d7de5cea54e868", "ScKit-b66df28d990295cb"), LookupStrings.decrypt("ScKit-21f77b042430474e9cd94ea40e5c0b16", "ScKit-b66df28d990295cb"), LookupStrings.decrypt("ScKit-9d2da47f428fe459f978db0b81746e77", "ScKit-b66df28d990295cb"))){

                if (alternate) {
                    this.resolvedUrl = this.altUrlPrefix + this.altUrlSuffix;
                } else {
                    this.resolvedUrl = this.cachedUrl + this.altUrlSuffix;
                }

            }
        }

        int index = 0;
        this.loadingLayer.setVisibility(View.VISIBLE);
        this.playerView.setVisibility(View.VISIBLE);

        LoadControlBuilder loadControlBuilder = new LoadControlBuilder();
        loadControlBuilder.setRenderers(new RenderersFactory());
        loadControlBuilder.setDefaults();
        // These fixed values use the same order as playStream's minBufferMs, maxBufferMs,
        // bufferForPlaybackMs and bufferAfterRebufferMs, so this player ignores those fields.
        loadControlBuilder.setBufferDurations(15000, 40000, 2500, 5000);
        loadControlBuilder.setPriority();
        LoadControl loadControl = loadControlBuilder.build();

        PlaybackSession playbackSession = new PlaybackSession(this);
        playbackSession.autoPlay = true;
        playbackSession.priority = 2;

        ControllerHolder controllerHolder = ControllerFactory.create(this.activity, this.baseUrl);

        MediaSourceFactory mediaSourceFactory = new MediaSourceFactory(controllerHolder);
        mediaSourceFactory.listener = new PlayerEventListener(this);
        mediaSourceFactory.view = this.playerView;

        MediaFormat emptyFormat = Tracks.EMPTY;
        Result emptyResult = Result.EMPTY;
        new HashMap<>();
        new HashSet<>();
        StreamListener streamListener = new StreamListener(this.activity);
        EpgSource epgSource = new EpgSource(streamListener);
        PlaybackCallback callback = new PlaybackCallback(0, 0);
        StreamRepository streamRepository = new StreamRepository(this.activity, callback);
        streamRepository.setEpgSource(epgSource);

        PlayerBuilder playerBuilder = new PlayerBuilder(this);
        playerBuilder.setPlaybackSession(playbackSession);
        playerBuilder.setMediaSourceFactory(mediaSourceFactory);
        playerBuilder.setStreamRepository(streamRepository);
        playerBuilder.setLoadControl(loadControl);

        this.player = playerBuilder.build();
        this.playerView.setPlayer(this.player);

        // Attach the new player to the control panel; both must live on the main looper
        CacheDataSource controlPanel = this.cacheDataSource;
        PlayerController attachedPlayer = this.player;
        // The first check is about the calling thread and the second about the player's own
        // looper. A null player passes the second.
        com.bumptech.glide.d_2.g(Looper.myLooper() == Looper.getMainLooper());
        boolean onMainLooper;
        if (attachedPlayer != null) {
            Looper mainLooper = Looper.getMainLooper();
            onMainLooper = attachedPlayer.applicationLooper == mainLooper;
        } else {
            onMainLooper = true;
        }
        com.bumptech.glide.d_2.g(onMainLooper);
        controlPanel.player = attachedPlayer;
        controlPanel.playerAttached = true;

        Uri finalUri = Uri.parse(this.resolvedUrl);

        MediaSourceConfig config = new MediaSourceConfig();
        DrmConfig drm = new DrmConfig(0);

        List subtitles = Collections.emptyList();
        Result emptyTracks = Result.EMPTY;
        MetadataDefault metadata = MetadataDefault.EMPTY;
        Uri drmUri = Uri.parse("");

        MediaItemConfigSpec configSpec = new MediaItemConfigSpec(finalUri);
        configSpec.uri = finalUri;
        MediaItemConfig mediaItemConfig = new MediaItemConfig(configSpec);
        com.bumptech.glide.d_2.g(drm.uri == null || drm.uuid != null);

        // drmUri is never null here, so a descriptor is always built. A DRM session factory is
        // added only when drm.uuid is set.
        MediaItemDescriptor localConfig = drmUri != null
                ? new MediaItemDescriptor(drmUri, null, drm.uuid != null ? new DrmSessionFactory(drm) : null, mediaItemConfig, subtitles, null, emptyTracks, null)
                : null;

        // -9223372036854775807 is Long.MIN_VALUE + 1 and -3.4028235E38F is -Float.MAX_VALUE, the
        // values ExoPlayer uses for an unset time and an unset rate.
        MediaItemSpec mediaItem = new MediaItemSpec(
                "",
                new SourceHolder(config),
                localConfig,
                new PlaybackParams(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38F, -3.4028235E38F),
                ClipDefault.FALLBACK,
                metadata
        );

        PlayerController target = this.player;
        Result mediaItems = Tracks.of(mediaItem);
        // The thread is checked before the source list is touched. One source is built per item,
        // and here there is exactly one.
        target.verifyThread();
        ArrayList sources = new ArrayList<>();
        for (; index < mediaItems.size; index++) {
            MediaItemSpec item = (MediaItemSpec) mediaItems.get(index);
            sources.add(target.sourceFactory.createSource(item));
        }
        target.setSources(sources);

        this.player.prepare();
        this.player.setPlayWhenReady(true);

        String volumeKey = LookupStrings.decrypt("ScKit-530162b4aa8ce6cdd1b1f6bf53d03e8d", "ScKit-ec756ac667ce9f97");
        // The stored volume is a percent string, so "50" gives 0.5. A missing, null or non-numeric
        // value keeps 0.9. No clamp is applied, so "150" passes 1.5.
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

        // The flag here is 1, while playStream passes 0 for its own player.
        this.player.listeners.addListener(new ReadyListener(this, 1));
    }

    /**
     * Releases the previous player, then builds activePlayer with the configured buffer fields and
     * shows it in mainPlayerView. The EPG source, controller holder, allocator and repository are
     * rebuilt on every call and kept in fields.
     */
    public final void playStream(String url) {
        // The old player is released before the fields that describe it are overwritten below.
        this.releasePlayer();
        MediaFormat emptyFormat = Tracks.EMPTY;
        Result emptyResult = Result.EMPTY;
        new HashMap<>();
        new HashSet<>();
        StreamListener streamListener = new StreamListener(this.activity);
        this.epgLoader = new EpgSource(streamListener);

        this.controllerHolder = ControllerFactory.create(this.activity, this.baseUrl);
        this.allocator = new PlaybackCallback(0, 0);

        this.streamRepository = new StreamRepository(this.activity, this.allocator);
        this.streamRepository.setEpgSource(this.epgLoader);

        LoadControlBuilder loadControlBuilder = new LoadControlBuilder();
        loadControlBuilder.setRenderers(new RenderersFactory());
        loadControlBuilder.setDefaults();
        loadControlBuilder.setBufferDurations(this.minBufferMs, this.maxBufferMs, this.bufferForPlaybackMs, this.bufferAfterRebufferMs);
        loadControlBuilder.setPriority();
        LoadControl loadControl = loadControlBuilder.build();

        PlaybackSession playbackSession = new PlaybackSession(this);
        playbackSession.autoPlay = true;
        playbackSession.priority = 2;
        this.playbackState = playbackSession;

        MediaSourceFactory mediaSourceFactory = new MediaSourceFactory(this.controllerHolder);
        mediaSourceFactory.view = this.mainPlayerView;

        PlayerBuilder playerBuilder = new PlayerBuilder(this);
        playerBuilder.setPlaybackSession(this.playbackState);
        playerBuilder.setMediaSourceFactory(mediaSourceFactory);
        playerBuilder.setStreamRepository(this.streamRepository);
        playerBuilder.setLoadControl(loadControl);

        this.activePlayer = playerBuilder.build();
        ReadyListener readyListener = new ReadyListener(this, 0);
        this.activePlayer.listeners.addListener(readyListener);

        String volumeKey = LookupStrings.decrypt("ScKit-530162b4aa8ce6cdd1b1f6bf53d03e8d", "ScKit-ec756ac667ce9f97");
        float volume = 0.9F;
        // This also drives brightnessSeekBar, so the bar shows the same percent the volume came
        // from: 90 when the preference is missing or unparsable.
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

        this.mainPlayerView.setPlayer(this.activePlayer);
        this.mainPlayerView.setResizeMode(this.aspectMode);
        this.activePlayer.setVolume(volume);

        PrefsStore appPrefs = AppSettings.getInstance();
        String modeKey = LookupStrings.decrypt("ScKit-b983c6b572aa5ecf2f24150cdbf5b0e7", "ScKit-ec756ac667ce9f97");
        String defaultMode = LookupStrings.decrypt("ScKit-791e08fde19ecf8fcbb9bb3e51eace57", "ScKit-2bbbe3b8c6569e45");
        boolean isDefaultMode = appPrefs.getString(modeKey, defaultMode).equals(defaultMode);
        String repeatMode = LookupStrings.decrypt("ScKit-f46cd13f0593430c10c8db4f6a7d4161", "ScKit-2bbbe3b8c6569e45");
        if (isDefaultMode || StringUtils.matchesAny(modeKey, defaultMode, repeatMode)) {
            this.activePlayer.setRepeatMode(2);
        }

        this.brightnessSeekBar.setProgress(volumePercent);

        this.currentMode = "";
        // Titles are rewritten only when categoryName differs from the one last shown, which
        // lastPath remembers.
        boolean samePath = this.categoryName.equals(this.lastPath);
        String titledMode = LookupStrings.decrypt("ScKit-6bcd6c2f86f576853425d17ec7c3d76b", "ScKit-2bbbe3b8c6569e45");
        String subtitledMode = LookupStrings.decrypt("ScKit-29e30cbfc92466903b8a8ba00d48692d", "ScKit-2bbbe3b8c6569e45");
        if (!samePath) {
            this.lastPath = this.categoryName;
            if (StringUtils.matchesAny(modeKey, defaultMode, subtitledMode)) {
                this.subtitleView.setText(this.channelName);
            }
            if (StringUtils.matchesAny(modeKey, defaultMode, titledMode)) {
                this.subtitleView.setText(this.channelName);
                this.titleView.setText(this.channelTitle);
            }
        }
        // The source is set and prepared before the mode branches, so every mode has it loaded.
        // The default and repeat modes then stop without playing.
        StreamSource mediaSource = this.createMediaSource(Uri.parse(url), this.controllerHolder);
        this.activePlayer.setMediaSource(mediaSource);
        this.activePlayer.prepare();

        String playerMode = AppSettings.getInstance().getString(modeKey, defaultMode);
        String keySeparator = LookupStrings.decrypt("ScKit-64b1325c3e9e9b91e005d9b09649aea9", "ScKit-2bbbe3b8c6569e45");
        String accountKey = LookupStrings.decrypt("ScKit-18b382fe7aa265fab124bf2aefea3dcf", "ScKit-2bbbe3b8c6569e45");
        String flagValue = LookupStrings.decrypt("ScKit-552ecd9cd595c10d8045690f4e829cb0", "ScKit-2bbbe3b8c6569e45");

        if (playerMode.equals(titledMode)) {
            this.subtitleView.setText(this.channelName);
            CacheStore store = this.database;
            StringBuilder keyBuilder = new StringBuilder();
            dg.w(accountKey, "", keyBuilder, keySeparator);
            // matchCount receives the number of stored entries for this key. On a match, a call
            // with lastCategory not yet equal to flagValue sets it and plays. A later call finds
            // it equal, stops, clears the stored entry and shows the info dialog instead.
            if ((this.matchCount = store.countMatching(keyBuilder.append(this.categoryName).toString())) > 0) {
                this.busy = true;
                if (this.lastCategory.equals(flagValue)) {
                    this.activePlayer.stop();
                    this.activePlayer.setPlayWhenReady(false);
                    CacheStore clearStore = this.database;
                    StringBuilder clearKeyBuilder = new StringBuilder();
                    dg.w(accountKey, "", clearKeyBuilder, keySeparator);
                    clearStore.clearPosition(clearKeyBuilder.append(this.categoryName).toString());
                    this.showInfoDialog();
                } else {
                    this.lastCategory = flagValue;
                    this.playIfAllowed();
                }
            } else {
                this.playIfAllowed();
            }
            // This runs whether the dialog was shown or playback was started.
            this.scheduleStart();

        } else if (playerMode.equals(defaultMode) || playerMode.equals(repeatMode)) {
            // seekTo followed by stop leaves the item set but not playing in these modes.
            this.activePlayer.seekTo(5, 0L);
            this.activePlayer.stop();

        } else if (playerMode.equals(subtitledMode)) {
            this.subtitleView.setText(this.channelName);
            // Stored entries are checked only when lastCategoryId equals flagValue. Otherwise
            // playback starts straight away with busy set.
            if (this.lastCategoryId.equals(flagValue)) {
                CacheStore store = this.database;
                StringBuilder keyBuilder = new StringBuilder();
                dg.w(accountKey, "", keyBuilder, keySeparator);
                if ((this.matchCount = store.countMatching(keyBuilder.append(this.categoryName).toString())) > 0) {
                    this.busy = true;
                    if (this.lastCategory.equals(flagValue)) {
                        this.activePlayer.stop();
                        this.activePlayer.setPlayWhenReady(false);
                        CacheStore clearStore = this.database;
                        StringBuilder clearKeyBuilder = new StringBuilder();
                        dg.w(accountKey, "", clearKeyBuilder, keySeparator);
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

}
