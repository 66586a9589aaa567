// Stand-in for ExoPlayer's TrackOutput: receives sample bytes and sample metadata.
package com.google.android.exoplayer2.extractor;

import com.google.android.exoplayer2.util.ParsableByteArray;

public interface TrackOutput {
    void sampleData(ParsableByteArray data, int length);

    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
