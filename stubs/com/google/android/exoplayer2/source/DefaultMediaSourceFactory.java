// Stand-in for ExoPlayer's DefaultMediaSourceFactory: builds stand-in sources; ads are not loaded.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public class DefaultMediaSourceFactory {
    public final DefaultDataSourceFactory dataSourceFactory;
    /** Ads loader provider and ad view; kept, not used. */
    public Object adsLoaderProvider;
    public StyledPlayerView adViewProvider;

    public DefaultMediaSourceFactory(DefaultDataSourceFactory dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }

    public MediaSource createMediaSource(MediaItem item) {
        // This stub always returns a BaseMediaSource. ExoPlayer picks a DASH, HLS, SmoothStreaming
        // or progressive source by content type.
        return new BaseMediaSource(item, dataSourceFactory);
    }
}
