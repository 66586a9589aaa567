// Stand-in for ExoPlayer's DRM session manager provider under the multi-screen's name (renamed).
package drm;

public class DrmSessionFactory extends DrmManagerFactory {
}
