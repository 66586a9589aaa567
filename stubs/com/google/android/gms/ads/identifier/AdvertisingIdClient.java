// Stand-in for Play services' AdvertisingIdClient and its Info: no advertising-id service here, so no id is given.
package com.google.android.gms.ads.identifier;

import android.content.Context;

public final class AdvertisingIdClient {
    /** Blocks like the real lookup would, so it is only called off the main thread. */
    public static Info getAdvertisingIdInfo(Context context) {
        // This returns at once. The real lookup blocks and throws if it is called on the main
        // thread.
        return new Info();
    }

    public static final class Info {
        public String getId() {
            return null;
        }
    }
}
