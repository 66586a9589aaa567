// Stand-in for Volley's Volley.newRequestQueue (renamed): a started RequestQueue.
package n3;

import android.content.Context;

import P0.RequestQueue;

public final class RequestQueueFactory {
    /** httpStack: null picks HttpURLConnection, the only stack of this stand-in. */
    public static RequestQueue create(Context context, Object httpStack) {
        return new RequestQueue();
    }
}
