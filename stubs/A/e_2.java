// Stand-in for androidx ActivityCompat (renamed): f is compat.PermissionRequester.requestPermissions.
package A;

import android.app.Activity;

import compat.PermissionRequester;

public final class e_2 extends PermissionRequester {
    private e_2() {
    }

    public static void f(Activity activity, String[] permissions, int requestCode) {
        requestPermissions(activity, permissions, requestCode);
    }
}
