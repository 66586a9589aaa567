// Stand-in for ExoPlayer's load control (renamed): holds the buffer settings; nothing is loaded.
package playback;

public class LoadControl {
    public final Object allocator;
    public final int minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferAfterRebufferMs;

    public LoadControl(Object allocator, int minBufferMs, int maxBufferMs, int bufferForPlaybackMs, int bufferAfterRebufferMs) {
        this.allocator = allocator;
        this.minBufferMs = minBufferMs;
        this.maxBufferMs = maxBufferMs;
        this.bufferForPlaybackMs = bufferForPlaybackMs;
        this.bufferAfterRebufferMs = bufferAfterRebufferMs;
    }
}
