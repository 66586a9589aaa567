// Stand-in for ExoPlayer's DefaultRenderersFactory: keeps its settings; nothing is rendered.
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory {
    public final Context context;
    public boolean enableDecoderFallback;
    public int extensionRendererMode;

    public DefaultRenderersFactory(Context context) {
        this.context = context;
    }
}
