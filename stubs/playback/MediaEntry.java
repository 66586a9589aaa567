// Stand-in for ExoPlayer's MediaItem under the name the player's media source builder uses (renamed).
package playback;

import android.net.Uri;

public class MediaEntry extends MediaItem {
    MediaEntry(Uri uri) {
        super("", new SourceHolder(new MediaSourceConfig()), descriptor(uri), PlaybackParams.UNSET, ClipDefault.FALLBACK,
                MetadataDefault.EMPTY);
    }

    public static MediaEntry fromUri(Uri uri) {
        return new MediaEntry(uri);
    }
}
