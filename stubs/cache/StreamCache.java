// Stand-in for ExoPlayer's IMA ads loader under the live player's field type (renamed).
package cache;

import android.content.Context;

public class StreamCache extends CacheDataSource {
    public StreamCache(Context context, CacheConfig config, CacheSink sink) {
        super(context, config, sink);
    }

    public void close() {
        release();
    }
}
