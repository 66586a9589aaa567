// Stand-in for Glide's DrawableCrossFadeFactory: cross-fade duration and whether it is on.
package com.bumptech.glide.request.transition;

public class DrawableCrossFadeFactory {
    public final int duration;
    public final boolean isCrossFadeEnabled;

    public DrawableCrossFadeFactory(int duration, boolean isCrossFadeEnabled) {
        this.duration = duration;
        this.isCrossFadeEnabled = isCrossFadeEnabled;
    }
}
