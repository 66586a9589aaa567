// Stand-in for ExoPlayer's DashMediaSource: a DASH source for a media item; nothing is loaded.
package com.google.android.exoplayer2.source.dash;

import com.google.android.exoplayer2.MediaItem;
import source.MediaSourceBase;
import upstream.ControllerHolder;

public class DashMediaSource extends MediaSourceBase {
    public DashMediaSource(MediaItem mediaItem, ControllerHolder dataSourceFactory) {
        super(mediaItem, dataSourceFactory);
    }

    public static final class Factory {
        private final ControllerHolder dataSourceFactory;

        public Factory(ControllerHolder dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        /** Creates the source for the item. */
        public DashMediaSource d(MediaItem mediaItem) {
            return new DashMediaSource(mediaItem, dataSourceFactory);
        }
    }
}
