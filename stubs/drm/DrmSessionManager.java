// Stand-in for ExoPlayer's DrmSessionManager (renamed); no DRM session is opened.
package drm;

public class DrmSessionManager {
    public static final DrmSessionManager UNSUPPORTED = new DrmSessionManager();
}
