// Stand-in for ExoPlayer's MediaItem.AdsConfiguration.Builder (renamed): the ad tag URI.
package media;

import android.net.Uri;

public class MediaItemConfigSpec {
    public Uri uri;

    public MediaItemConfigSpec(Uri uri) {
        this.uri = uri;
    }
}
