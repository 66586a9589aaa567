// Stand-in for LocalBroadcastManager under another name: the same instance and members.
package broadcast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class BroadcastHub extends LocalBroadcastManager {
    private BroadcastHub() {
        super(null);
    }
}
