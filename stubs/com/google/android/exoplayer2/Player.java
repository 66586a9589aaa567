// Stand-in for ExoPlayer's Player: the playback states and the listener the code implements.
package com.google.android.exoplayer2;

public interface Player {
    int STATE_IDLE = 1, STATE_BUFFERING = 2, STATE_READY = 3, STATE_ENDED = 4;

    /** What the player tells the code; implement the callbacks you need. */
    interface Listener {
        default void onPlaybackStateChanged(int state) {}
        default void onIsPlayingChanged(boolean isPlaying) {}
        /**
         * ExoPlayer passes a PlaybackException here, not just any Exception.
         */
        default void onPlayerError(Exception error) {}
    }
}
