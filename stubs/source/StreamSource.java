// Stand-in for ExoPlayer's MediaSource under the live player's name (renamed).
package source;

import com.google.android.exoplayer2.MediaItem;
import upstream.ControllerHolder;

public class StreamSource extends MediaSource {
    public StreamSource(MediaItem mediaItem, ControllerHolder dataSourceFactory) {
        super(mediaItem, dataSourceFactory);
    }
}
