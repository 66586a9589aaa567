// Stand-in for ExoPlayer's player builder (renamed): collects the parts and builds the stand-in player.
package playback;

import android.content.Context;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;


public class PlayerBuilder {
    public final Context context;
    private DefaultRenderersFactory renderersFactory;
    private DefaultMediaSourceFactory mediaSourceFactory;
    private DefaultTrackSelector trackSelector;
    private DefaultLoadControl loadControl;
    private boolean built;

    public PlayerBuilder(Context context) {
        this.context = context;
    }

    public void setRenderersFactory(DefaultRenderersFactory renderersFactory) {
        checkNotBuilt();
        this.renderersFactory = renderersFactory;
    }

    public void setMediaSourceFactory(DefaultMediaSourceFactory factory) {
        checkNotBuilt();
        this.mediaSourceFactory = factory;
    }

    public void setTrackSelector(DefaultTrackSelector trackSelector) {
        checkNotBuilt();
        this.trackSelector = trackSelector;
    }

    public void setLoadControl(DefaultLoadControl loadControl) {
        checkNotBuilt();
        this.loadControl = loadControl;
    }

    public PlayerController build() {
        checkNotBuilt();
        built = true;
        return new PlayerController(mediaSourceFactory, trackSelector, loadControl);
    }

    private void checkNotBuilt() {
        if (built) {
            throw new IllegalStateException("build() was already called");
        }
    }
}
