// Stand-in for Glide's DrawableTransitionOptions under another name: crossFade is transition.FadeOptions.of.
package imaging;

import transition.FadeOptions;
import transition.ImageSizeConfig;

public final class GlideTransforms extends FadeOptions {
    private GlideTransforms() {
        super(null);
    }

    public static FadeOptions crossFade(ImageSizeConfig factory) {
        return of(factory);
    }
}
