// Stand-in for ExoPlayer's MediaItem.LocalConfiguration (renamed): the URI and DRM configuration.
package playback;

import android.net.Uri;

import java.util.List;

import collect.Result;

public class MediaItemDescriptor {
    public final Uri uri;
    public final DrmConfig drmConfiguration;

    public MediaItemDescriptor(Uri uri, String mimeType, DrmConfig drmConfiguration, MediaItemConfig adsConfiguration,
            List streamKeys, String customCacheKey, Result subtitles, Object tag) {
        this.uri = uri;
        this.drmConfiguration = drmConfiguration;
    }
}
