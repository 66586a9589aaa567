// Stand-in for ExoPlayer's MediaItem.ClippingConfiguration (renamed); no clipping is applied.
package playback;

public class SourceHolder {
    public SourceHolder(MediaSourceConfig builder) {
    }
}
