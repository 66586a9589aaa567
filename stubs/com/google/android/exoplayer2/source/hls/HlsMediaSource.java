// Stand-in for ExoPlayer's HlsMediaSource: an HLS source for a media item; nothing is loaded.
package com.google.android.exoplayer2.source.hls;

import hls.PlaylistParserFactory;
import com.google.android.exoplayer2.MediaItem;
import source.MediaSourceBase;
import upstream.ControllerHolder;

public class HlsMediaSource extends MediaSourceBase {
    public HlsMediaSource(MediaItem mediaItem, ControllerHolder dataSourceFactory) {
        super(mediaItem, dataSourceFactory);
    }

    public static final class Factory {
        private final ControllerHolder dataSourceFactory;
        /** Allow chunkless preparation. */
        public boolean h;
        /** Extractor factory settings. */
        public PlaylistParserFactory b;

        public Factory(ControllerHolder dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        /** Creates the source for the item. */
        public HlsMediaSource d(MediaItem mediaItem) {
            return new HlsMediaSource(mediaItem, dataSourceFactory);
        }
    }
}
