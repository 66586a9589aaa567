// Stand-in for ExoPlayer's DefaultMediaSourceFactory under the catch-up player's names (renamed).
package source;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import upstream.ControllerHolder;

public class DataSourceBridge extends MediaSourceFactory {
    public StyledPlayerView viewProvider;

    public DataSourceBridge(ControllerHolder dataSourceFactory) {
        super(dataSourceFactory);
    }
}
