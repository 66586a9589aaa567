// Stand-in for ExoPlayer's MediaItem.ClippingConfiguration.Builder (renamed); no clipping is set.
package playback;

public class MediaSourceConfig {
}
