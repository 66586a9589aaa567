// Stand-in for Glide's ImageHeaderParser: reads an image's type and orientation; the type enum holds only the value the code compares against.
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageHeaderParser {
    enum ImageType { UNKNOWN }

    ImageType getType(InputStream stream) throws IOException;

    ImageType getType(ByteBuffer buffer) throws IOException;

    int getOrientation(InputStream stream, ArrayPool pool) throws IOException;
}
