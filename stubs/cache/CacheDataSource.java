// Stand-in for ExoPlayer's IMA ads loader (renamed): keeps the attached player; no ad is requested or shown.
package cache;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;

public class CacheDataSource {
    public ExoPlayer player;
    public boolean playerAttached;

    public CacheDataSource(Context context, CacheConfig config, CacheSink sink) {
    }

    public void release() {
        player = null;
        playerAttached = false;
    }
}
