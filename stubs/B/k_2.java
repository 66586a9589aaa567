// Stand-in for androidx FileProvider's SimplePathStrategy (renamed): authority a and the named roots b.
package B;

import java.util.HashMap;

public final class k_2 {
    public final String a;
    /** Root name to its canonical directory (raw, as FileViewerActivity iterates it). */
    public final HashMap b = new HashMap();

    public k_2(String authority) {
        this.a = authority;
    }
}
