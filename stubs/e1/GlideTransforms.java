// Stand-in for Glide's DrawableTransitionOptions under another name: transformFor is transition.FadeOptions.of.
package e1;

import transition.FadeOptions;
import transition.ImageSizeConfig;

public final class GlideTransforms extends FadeOptions {
    private GlideTransforms() {
        super(null);
    }

    public static FadeOptions transformFor(ImageSizeConfig factory) {
        return of(factory);
    }
}
