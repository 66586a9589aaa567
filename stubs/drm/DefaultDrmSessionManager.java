// Stand-in for ExoPlayer's DefaultDrmSessionManager (renamed); no licence is fetched.
package drm;

public class DefaultDrmSessionManager extends DrmSessionManager {
}
