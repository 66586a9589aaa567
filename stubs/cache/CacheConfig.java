// Stand-in for ExoPlayer's IMA ads loader configuration (renamed): timeouts and flags; no ad is loaded.
package cache;

public class CacheConfig {
    public CacheConfig(long adPreloadTimeoutMs, int vastLoadTimeoutMs, int mediaLoadTimeoutMs, boolean focusSkipButton,
            boolean playAdBeforeStartPosition, int mediaBitrate) {
    }
}
