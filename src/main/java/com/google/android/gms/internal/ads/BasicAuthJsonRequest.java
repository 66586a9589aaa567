/*
 * Sends a JSON request with basic-auth headers on a shared Volley queue the moment it is
 * constructed. Each request carries its listener and a tag, so one listener can tell several
 * replies apart. Replies are parsed as a JSON object; a reply that is not JSON, an HTTP error or a
 * network failure all end in listener.onRequestFailed. The queue is created once, from the first
 * request's application context, and used by every later request.
 */
package com.google.android.gms.internal.ads;

import com.android.volley.RequestQueue;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.android.volley.toolbox.HttpHeaderParser;

import android.content.Context;
import android.util.Base64;

import callbacks.UpdateListener;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSON request sent at once with basic-auth credentials; the reply object or the failure goes
 * to the listener with the tag. A GET sends no body, a POST sends the body.
 */
public class BasicAuthJsonRequest extends Request {
    /**
     * Shared by all requests; created lazily in the constructor.
     */
    private static RequestQueue queue;

    private final UpdateListener listener;
    private final String tag;
    private final JSONObject body;
    private final String authorization;

    public BasicAuthJsonRequest(int method, Context context, UpdateListener listener, String tag, String url, JSONObject body,
            String user, String password) {
        // No Volley error listener is passed, because deliverError is overridden and reports to
        // the listener instead.
        super(method, url, null);
        // Caching is off, so each call goes to the server.
        setShouldCache(false);
        this.listener = listener;
        this.tag = tag;
        this.body = body;
        // NO_WRAP keeps the header value on one line; for user "a" and password "b" the header is
        // "Basic YTpi".
        this.authorization = "Basic " + Base64.encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        // The class lock makes sure only one queue is created when two requests are built on
        // different threads at once.
        synchronized (BasicAuthJsonRequest.class) {
            if (queue == null) {
                // The application context is used, so the long-lived queue does not hold on to a
                // screen.
                queue = Volley.newRequestQueue(context.getApplicationContext(), null);
            }
        }
        // Adding the request to the queue starts it, so constructing the object is all a caller
        // does.
        queue.add(this);
    }

    @Override
    public Map getHeaders() {
        Map headers = new HashMap();
        headers.put("Authorization", authorization);
        headers.put("Accept", "application/json");
        return headers;
    }

    @Override
    public byte[] getBody() {
        // A GET never sends a body, and neither does a POST built with a null body.
        return method == Method.GET || body == null ? null : body.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public Response parseNetworkResponse(NetworkResponse response) {
        try {
            return Response.success(new JSONObject(new String(response.data, StandardCharsets.UTF_8)), HttpHeaderParser.parseCacheHeaders(response));
        } catch (JSONException e) {
            // A reply that is not a JSON object becomes an error; it reaches deliverError with no
            // networkResponse, so the listener sees status 0.
            return Response.error(new VolleyError(e));
        }
    }

    @Override
    public void deliverResponse(Object response) {
        listener.onRequestResponse((JSONObject) response, tag);
    }

    @Override
    public void deliverError(VolleyError error) {
        // A server reply gives its status code and body text; a failure without a reply (timeout,
        // no connection) gives 0 and the error's message.
        if (error.networkResponse != null) {
            listener.onRequestFailed(error.networkResponse.statusCode, new String(error.networkResponse.data, StandardCharsets.UTF_8), tag);
        } else {
            listener.onRequestFailed(0, error.getMessage(), tag);
        }
    }
}
