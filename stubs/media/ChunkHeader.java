// Stand-in for ExoPlayer's WAV chunk header: an id and a little-endian payload size read from the input.
package media;

import com.google.android.gms.internal.ads.D_2;
import com.google.android.gms.internal.ads.K_2;
import com.google.android.gms.internal.ads.Ww;

import java.io.IOException;

public final class ChunkHeader {
    public final int id;
    public final long size;

    public ChunkHeader(int id, long size) {
        this.id = id;
        this.size = size;
    }

    public static ChunkHeader read(K_2 input, Ww buffer) throws IOException {
        ((D_2) input).j(buffer.a, 0, 8, false);
        buffer.i(0);
        return new ChunkHeader(buffer.q(), buffer.B());
    }
}
