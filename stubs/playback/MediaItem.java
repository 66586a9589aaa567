// Stand-in for ExoPlayer's MediaItem (renamed): the local configuration (URI, DRM).
package playback;

import android.net.Uri;

import java.util.Collections;

import collect.Result;

public class MediaItem {
    public final MediaItemDescriptor localConfiguration;

    public MediaItem(String mediaId, SourceHolder clipping, MediaItemDescriptor localConfiguration, PlaybackParams live,
            ClipDefault requestMetadata, MetadataDefault metadata) {
        this.localConfiguration = localConfiguration;
    }

    public static MediaItem fromUri(Uri uri) {
        return new MediaItem("", new SourceHolder(new MediaSourceConfig()), descriptor(uri), PlaybackParams.UNSET,
                ClipDefault.FALLBACK, MetadataDefault.EMPTY);
    }

    static MediaItemDescriptor descriptor(Uri uri) {
        return new MediaItemDescriptor(uri, null, null, null, Collections.emptyList(), null, Result.EMPTY, null);
    }
}
