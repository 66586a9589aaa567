// Stand-in for ExoPlayer's MediaItem as built field by field by the player (renamed).
package playback;

public class MediaItemSpec extends MediaItem {
    public MediaItemSpec(String mediaId, SourceHolder clipping, MediaItemDescriptor localConfiguration, PlaybackParams live,
            ClipDefault requestMetadata, MetadataDefault metadata) {
        super(mediaId, clipping, localConfiguration, live, requestMetadata, metadata);
    }
}
