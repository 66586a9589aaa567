// Stand-in for ExoPlayer's MediaItem.RequestMetadata (renamed), empty.
package playback;

public class ClipDefault {
    public static final ClipDefault FALLBACK = new ClipDefault();
}
