// Stand-in for Glide's DrawableCrossFadeFactory (renamed): cross-fade duration and whether it is on.
package transition;

public class ImageSizeConfig {
    public final int durationMs;
    public final boolean crossFadeEnabled;

    public ImageSizeConfig(int durationMs, boolean crossFadeEnabled) {
        this.durationMs = durationMs;
        this.crossFadeEnabled = crossFadeEnabled;
    }
}
