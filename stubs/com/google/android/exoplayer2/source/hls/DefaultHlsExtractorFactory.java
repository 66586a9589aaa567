// Stand-in for ExoPlayer's DefaultHlsExtractorFactory; nothing is parsed.
package com.google.android.exoplayer2.source.hls;

public class DefaultHlsExtractorFactory {
    public DefaultHlsExtractorFactory(int payloadReaderFactoryFlags, boolean exposeCea608WhenMissingDeclarations) {
    }
}
