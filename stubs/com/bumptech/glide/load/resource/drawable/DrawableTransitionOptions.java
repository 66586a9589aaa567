// Stand-in for Glide's DrawableTransitionOptions: withCrossFade(factory) gives the cross-fade a request accepts.
package com.bumptech.glide.load.resource.drawable;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

public class DrawableTransitionOptions {
    public final DrawableCrossFadeFactory factory;

    protected DrawableTransitionOptions(DrawableCrossFadeFactory factory) {
        this.factory = factory;
    }

    public static DrawableTransitionOptions withCrossFade(DrawableCrossFadeFactory factory) {
        return new DrawableTransitionOptions(factory);
    }
}
