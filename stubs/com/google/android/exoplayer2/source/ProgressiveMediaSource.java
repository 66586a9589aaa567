// Stand-in for ExoPlayer's ProgressiveMediaSource; nothing is loaded.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;

import factories.ExtractorFactory;

public class ProgressiveMediaSource extends BaseMediaSource {
    public ProgressiveMediaSource(MediaItem mediaItem, DefaultDataSourceFactory dataSourceFactory, ExtractorFactory extractorFactory,
            DrmSessionManager drmSessionManager, DefaultLoadErrorHandlingPolicy loadErrorPolicy, int continueLoadingCheckIntervalBytes) {
        // The extractor factory, DRM manager, error policy and check interval are all ignored
        // here.
        super(mediaItem, dataSourceFactory);
    }
}
