// Stand-in for Volley's JsonArrayRequest: a GET whose reply is parsed into a JSONArray.
package com.android.volley.toolbox;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;

public class JsonArrayRequest extends Request {
    private final Response.Listener listener;

    public JsonArrayRequest(String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(Method.GET, url, errorListener);
        this.listener = listener;
    }

    @Override
    public void deliverResponse(Object response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    @Override
    public Response parseNetworkResponse(NetworkResponse response) {
        try {
            // The body is always decoded as UTF-8; Volley's JsonArrayRequest uses the Content-Type
            // charset, with UTF-8 as the fallback.
            return Response.success(new JSONArray(new String(response.data, StandardCharsets.UTF_8)), HttpHeaderParser.parseCacheHeaders(response));
        } catch (JSONException e) {
            return Response.error(new VolleyError(e));
        }
    }
}
