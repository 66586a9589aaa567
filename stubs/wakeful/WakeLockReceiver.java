// Stand-in for WakefulBroadcastReceiver: the shared wake lock table and the next wake lock id.
package wakeful;

import android.content.BroadcastReceiver;
import android.util.SparseArray;

public abstract class WakeLockReceiver extends BroadcastReceiver {
    public static final SparseArray apiClient = new SparseArray();
    public static int deviceHelper = 1;
}
