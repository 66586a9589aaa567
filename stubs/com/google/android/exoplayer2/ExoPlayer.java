// Stand-in for ExoPlayer: keeps play state, position, volume and sources and tells its listeners; decodes and renders nothing.
package com.google.android.exoplayer2;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ExoPlayer implements Player {
    public static class Listeners extends CopyOnWriteArrayList<Listener> {
    }

    /** A renderer slot; state is its track type (1 audio, 2 video, 3 text). */
    public static class Slot {
        public final int state;

        Slot(int state) {
            this.state = state;
        }
    }

    public final Listeners listeners = new Listeners();
    public final Looper applicationLooper;
    public final DefaultMediaSourceFactory sourceFactory;
    public final DefaultTrackSelector trackSelector;
    public final DefaultLoadControl loadControl;
    public final Slot[] slots = {new Slot(2), new Slot(1), new Slot(3)};
    public float volume = 1f;

    private final Handler handler;
    private final List<MediaSource> sources = new ArrayList<>();
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private boolean enabled;
    private boolean released;
    private int repeatMode;
    private long positionMs;
    private long playingSince = -1;

    public ExoPlayer(DefaultMediaSourceFactory sourceFactory, DefaultTrackSelector trackSelector, DefaultLoadControl loadControl) {
        Looper looper = Looper.myLooper();
        this.applicationLooper = looper != null ? looper : Looper.getMainLooper();
        this.handler = new Handler(applicationLooper);
        this.sourceFactory = sourceFactory;
        this.trackSelector = trackSelector;
        this.loadControl = loadControl;
    }

    public void verifyApplicationThread() {
        if (Looper.myLooper() != applicationLooper) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    public void setVolume(float volume) {
        verifyApplicationThread();
        this.volume = Math.max(0f, Math.min(1f, volume));
    }

    public void setMediaSource(MediaSource source) {
        List<MediaSource> list = new ArrayList<>();
        list.add(source);
        setMediaSources(list);
    }

    public void setMediaSources(List<MediaSource> list) {
        verifyApplicationThread();
        sources.clear();
        sources.addAll(list);
        positionMs = 0;
        if (playingSince >= 0) {
            playingSince = SystemClock.elapsedRealtime();
        }
    }

    /** Starts "loading": buffering, then ready on the next pass of the looper, or an error for a URI that cannot be opened. */
    public void prepare() {
        verifyApplicationThread();
        if (released || state != STATE_IDLE) {
            return;
        }
        if (sources.isEmpty()) {
            changeState(STATE_ENDED);
            return;
        }
        changeState(STATE_BUFFERING);
        handler.post(() -> {
            if (released || state != STATE_BUFFERING) {
                return;
            }
            Uri uri = sources.get(0).uri();
            if (uri == null || uri.getScheme() == null) {
                changeState(STATE_IDLE);
                for (Listener l : listeners) {
                    // ExoPlayer reports load failures to listeners as a PlaybackException; here
                    // the listener gets the bare IOException.
                    l.onPlayerError(new IOException("Cannot open " + uri));
                }
                return;
            }
            if (trackSelector != null) {
                trackSelector.currentMappedTrackInfo = new MappingTrackSelector.MappedTrackInfo(slots.length);
            }
            changeState(STATE_READY);
        });
    }

    public void setPlayWhenReady(boolean play) {
        verifyApplicationThread();
        if (playWhenReady == play) {
            return;
        }
        boolean wasPlaying = isPlaying();
        playWhenReady = play;
        onPlayingMaybeChanged(wasPlaying);
    }

    public void play() {
        setPlayWhenReady(true);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Plays once enabled. */
    public void start() {
        if (enabled) {
            play();
        }
    }

    public boolean isPlaying() {
        return state == STATE_READY && playWhenReady;
    }

    public void setRepeatMode(int repeatMode) {
        // The mode is only stored here: this stub never reaches the end of a media item, so it
        // changes nothing. In ExoPlayer the repeat mode decides whether playback repeats an item
        // or the playlist.
        this.repeatMode = repeatMode;
    }

    /** Position in ms: it runs with the clock while playing. */
    public long getCurrentPosition() {
        return playingSince < 0 ? positionMs : positionMs + SystemClock.elapsedRealtime() - playingSince;
    }

    public long getDuration() {
        // This stub always returns C.TIME_UNSET. ExoPlayer returns the current item's duration
        // once it is known.
        return C.TIME_UNSET;
    }

    /** command is the player command the seek runs under (5: seek in the current item). */
    public void seekTo(int command, long positionMs) {
        // The first argument is ignored here. In ExoPlayer, the two-argument seekTo takes a media
        // item index and moves to that item.
        verifyApplicationThread();
        this.positionMs = Math.max(0, positionMs);
        if (playingSince >= 0) {
            playingSince = SystemClock.elapsedRealtime();
        }
    }

    public void stop() {
        verifyApplicationThread();
        changeState(STATE_IDLE);
    }

    /** Stops and drops the sources, back to the start. */
    public void resetPlayback() {
        stop();
        sources.clear();
        positionMs = 0;
    }

    /** Frees the player without telling the listeners, which are dropped. */
    public void release() {
        verifyApplicationThread();
        listeners.clear();
        handler.removeCallbacksAndMessages(null);
        positionMs = getCurrentPosition();
        playingSince = -1;
        state = STATE_IDLE;
        released = true;
    }

    private void changeState(int newState) {
        if (state == newState) {
            return;
        }
        boolean wasPlaying = isPlaying();
        state = newState;
        for (Listener l : listeners) {
            l.onPlaybackStateChanged(newState);
        }
        onPlayingMaybeChanged(wasPlaying);
    }

    private void onPlayingMaybeChanged(boolean wasPlaying) {
        boolean playing = isPlaying();
        if (playing == wasPlaying) {
            return;
        }
        if (playing) {
            playingSince = SystemClock.elapsedRealtime();
        } else {
            positionMs = getCurrentPosition();
            playingSince = -1;
        }
        for (Listener l : listeners) {
            l.onIsPlayingChanged(playing);
        }
    }

    /** Collects the parts and builds the stand-in player. */
    public static final class Builder {
        public final Context context;
        private DefaultRenderersFactory renderersFactory;
        private DefaultMediaSourceFactory mediaSourceFactory;
        private DefaultTrackSelector trackSelector;
        private DefaultLoadControl loadControl;
        private boolean built;

        public Builder(Context context) {
            this.context = context;
        }

        public void setRenderersFactory(DefaultRenderersFactory renderersFactory) {
            checkNotBuilt();
            this.renderersFactory = renderersFactory;
        }

        public void setMediaSourceFactory(DefaultMediaSourceFactory factory) {
            checkNotBuilt();
            this.mediaSourceFactory = factory;
        }

        public void setTrackSelector(DefaultTrackSelector trackSelector) {
            checkNotBuilt();
            this.trackSelector = trackSelector;
        }

        public void setLoadControl(DefaultLoadControl loadControl) {
            checkNotBuilt();
            this.loadControl = loadControl;
        }

        public ExoPlayer build() {
            checkNotBuilt();
            built = true;
            // The context and renderers factory are ignored here. ExoPlayer's builder uses them to
            // make the player's renderers.
            return new ExoPlayer(mediaSourceFactory, trackSelector, loadControl);
        }

        private void checkNotBuilt() {
            if (built) {
                throw new IllegalStateException("build() was already called");
            }
        }
    }
}
