// Stand-in for Volley's Response: a parsed result with its cache entry, or an error; Listener and ErrorListener receive them.
package com.android.volley;

public final class Response {
    /** Receives a request's parsed result. */
    public interface Listener {
        void onResponse(Object response);
    }

    /** Receives a request's failure. */
    public interface ErrorListener {
        void onErrorResponse(VolleyError error);
    }

    public final Object result;
    public final Cache.Entry cacheEntry;
    public final VolleyError error;

    private Response(Object result, Cache.Entry cacheEntry) {
        this.result = result;
        this.cacheEntry = cacheEntry;
        this.error = null;
    }

    private Response(VolleyError error) {
        this.result = null;
        this.cacheEntry = null;
        this.error = error;
    }

    public static Response success(Object result, Cache.Entry cacheEntry) {
        return new Response(result, cacheEntry);
    }

    public static Response error(VolleyError error) {
        return new Response(error);
    }
}
