// Stand-in for ExoPlayer's MediaItem.DrmConfiguration as built from its builder (renamed).
package playback;

public class DrmSessionFactory extends DrmConfig {
    public DrmSessionFactory(DrmConfig builder) {
        super(0);
        this.uuid = builder.uuid;
        this.uri = builder.uri;
    }
}
