// Stand-in for Volley's Request: what to fetch, how to parse the reply (parseNetworkResponse), where to deliver it (deliverResponse).
package com.android.volley;

import java.util.HashMap;
import java.util.Map;

public abstract class Request {
    /** The request methods this stand-in sends. */
    public interface Method {
        int GET = 0;
        int POST = 1;
        int PUT = 2;
        int DELETE = 3;
    }

    /** One of {@link Method}. */
    public final int method;
    public final String url;
    public final Response.ErrorListener errorListener;
    /** Whether a GET reply may be kept and served again while its cache headers allow. */
    private boolean shouldCache = true;

    public Request(int method, String url, Response.ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    public final Request setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
        return this;
    }

    public final boolean shouldCache() {
        return shouldCache;
    }

    /** Delivers the parsed result on the main thread. */
    public abstract void deliverResponse(Object response);

    /** Extra request headers; null or empty for none. */
    public Map getHeaders() {
        return new HashMap();
    }

    /** Parses the network reply on the worker thread. */
    public abstract Response parseNetworkResponse(NetworkResponse response);

    /** Request body for POST and PUT; null for none. */
    public byte[] getBody() {
        return null;
    }

    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    public void deliverError(VolleyError error) {
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
    }
}
