// Stand-in for Glide's RecyclableBufferedInputStream: a buffered stream that supports mark and reset.
package com.bumptech.glide.load.resource.bitmap;

import java.io.BufferedInputStream;
import java.io.InputStream;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class RecyclableBufferedInputStream extends BufferedInputStream {
    public RecyclableBufferedInputStream(InputStream in, ArrayPool pool) {
        // Ignores pool; Glide borrows its buffer there.
        super(in);
    }
}
