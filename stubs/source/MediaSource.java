// Stand-in for ExoPlayer's MediaSource (renamed): the media item and the data source factory; nothing is loaded.
package source;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import upstream.ControllerHolder;

public class MediaSource {
    public final MediaItem mediaItem;
    public final ControllerHolder dataSourceFactory;

    public MediaSource(MediaItem mediaItem, ControllerHolder dataSourceFactory) {
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
    }

    public Uri uri() {
        return mediaItem.localConfiguration == null ? null : mediaItem.localConfiguration.uri;
    }
}
