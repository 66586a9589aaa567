// Stand-in for ExoPlayer's DefaultMediaSourceFactory (renamed): builds stand-in sources; ads are not loaded.
package source;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import com.google.android.exoplayer2.MediaItem;
import upstream.ControllerHolder;

public class MediaSourceFactory {
    public final ControllerHolder dataSourceFactory;
    /** Ads loader provider and ad view; kept, not used. */
    public Object listener;
    public StyledPlayerView view;

    public MediaSourceFactory(ControllerHolder dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }

    public MediaSource createSource(MediaItem item) {
        return new MediaSourceBase(item, dataSourceFactory);
    }
}
