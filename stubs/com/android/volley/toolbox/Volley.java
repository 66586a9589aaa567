// Stand-in for Volley's Volley: newRequestQueue gives a started RequestQueue.
package com.android.volley.toolbox;

import android.content.Context;

import com.android.volley.RequestQueue;

public final class Volley {
    /** httpStack: null picks HttpURLConnection, the only stack of this stand-in. */
    public static RequestQueue newRequestQueue(Context context, Object httpStack) {
        // Ignores httpStack, which Volley would use.
        return new RequestQueue();
    }
}
