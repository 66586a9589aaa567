// Stand-in for Glide's DrawableTransitionOptions (renamed): of(factory) gives the cross-fade a request accepts.
package transition;

public class FadeOptions {
    public final ImageSizeConfig factory;

    protected FadeOptions(ImageSizeConfig factory) {
        this.factory = factory;
    }

    public static FadeOptions of(ImageSizeConfig factory) {
        return new FadeOptions(factory);
    }
}
