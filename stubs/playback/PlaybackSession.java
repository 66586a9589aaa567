// Stand-in for ExoPlayer's renderers factory settings (renamed); nothing is rendered.
package playback;

import android.content.Context;

public class PlaybackSession {
    public final Context context;
    public boolean decoderFallback;
    public int extensionMode;
    public boolean autoPlay;
    public int priority;

    public PlaybackSession(Context context) {
        this.context = context;
    }
}
