// Stand-in for Glide's ByteBufferUtil: puts a buffer back at its start.
package buffer;

import java.nio.ByteBuffer;

public final class Closer {
    public static void rewind(ByteBuffer buffer) {
        buffer.position(0);
    }
}
