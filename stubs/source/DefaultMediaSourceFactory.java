// Stand-in for ExoPlayer's DefaultMediaSourceFactory under the multi-screen's names (renamed).
package source;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import upstream.ControllerHolder;

public class DefaultMediaSourceFactory extends MediaSourceFactory {
    public StyledPlayerView adViewProvider;

    public DefaultMediaSourceFactory(ControllerHolder dataSourceFactory) {
        super(dataSourceFactory);
    }
}
