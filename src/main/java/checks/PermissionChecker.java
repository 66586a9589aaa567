/*
 * Wraps Context.checkSelfPermission in a shared instance and names the storage-read permission the
 * content screens ask for.
 */
package checks;

import android.Manifest;
import android.content.Context;

/** Runtime permission check; 0 (PackageManager.PERMISSION_GRANTED) when held. */
public class PermissionChecker {
    public static final PermissionChecker instance = new PermissionChecker();
    /** The permission the content screens need before reading stored files. */
    public static final String requiredPermission = Manifest.permission.READ_EXTERNAL_STORAGE;

    public int check(Context context, String permission) {
        // Returns PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1); this Context method exists
        // from Android 6.
        return context.checkSelfPermission(permission);
    }
}
