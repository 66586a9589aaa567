// Stand-in for a library's BroadcastReceiver base class (AndroidApiCompat registers one with the system).
package broadcast;

import android.content.BroadcastReceiver;

public abstract class BroadcastHandler extends BroadcastReceiver {
}
