// Stand-in for Volley's Response.Listener (renamed): receives a request's parsed result.
package P0;

public interface n_2 {
    void b(Object response);
}
