// Stand-in for Volley's Request (renamed): what to fetch, how to parse the reply (o), where to deliver it (b).
package P0;

import java.util.HashMap;
import java.util.Map;

public abstract class k_2 {
    /** 0 GET, 1 POST, 2 PUT, 3 DELETE. */
    public final int method;
    public final String url;
    public final m_2 errorListener;
    /** Whether a GET reply may be kept and served again while its cache headers allow. */
    public boolean G = true;

    public k_2(int method, String url, m_2 errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    /** Delivers the parsed result on the main thread. */
    public abstract void b(Object response);

    /** Extra request headers; null or empty for none. */
    public Map i() {
        return new HashMap();
    }

    /** Parses the network reply on the worker thread. */
    public abstract o_2 o(i_2 response);

    /** Request body for POST and PUT; null for none. */
    public byte[] getBody() {
        return null;
    }

    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    public void deliverError(p_2 error) {
        if (errorListener != null) {
            errorListener.a(error);
        }
    }
}
