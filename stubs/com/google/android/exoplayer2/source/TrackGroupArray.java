// Stand-in for ExoPlayer's TrackGroupArray: only its length, 0 as nothing is parsed.
package com.google.android.exoplayer2.source;

public class TrackGroupArray {
    public int length;
}
