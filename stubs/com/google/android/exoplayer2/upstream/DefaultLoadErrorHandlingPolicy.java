// Stand-in for ExoPlayer's DefaultLoadErrorHandlingPolicy; nothing is loaded.
package com.google.android.exoplayer2.upstream;

public class DefaultLoadErrorHandlingPolicy {
}
