// Stand-in for ExoPlayer's DefaultExtractorsFactory: keeps the TS mode and flags; nothing is extracted.
package com.google.android.exoplayer2.extractor;

public class DefaultExtractorsFactory {
    public int tsMode;
    public int flags;

    public synchronized void addFlags(int flags) {
        this.flags |= flags;
    }
}
