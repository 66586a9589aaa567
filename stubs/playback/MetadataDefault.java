// Stand-in for ExoPlayer's MediaMetadata (renamed), empty.
package playback;

public class MetadataDefault {
    public static final MetadataDefault EMPTY = new MetadataDefault();
}
