// Stand-in for ExoPlayer's DefaultLoadControl: holds the buffer settings; nothing is loaded.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.upstream.DefaultAllocator;

public class DefaultLoadControl {
    public final Object allocator;
    public final int minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs;

    public DefaultLoadControl(Object allocator, int minBufferMs, int maxBufferMs, int bufferForPlaybackMs, int bufferForPlaybackAfterRebufferMs) {
        this.allocator = allocator;
        this.minBufferMs = minBufferMs;
        this.maxBufferMs = maxBufferMs;
        this.bufferForPlaybackMs = bufferForPlaybackMs;
        this.bufferForPlaybackAfterRebufferMs = bufferForPlaybackAfterRebufferMs;
    }

    /** Keeps the buffer durations and the allocator. */
    public static class Builder {
        private Object allocator;
        private int minBufferMs = 50000, maxBufferMs = 50000, bufferForPlaybackMs = 2500, bufferForPlaybackAfterRebufferMs = 5000;
        private boolean built;

        public void setAllocator(DefaultAllocator allocator) {
            checkNotBuilt();
            this.allocator = allocator;
        }

        public void setBufferDurationsMs(int minBufferMs, int maxBufferMs, int bufferForPlaybackMs, int bufferForPlaybackAfterRebufferMs) {
            checkNotBuilt();
            // No range checks; ExoPlayer's builder throws IllegalArgumentException unless 0 ≤ both
            // playback buffers ≤ minBufferMs ≤ maxBufferMs.
            this.minBufferMs = minBufferMs;
            this.maxBufferMs = maxBufferMs;
            this.bufferForPlaybackMs = bufferForPlaybackMs;
            this.bufferForPlaybackAfterRebufferMs = bufferForPlaybackAfterRebufferMs;
        }

        /** The callers' names for the builder's "not built yet" check. */
        public void checkNotBuilt() {
            if (built) {
                throw new IllegalStateException("build() was already called");
            }
        }

        public void reset() {
            checkNotBuilt();
        }

        public void seal() {
            checkNotBuilt();
        }

        public void markReady() {
            checkNotBuilt();
        }

        public void setDefaults() {
            checkNotBuilt();
        }

        public void setPriority() {
            checkNotBuilt();
        }

        public DefaultLoadControl build() {
            checkNotBuilt();
            built = true;
            // A null allocator stays null here, where ExoPlayer's build creates a DefaultAllocator
            // when none was set.
            return new DefaultLoadControl(allocator, minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs);
        }
    }
}
