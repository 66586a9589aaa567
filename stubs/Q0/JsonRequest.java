// Stand-in for Volley's JsonArrayRequest (renamed): a GET whose reply is parsed into a JSONArray.
package Q0;

import P0.i_2;
import P0.k_2;
import P0.m_2;
import P0.n_2;
import P0.o_2;
import P0.p_2;

import Y5.t_2;

import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;

public class JsonRequest extends k_2 {
    private final n_2 listener;

    public JsonRequest(String url, n_2 listener, m_2 errorListener) {
        super(0, url, errorListener);
        this.listener = listener;
    }

    @Override
    public void b(Object response) {
        if (listener != null) {
            listener.b(response);
        }
    }

    @Override
    public o_2 o(i_2 response) {
        try {
            return new o_2(new JSONArray(new String(response.b, StandardCharsets.UTF_8)), t_2.z(response));
        } catch (JSONException e) {
            return new o_2(new p_2(e));
        }
    }
}
