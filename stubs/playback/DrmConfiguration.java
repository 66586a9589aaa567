// Stand-in for ExoPlayer's MediaItem.DrmConfiguration (renamed): scheme UUID and licence URI.
package playback;

import android.net.Uri;

import java.util.UUID;

public class DrmConfiguration {
    public UUID uuid;
    public Uri uri;
}
