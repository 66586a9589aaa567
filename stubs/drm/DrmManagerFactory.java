// Stand-in for ExoPlayer's DRM session manager provider (renamed).
package drm;

import com.google.android.exoplayer2.MediaItem.DrmConfiguration;

public class DrmManagerFactory {
    public static DefaultDrmSessionManager create(DrmConfiguration configuration) {
        return new DefaultDrmSessionManager();
    }
}
