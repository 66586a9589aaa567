// Stand-in for Volley's VolleyError (renamed): y is the server's response, null when none came back.
package P0;

public class p_2 extends Exception {
    public final i_2 y;

    public p_2(i_2 response) {
        this.y = response;
    }

    public p_2(Throwable cause) {
        super(cause);
        this.y = null;
    }
}
