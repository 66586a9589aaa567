// Stand-in for the IMA ads loader's configuration (renamed; its real class is package-private): timeouts and flags; no ad is loaded.
package cache;

public class CacheConfig {
    public CacheConfig(long adPreloadTimeoutMs, int vastLoadTimeoutMs, int mediaLoadTimeoutMs, boolean focusSkipButton,
            boolean playAdBeforeStartPosition, int mediaBitrate) {
    }
}
