// Stand-in for ExoPlayer's ProgressiveMediaSource (renamed); nothing is loaded.
package source;

import drm.DrmSessionManager;
import factories.ExtractorFactory;
import com.google.android.exoplayer2.MediaItem;
import upstream.ControllerHolder;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;

public class ProgressiveMediaSource extends MediaSourceBase {
    public ProgressiveMediaSource(MediaItem mediaItem, ControllerHolder dataSourceFactory, ExtractorFactory extractorFactory,
            DrmSessionManager drmSessionManager, DefaultLoadErrorHandlingPolicy loadErrorPolicy, int continueLoadingCheckIntervalBytes) {
        super(mediaItem, dataSourceFactory);
    }
}
