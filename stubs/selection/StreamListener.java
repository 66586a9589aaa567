// Stand-in for ExoPlayer's track selector parameters builder (renamed).
package selection;

import android.content.Context;

public class StreamListener {
    public StreamListener(Context context) {
    }
}
