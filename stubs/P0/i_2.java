// Stand-in for Volley's NetworkResponse (renamed): status code a, body b, headers c.
package P0;

import java.util.Map;

public final class i_2 {
    public final int a;
    public final byte[] b;
    public final Map<String, String> c;

    public i_2(int statusCode, byte[] data, Map<String, String> headers) {
        this.a = statusCode;
        this.b = data;
        this.c = headers;
    }
}
