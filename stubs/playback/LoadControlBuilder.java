// Stand-in for ExoPlayer's DefaultLoadControl.Builder (renamed): keeps the buffer durations and the allocator.
package playback;

public class LoadControlBuilder {
    private Object allocator;
    private int minBufferMs = 50000, maxBufferMs = 50000, bufferForPlaybackMs = 2500, bufferAfterRebufferMs = 5000;
    private boolean built;

    public void setAllocator(datasource.DefaultAllocator allocator) {
        checkNotBuilt();
        this.allocator = allocator;
    }

    public void setBandwidthMeter(upstream.BandwidthMeter meter) {
        checkNotBuilt();
        this.allocator = meter;
    }

    public void setRenderers(upstream.RenderersFactory allocator) {
        checkNotBuilt();
        this.allocator = allocator;
    }

    public void setBufferDurationsMs(int minBufferMs, int maxBufferMs, int bufferForPlaybackMs, int bufferAfterRebufferMs) {
        checkNotBuilt();
        this.minBufferMs = minBufferMs;
        this.maxBufferMs = maxBufferMs;
        this.bufferForPlaybackMs = bufferForPlaybackMs;
        this.bufferAfterRebufferMs = bufferAfterRebufferMs;
    }

    public void setBufferDurations(int minBufferMs, int maxBufferMs, int bufferForPlaybackMs, int bufferAfterRebufferMs) {
        setBufferDurationsMs(minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferAfterRebufferMs);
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

    public LoadControl build() {
        checkNotBuilt();
        built = true;
        return new LoadControl(allocator, minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferAfterRebufferMs);
    }
}
