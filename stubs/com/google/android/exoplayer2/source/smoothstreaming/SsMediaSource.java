// Stand-in for ExoPlayer's SsMediaSource: a SmoothStreaming source for a media item; nothing is loaded.
package com.google.android.exoplayer2.source.smoothstreaming;

import com.google.android.exoplayer2.MediaItem;
import source.MediaSourceBase;
import upstream.ControllerHolder;

public class SsMediaSource extends MediaSourceBase {
    public SsMediaSource(MediaItem mediaItem, ControllerHolder dataSourceFactory) {
        super(mediaItem, dataSourceFactory);
    }

    public static final class Factory {
        private final ControllerHolder dataSourceFactory;

        public Factory(ControllerHolder dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        /** Creates the source for the item. */
        public SsMediaSource d(MediaItem mediaItem) {
            return new SsMediaSource(mediaItem, dataSourceFactory);
        }
    }
}
