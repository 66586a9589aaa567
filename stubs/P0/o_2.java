// Stand-in for Volley's Response (renamed): a parsed result with its cache entry, or an error.
package P0;

import Y5.t_2;

public final class o_2 {
    public final Object result;
    public final t_2.Entry cacheEntry;
    public final p_2 error;

    public o_2(Object result, t_2.Entry cacheEntry) {
        this.result = result;
        this.cacheEntry = cacheEntry;
        this.error = null;
    }

    public o_2(p_2 error) {
        this.result = null;
        this.cacheEntry = null;
        this.error = error;
    }
}
