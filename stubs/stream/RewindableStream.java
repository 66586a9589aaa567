// Stand-in for Glide's RecyclableBufferedInputStream: a buffered stream that supports mark and reset.
package stream;

import java.io.BufferedInputStream;
import java.io.InputStream;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class RewindableStream extends BufferedInputStream {
    public RewindableStream(InputStream in, ArrayPool pool) {
        super(in);
    }
}
