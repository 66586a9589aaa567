// Stand-in for a library closeable resource.
package resource;

import java.io.IOException;

public interface CloseableResource {
    void close() throws IOException;
}
