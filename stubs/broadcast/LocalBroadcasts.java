// Stand-in for LocalBroadcastManager under another name: the same instance and members.
package broadcast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class LocalBroadcasts extends LocalBroadcastManager {
    private LocalBroadcasts() {
        super(null);
    }
}
