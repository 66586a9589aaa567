// Stand-in for Glide's ByteBufferUtil: puts a buffer back at its start.
package com.bumptech.glide.util;

import java.nio.ByteBuffer;

public final class ByteBufferUtil {
    public static void rewind(ByteBuffer buffer) {
        buffer.position(0);
    }
}
