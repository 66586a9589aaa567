// Stand-in for ExoPlayer's C: the unset time.
package com.google.android.exoplayer2;

public final class C {
    /** Duration while none is known; nothing is decoded here, so it stays unknown. */
    public static final long TIME_UNSET = -9223372036854775807L;
}
