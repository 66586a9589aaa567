// Stand-in for ExoPlayer's DefaultRenderersFactory under the catch-up player's field names; nothing is rendered.
package playback;

import android.content.Context;

public class RenderersFactory extends PlaybackSession {
    public boolean enableDecoderFallback;
    public int extensionRendererMode;

    public RenderersFactory(Context context) {
        super(context);
    }
}
