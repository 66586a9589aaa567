// Stand-in for ExoPlayer's track selector parameters builder under the live player's field name (renamed).
package epg;

import android.content.Context;

import selection.StreamListener;

public class EpgParser extends StreamListener {
    public EpgParser(Context context) {
        super(context);
    }
}
