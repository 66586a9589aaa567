// Stand-in for androidx LocalBroadcastManager: in-process receivers, matched by IntentFilter, called on the main looper.
package androidx.localbroadcastmanager.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no sendBroadcastSync, unlike androidx.
 */
public class LocalBroadcastManager {
    private static LocalBroadcastManager instance;

    private final Context appContext;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Object[]> registrations = new ArrayList<>();

    protected LocalBroadcastManager(Context appContext) {
        this.appContext = appContext;
    }

    public static synchronized LocalBroadcastManager getInstance(Context context) {
        if (instance == null) {
            instance = new LocalBroadcastManager(context.getApplicationContext());
        }
        return instance;
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (registrations) {
            registrations.add(new Object[]{receiver, filter});
        }
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (registrations) {
            registrations.removeIf(r -> r[0] == receiver);
        }
    }

    /** Returns whether any receiver matched; each match hears the intent later on the main looper. */
    public boolean sendBroadcast(Intent intent) {
        List<BroadcastReceiver> matched = new ArrayList<>();
        synchronized (registrations) {
            for (Object[] r : registrations) {
                IntentFilter filter = (IntentFilter) r[1];
                if (filter.match(intent.getAction(), intent.resolveTypeIfNeeded(appContext.getContentResolver()),
                        intent.getScheme(), intent.getData(), intent.getCategories(), "LocalBroadcastManager") >= 0) {
                    matched.add((BroadcastReceiver) r[0]);
                }
            }
        }
        for (BroadcastReceiver receiver : matched) {
            // The post runs even if the receiver was unregistered after sendBroadcast; androidx
            // skips receivers unregistered before delivery.
            mainHandler.post(() -> receiver.onReceive(appContext, intent));
        }
        return !matched.isEmpty();
    }
}
