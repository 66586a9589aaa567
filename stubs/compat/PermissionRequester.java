// Stand-in for androidx ActivityCompat's permission request; the answer comes to the activity's onRequestPermissionsResult.
package compat;

import android.app.Activity;
import android.os.Build;

public class PermissionRequester {
    protected PermissionRequester() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        if (Build.VERSION.SDK_INT >= 23) {
            activity.requestPermissions(permissions, requestCode);
        }
    }

    public static void request(Activity activity, String[] permissions, int requestCode) {
        requestPermissions(activity, permissions, requestCode);
    }
}
