// Stand-in for Play services' AdvertisingIdClient.Info (renamed): no advertising-id service here, so no id is given.
package tasks;

import android.content.Context;

public final class PermissionThreadTaskHolder {
    /** Blocks like the real lookup would, so it is only called off the main thread. */
    public static PermissionThreadTaskHolder get(Context context) {
        return new PermissionThreadTaskHolder();
    }

    public String getId() {
        return null;
    }
}
