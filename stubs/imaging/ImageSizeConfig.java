// Stand-in for Glide's DrawableCrossFadeFactory under another package: the same as transition.ImageSizeConfig.
package imaging;

public final class ImageSizeConfig extends transition.ImageSizeConfig {
    public ImageSizeConfig(int durationMs, boolean crossFadeEnabled) {
        super(durationMs, crossFadeEnabled);
    }
}
