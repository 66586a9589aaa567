// Stand-in for ExoPlayer's HlsMediaSource: an HLS source for a media item; nothing is loaded.
package com.google.android.exoplayer2.source.hls;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public class HlsMediaSource extends BaseMediaSource {
    public HlsMediaSource(MediaItem mediaItem, DefaultDataSourceFactory dataSourceFactory) {
        super(mediaItem, dataSourceFactory);
    }

    public static final class Factory {
        private final DefaultDataSourceFactory dataSourceFactory;
        public boolean allowChunklessPreparation;
        public DefaultHlsExtractorFactory extractorFactory;

        public Factory(DefaultDataSourceFactory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        /** Creates the source for the item. */
        public HlsMediaSource createMediaSource(MediaItem mediaItem) {
            // allowChunklessPreparation and extractorFactory are not passed on here, while
            // ExoPlayer's factory builds the source with them.
            return new HlsMediaSource(mediaItem, dataSourceFactory);
        }
    }
}
