// Stand-in for ExoPlayer's SsMediaSource: a SmoothStreaming source for a media item; nothing is loaded.
package com.google.android.exoplayer2.source.smoothstreaming;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public class SsMediaSource extends BaseMediaSource {
    public SsMediaSource(MediaItem mediaItem, DefaultDataSourceFactory dataSourceFactory) {
        super(mediaItem, dataSourceFactory);
    }

    public static final class Factory {
        private final DefaultDataSourceFactory dataSourceFactory;

        public Factory(DefaultDataSourceFactory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        /** Creates the source for the item. */
        public SsMediaSource createMediaSource(MediaItem mediaItem) {
            return new SsMediaSource(mediaItem, dataSourceFactory);
        }
    }
}
