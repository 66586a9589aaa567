/*
 * Constructing a TextRequest queues a GET on a Volley queue of its own, separate from
 * RequestHolder's. The anonymous Request turns the raw reply into a String and forwards it to the
 * ResponseCallback, which also receives errors as the request's error listener.
 */
package request;

import com.android.volley.RequestQueue;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.android.volley.toolbox.HttpHeaderParser;

import android.content.Context;

import com.quarovel.util.ResponseCallback;
import com.quarovel.util.ResultSink;

import java.nio.charset.StandardCharsets;

import com.android.volley.toolbox.Volley;

/**
 * A text GET sent at once; ResponseCallback hands its reply or failure to the sink, labelled
 * with the title. message keeps the body of a failed reply.
 */
public class TextRequest {
    /**
     * Built once under the class lock from the application context, then shared by all instances.
     */
    private static RequestQueue queue;

    public ResultSink sink;
    public String title;
    public String message;

    public TextRequest(Context context, ResultSink sink, String title, String url) {
        this.sink = sink;
        this.title = title;
        final ResponseCallback callback = new ResponseCallback(this);
        synchronized (TextRequest.class) {
            if (queue == null) {
                queue = Volley.newRequestQueue(context.getApplicationContext(), null);
            }
        }
        queue.add(new Request(Request.Method.GET, url, callback) {
            @Override
            public void deliverResponse(Object response) {
                callback.onResponse(response);
            }

            @Override
            public Response parseNetworkResponse(NetworkResponse response) {
                // The body is always decoded as UTF-8, whatever charset the reply declares; the
                // parsed cache headers let Volley's cache follow the server's.
                return Response.success(new String(response.data, StandardCharsets.UTF_8), HttpHeaderParser.parseCacheHeaders(response));
            }
        });
    }
}
