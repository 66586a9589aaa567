// Stand-in for ExoPlayer's Bundleable: an item that writes itself to a Bundle.
package com.google.android.exoplayer2;

import android.os.Bundle;

public interface Bundleable {
    Bundle toBundle();

    /** Turns a Bundle into an item. */
    interface Creator {
        Bundleable fromBundle(Bundle bundle);
    }
}
