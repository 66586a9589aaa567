/*
 * Bridges Volley's two callbacks to the request's sink: a success payload is cast to String and
 * sent to reportMessage, while an error goes to report with the HTTP status code, or 0 when no
 * response arrived. An error response's body is also kept in the request's message field.
 */
package com.quarovel.util;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.util.Log;

import request.TextRequest;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

/**
 * Passes a request's outcome to the ResultSink stored in the TextRequest's sink field, labelled
 * with its title field.
 */
public final class ResponseCallback implements Response.Listener, Response.ErrorListener {
    public final TextRequest request;

    public ResponseCallback(TextRequest request) {
        this.request = request;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        String tag = StringDecryptor.decrypt("ScKit-809c64bee43f3c44eace0a5dffb2dfcf", "ScKit-cb9ca614de2992ff");
        String prefix = StringDecryptor.decrypt("ScKit-c1df552860855e51a6e91313b8c6a293946e6a44f321db0124bba292fcd58701cb61b992f6f53bf73a49bab5d542e6dc", "ScKit-cb9ca614de2992ff");
        // Any exception here is only logged.
        try {
            NetworkResponse responseBody = error.networkResponse;
            // With a network response, report its status code and keep its body; otherwise report the error message.
            if (responseBody != null) {
                int statusCode = responseBody.statusCode;
                // Decodes the body bytes with the platform default charset.
                String body = new String(responseBody.data);
                Log.e(tag, prefix.concat(body));
                // Stores the body on the request before notifying the sink, so the sink can
                // already read it from there.
                request.message = body;
                request.sink.report(statusCode, StringDecryptor.decrypt("ScKit-ea80d66efa34d5952cb8c1367c6b954d", "ScKit-cb9ca614de2992ff"), request.title);
            } else {
                Log.d(tag, StringDecryptor.decrypt("ScKit-c1df552860855e51a6e91313b8c6a293dab4bc9b27eea51338623c79310de29e348719d50f130e52bd2e8263c5df7e88", "ScKit-cb9ca614de2992ff"));
                String message = error.getMessage();
                // 0 marks that no response was received; the message passed on may be null if the
                // error carries none.
                request.sink.report(0, message, request.title);
            }
        } catch (Exception e) {
            Log.d(tag, StringDecryptor.decrypt("ScKit-c1df552860855e51a6e91313b8c6a2935a42b0db8b9e96bb089f907946809968", "ScKit-cb9ca614de2992ff"));
        }

    }

    @Override
    public final void onResponse(Object obj) {
        // The request must deliver a String; any other payload throws ClassCastException here.
        String response = (String) obj;

        request.sink.reportMessage(response, request.title);
    }
}
