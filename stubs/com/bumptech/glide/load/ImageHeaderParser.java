// Stand-in for Glide's ImageHeaderParser: only the image type enum the code compares against.
package com.bumptech.glide.load;

public interface ImageHeaderParser {
    enum ImageType { UNKNOWN }
}
