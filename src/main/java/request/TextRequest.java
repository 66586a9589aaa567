package request;

import P0.RequestQueue;
import P0.i_2;
import P0.k_2;
import P0.o_2;
import P0.p_2;

import Y5.t_2;

import android.content.Context;

import com.quarovel.util.ResponseCallback;
import com.quarovel.util.ResultSink;

import java.nio.charset.StandardCharsets;

import n3.RequestQueueFactory;

/**
 * A text GET sent at once; ResponseCallback hands its reply or failure to the sink, labelled
 * with the title. message keeps the body of a failed reply.
 */
public class TextRequest {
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
                queue = RequestQueueFactory.create(context.getApplicationContext(), null);
            }
        }
        queue.add(new k_2(0, url, callback) {
            @Override
            public void b(Object response) {
                callback.b(response);
            }

            @Override
            public o_2 o(i_2 response) {
                return new o_2(new String(response.b, StandardCharsets.UTF_8), t_2.z(response));
            }
        });
    }
}
