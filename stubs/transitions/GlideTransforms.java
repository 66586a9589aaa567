// Stand-in for Glide's DrawableTransitionOptions under another name: the same as transition.FadeOptions.
package transitions;

import transition.FadeOptions;

public final class GlideTransforms extends FadeOptions {
    private GlideTransforms() {
        super(null);
    }
}
