// Stand-in for ExoPlayer's DRM session manager provider under the live player's name (renamed).
package drm;

import com.google.android.exoplayer2.MediaItem.DrmConfiguration;

public class DrmManagers {
    public static DrmManager create(DrmConfiguration configuration) {
        return new DrmManager();
    }
}
