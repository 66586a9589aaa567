// Stand-in for a media library Bundleable: an item that writes itself to a Bundle.
package bundles;

import android.os.Bundle;

public interface Item {
    Bundle toBundle();
}
