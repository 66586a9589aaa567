// Stand-in for ExoPlayer's DefaultAllocator; nothing is allocated.
package com.google.android.exoplayer2.upstream;

public class DefaultAllocator {
}
