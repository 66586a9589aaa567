// Stand-in for ExoPlayer's player builder (renamed): collects the parts and builds the stand-in player.
package playback;

import android.content.Context;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;

import selection.StreamRepository;

public class PlayerBuilder {
    public final Context context;
    private DefaultRenderersFactory renderersFactory;
    private DefaultMediaSourceFactory mediaSourceFactory;
    private StreamRepository streamRepository;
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

    public void setStreamRepository(StreamRepository repository) {
        checkNotBuilt();
        this.streamRepository = repository;
    }

    public void setLoadControl(DefaultLoadControl loadControl) {
        checkNotBuilt();
        this.loadControl = loadControl;
    }

    public PlayerController build() {
        checkNotBuilt();
        built = true;
        return new PlayerController(mediaSourceFactory, streamRepository, loadControl);
    }

    private void checkNotBuilt() {
        if (built) {
            throw new IllegalStateException("build() was already called");
        }
    }
}
