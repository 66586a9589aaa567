/*
 * A Volley GET request that hands the raw response body to a listener as a byte array. Caching is
 * turned off. parseNetworkResponse runs first and stores the response headers, and deliverResponse
 * then passes the bytes to callback.
 */
package com.quarovel.util;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;

import com.android.volley.toolbox.HttpHeaderParser;

import java.util.HashMap;
import java.util.Map;

public final class ByteArrayRequest extends Request {
    public final Response.Listener callback;
    public final HashMap headers;
    public Map responseHeaders;

    public ByteArrayRequest(String url, Response.Listener callback, Response.ErrorListener listener) {
        super(Request.Method.GET, url, listener);
        setShouldCache(false);
        this.callback = callback;
        // headers is never set anywhere else, so getHeaders always returns null.
        this.headers = null;
    }

    @Override
    public final void deliverResponse(Object response) {
        this.callback.onResponse((byte[]) response);
    }

    @Override
    public final Map getHeaders() {
        return this.headers;
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse responseBody) {
        // This is overwritten on each parse, so it holds the headers of the latest response only.
        this.responseHeaders = responseBody.headers;
        return Response.success(responseBody.data, HttpHeaderParser.parseCacheHeaders(responseBody));
    }
}
