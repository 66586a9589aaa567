// Stand-in for ExoPlayer's track selection factory (renamed); nothing is selected by it.
package playback;

import android.content.Context;

public class PlaybackCallback {
    /** One per process, made by OTRApp; its receiver is registered once. */
    public static PlaybackCallback instance;
    public static boolean registered;
    public Context context;

    public PlaybackCallback(int first, int second) {
    }

    public void attach(Context context) {
        this.context = context.getApplicationContext();
    }
}
