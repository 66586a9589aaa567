// Stand-in for ExoPlayer's TrackOutput: receives sample bytes and sample metadata.
package track;

import common.ByteStream;

public interface TrackOutput {
    void sampleData(int length, ByteStream data);

    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
