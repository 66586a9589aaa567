// Stand-in for ExoPlayer's IMA SDK factory (renamed); no ad SDK is loaded.
package cache;

public class CacheSink {
}
