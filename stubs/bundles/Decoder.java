// Stand-in for a media library Bundleable creator: turns a Bundle into an item.
package bundles;

import android.os.Bundle;

public interface Decoder {
    Item decode(Bundle bundle);
}
