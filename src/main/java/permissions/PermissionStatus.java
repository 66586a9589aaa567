/*
 * Asks PermissionChecker's shared instance on every call and caches nothing, so a later grant or
 * revoke shows up at once.
 */
package permissions;

import android.content.Context;

import checks.PermissionChecker;

/** Whether the storage permission is held: 0 when granted. */
public final class PermissionStatus {
    private PermissionStatus() {
    }

    public static int check(Context context) {
        return PermissionChecker.instance.check(context, PermissionChecker.requiredPermission);
    }
}
