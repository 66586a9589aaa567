// Stand-in for ExoPlayer's MediaItem.DrmConfiguration and its builder under the live player's name (renamed).
package playback;

public class DrmConfig extends DrmConfiguration {
    public DrmConfig(int flags) {
    }
}
