/*
 * Constructing a RequestHolder sends its request. The URL is queued on a Volley queue shared by
 * every instance, and one UpdateContentsCallback serves as both the success and the error
 * listener.
 */
package request;

import com.android.volley.RequestQueue;

import com.android.volley.toolbox.JsonArrayRequest;

import android.content.Context;

import com.quarovel.util.UpdateContentsCallback;
import com.quarovel.util.UpdateTarget;

import com.android.volley.toolbox.Volley;

/**
 * A JSON-array GET sent at once; UpdateContentsCallback hands its reply or failure to the target
 * by the content type.
 */
public class RequestHolder {
    /**
     * Created once, lazily under the class lock, from the application context so that it does not
     * hold on to a screen.
     */
    private static RequestQueue queue;

    public UpdateTarget target;
    public String type;

    public RequestHolder(Context context, UpdateTarget target, String type, String url) {
        this.target = target;
        this.type = type;
        UpdateContentsCallback callback = new UpdateContentsCallback(this);
        synchronized (RequestHolder.class) {
            if (queue == null) {
                queue = Volley.newRequestQueue(context.getApplicationContext(), null);
            }
        }
        queue.add(new JsonArrayRequest(url, callback, callback));
    }
}
