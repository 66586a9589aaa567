// Stand-in for ExoPlayer's DrmSessionManager under the live player's name (renamed); no DRM session is opened.
package drm;

public class DrmManager extends DrmSessionManager {
    public static final DrmManager DUMMY = new DrmManager();
}
