// Stand-in for LibVLC's MediaPlayer: keeps media, play state, time, volume and view settings and sends its events; decodes and renders nothing.
package org.videolan.libvlc;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;

import org.videolan.libvlc.interfaces.IVLCVout;
import org.videolan.libvlc.util.VLCVideoLayout;

public class MediaPlayer {
    public static class Event {
        /**
         * EndReached is never sent by this stub, though LibVLC sends it when playback reaches the
         * end of the media.
         */
        public static final int Opening = 0x102, Buffering = 0x103, Playing = 0x104, Paused = 0x105, Stopped = 0x106,
                EndReached = 0x109, EncounteredError = 0x10a;
        public final int type;
        private final float buffering;

        Event(int type, float buffering) {
            this.type = type;
            this.buffering = buffering;
        }

        public float getBuffering() {
            return buffering;
        }
    }

    public interface EventListener {
        void onEvent(Event event);
    }

    /** Where the video would go. */
    public static class Vout implements IVLCVout {
        public SurfaceView videoView;
        public boolean attached;
        public int width, height;

        @Override
        public void setVideoView(SurfaceView view) {
            this.videoView = view;
        }

        @Override
        public void attachViews() {
            attached = true;
        }

        @Override
        public void setWindowSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public final Vout vout = new Vout();
    public VLCVideoLayout videoLayout;
    public String aspectRatio;
    public float scale;
    public boolean audioDigitalOutput;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private EventListener listener;
    private Media media;
    private boolean playing;
    private boolean opened;
    private boolean released;
    private int volume = 100;
    private long timeMs;
    private long playingSince = -1;

    /**
     * The LibVLC argument is ignored and no native player is created, unlike LibVLC's MediaPlayer.
     */
    public MediaPlayer(LibVLC libVlc) {
    }

    public void setMedia(Media media) {
        this.media = media;
        opened = false;
        timeMs = 0;
    }

    public IVLCVout getVLCVout() {
        return vout;
    }

    /**
     * Only marks the vout attached and keeps the layout, while LibVLC attaches the layout's video
     * and subtitle surfaces.
     */
    public void attachViews(VLCVideoLayout layout, Object displayManager, boolean subtitles, boolean textureView) {
        this.videoLayout = layout;
        vout.attached = true;
    }

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    /** Opens the media (an error for a URI that cannot be opened, else opening and buffering 100), then plays. */
    public void play() {
        if (released || playing || media == null) {
            return;
        }
        if (media.uri == null || media.uri.getScheme() == null) {
            send(Event.EncounteredError, 0f);
            return;
        }
        playing = true;
        playingSince = SystemClock.elapsedRealtime();
        if (!opened) {
            opened = true;
            send(Event.Opening, 0f);
            send(Event.Buffering, 100f);
        }
        send(Event.Playing, 0f);
    }

    public void pause() {
        if (playing) {
            timeMs = getTime();
            playing = false;
            playingSince = -1;
            send(Event.Paused, 0f);
        }
    }

    /** Stops and goes back to the start; play() opens the media again. */
    public void stop() {
        boolean wasOpen = opened;
        playing = false;
        opened = false;
        playingSince = -1;
        timeMs = 0;
        if (wasOpen) {
            send(Event.Stopped, 0f);
        }
    }

    public void release() {
        playing = false;
        playingSince = -1;
        released = true;
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Time in ms: it runs with the clock while playing. */
    public long getTime() {
        return playingSince < 0 ? timeMs : timeMs + SystemClock.elapsedRealtime() - playingSince;
    }

    public void setTime(long time) {
        timeMs = Math.max(0, time);
        if (playingSince >= 0) {
            playingSince = SystemClock.elapsedRealtime();
        }
    }

    /** Length in ms; 0 as nothing is parsed. */
    public long getLength() {
        return 0;
    }

    public int getVolume() {
        return volume;
    }

    public int setVolume(int volume) {
        this.volume = Math.max(0, Math.min(200, volume));
        return 0;
    }

    public void setAspectRatio(String aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public boolean setAudioDigitalOutputEnabled(boolean enabled) {
        this.audioDigitalOutput = enabled;
        return true;
    }

    private void send(int type, float buffering) {
        Event event = new Event(type, buffering);
        handler.post(() -> {
            if (listener != null) {
                listener.onEvent(event);
            }
        });
    }
}
