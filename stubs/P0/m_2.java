// Stand-in for Volley's Response.ErrorListener (renamed): receives a request's failure.
package P0;

public interface m_2 {
    void a(p_2 error);
}
