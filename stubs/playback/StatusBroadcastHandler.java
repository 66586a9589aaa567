// Stand-in for ExoPlayer's player builder under the multi-screen's name (renamed).
package playback;

import android.content.Context;

public class StatusBroadcastHandler extends PlayerBuilder {
    public StatusBroadcastHandler(Context context) {
        super(context);
    }
}
