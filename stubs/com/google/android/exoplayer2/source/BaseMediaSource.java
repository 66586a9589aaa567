// Stand-in for ExoPlayer's BaseMediaSource, the type every built source has.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public class BaseMediaSource extends MediaSource {
    public BaseMediaSource(MediaItem mediaItem, DefaultDataSourceFactory dataSourceFactory) {
        super(mediaItem, dataSourceFactory);
    }
}
