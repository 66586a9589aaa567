// Stand-in for ExoPlayer's BaseMediaSource (renamed), the type every built source has.
package source;

import com.google.android.exoplayer2.MediaItem;
import upstream.ControllerHolder;

public class MediaSourceBase extends StreamSource {
    public MediaSourceBase(MediaItem mediaItem, ControllerHolder dataSourceFactory) {
        super(mediaItem, dataSourceFactory);
    }
}
