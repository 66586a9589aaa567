// Stand-in for androidx's WakefulBroadcastReceiver: the shared wake lock table and the next wake lock id.
package androidx.legacy.content;

import android.content.BroadcastReceiver;
import android.util.SparseArray;

/**
 * No startWakefulService or completeWakefulIntent here, unlike androidx.
 */
public abstract class WakefulBroadcastReceiver extends BroadcastReceiver {
    public static final SparseArray sActiveWakeLocks = new SparseArray();
    public static int mNextId = 1;
}
