package com.google.android.gms.internal.ads;

import P0.RequestQueue;
import P0.i_2;
import P0.k_2;
import P0.o_2;
import P0.p_2;

import Y5.t_2;

import android.content.Context;
import android.util.Base64;

import callbacks.UpdateListener;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import n3.RequestQueueFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSON request sent at once with basic-auth credentials; the reply object or the failure goes
 * to the listener with the tag. Method 0 is a GET (no body), 1 a POST of the body.
 */
public class U5_2 extends k_2 {
    private static RequestQueue queue;

    private final UpdateListener listener;
    private final String tag;
    private final JSONObject body;
    private final String authorization;

    public U5_2(int method, Context context, UpdateListener listener, String tag, String url, JSONObject body,
            String user, String password) {
        super(method, url, null);
        this.G = false;
        this.listener = listener;
        this.tag = tag;
        this.body = body;
        this.authorization = "Basic " + Base64.encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        synchronized (U5_2.class) {
            if (queue == null) {
                queue = RequestQueueFactory.create(context.getApplicationContext(), null);
            }
        }
        queue.add(this);
    }

    @Override
    public Map i() {
        Map headers = new HashMap();
        headers.put("Authorization", authorization);
        headers.put("Accept", "application/json");
        return headers;
    }

    @Override
    public byte[] getBody() {
        return method == 0 || body == null ? null : body.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public o_2 o(i_2 response) {
        try {
            return new o_2(new JSONObject(new String(response.b, StandardCharsets.UTF_8)), t_2.z(response));
        } catch (JSONException e) {
            return new o_2(new p_2(e));
        }
    }

    @Override
    public void b(Object response) {
        listener.onRequestResponse((JSONObject) response, tag);
    }

    @Override
    public void deliverError(p_2 error) {
        if (error.y != null) {
            listener.onRequestFailed(error.y.a, new String(error.y.b, StandardCharsets.UTF_8), tag);
        } else {
            listener.onRequestFailed(0, error.getMessage(), tag);
        }
    }
}
