// Stand-in for ExoPlayer's Cue, for its Builder.
package com.google.android.exoplayer2.text;

public final class Cue {
    /** The text and size fields the code resets. */
    public static final class Builder {
        public CharSequence text;
        public float textSize;
        public int textSizeType;
    }
}
