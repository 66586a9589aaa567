// Stand-in for ExoPlayer's MediaSource under the live player's name (renamed).
package source;

import playback.MediaItem;
import upstream.ControllerHolder;

public class StreamSource extends MediaSource {
    public StreamSource(MediaItem mediaItem, ControllerHolder dataSourceFactory) {
        super(mediaItem, dataSourceFactory);
    }
}
