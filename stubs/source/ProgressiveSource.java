// Stand-in for ExoPlayer's ProgressiveMediaSource under the live player's name (renamed).
package source;

import drm.DrmSessionManager;
import factories.ExtractorFactory;
import com.google.android.exoplayer2.MediaItem;
import upstream.ControllerHolder;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;

public class ProgressiveSource extends ProgressiveMediaSource {
    public ProgressiveSource(MediaItem mediaItem, ControllerHolder dataSourceFactory, ExtractorFactory extractorFactory,
            DrmSessionManager drmSessionManager, DefaultLoadErrorHandlingPolicy loadErrorPolicy, int continueLoadingCheckIntervalBytes) {
        super(mediaItem, dataSourceFactory, extractorFactory, drmSessionManager, loadErrorPolicy, continueLoadingCheckIntervalBytes);
    }
}
