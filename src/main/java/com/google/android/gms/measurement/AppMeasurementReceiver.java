/*
 * Handles broadcasts for this receiver by creating its ReceiverDelegate lazily, bringing up the
 * shared AppComponent, and logging the action. One action starts a service in this app and holds a
 * partial wake lock for it. A second action only writes an error log, and any other action does
 * nothing further. Wake-lock ids and the locks themselves live in static state inherited from
 * WakefulBroadcastReceiver, shared by every such receiver in the process.
 */
package com.google.android.gms.measurement;

import helpers.ReceiverDelegate;

import androidx.legacy.content.WakefulBroadcastReceiver;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.util.SparseArray;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

import core.AppComponent;
import core.ReceiverComponent;
import core.ComponentFactory;

public final class AppMeasurementReceiver extends WakefulBroadcastReceiver implements ReceiverComponent {
    /**
     * Created on the first onReceive and reused afterwards. Because it is public, it can also be
     * set from outside before then.
     */
    public ReceiverDelegate delegate;

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (this.delegate == null) {
            this.delegate = new ReceiverDelegate(this);
        }
        this.delegate.getClass();
        AppComponent appComponent = ComponentFactory.getInstance(context, null, null).appComponent;
        // Runs before either log below is used.
        ComponentFactory.ensureInitialized(appComponent);
        // A null intent only produces an error log; no service is started and no id is used up.
        if (intent == null) {
            appComponent.errorLog.log(StringDecryptor.decrypt("ScKit-828741cded8cfa15b38547e99b40b54dbd18282b41be51190a0b591034008108bbabce136416062e9eae5d087179f77f", "ScKit-454719303923ee91"));
            return;
        }
        String action = intent.getAction();
        appComponent.verboseLog.logValue(action, StringDecryptor.decrypt("ScKit-e54ec8ab496dfaab90a66ed66b7fbcf94f48795ffa642fc208912e00e1799c8c", "ScKit-454719303923ee91"));
        // The constant is on the left, so a null action causes no exception and simply matches
        // neither branch.
        if (StringDecryptor.decrypt("ScKit-06adcb6dd583f2771e8f248ee7e84a32e8693ac092b7f7e6059de955e181d9162aa96cd1381f70720dce331d6f66d14b", "ScKit-454719303923ee91").equals(action)) {
            Intent serviceIntent = new Intent().setClassName(context, StringDecryptor.decrypt("ScKit-06adcb6dd583f2771e8f248ee7e84a32e8693ac092b7f7e6059de955e181d9167c42e4443e5fbf3a576368c2ca384d59b6e6a438bf6e6c569336c10801c72a60", "ScKit-454719303923ee91"));
            // The service receives the same encoded action string that the check above compares
            // against.
            serviceIntent.setAction(StringDecryptor.decrypt("ScKit-06adcb6dd583f2771e8f248ee7e84a32e8693ac092b7f7e6059de955e181d9162aa96cd1381f70720dce331d6f66d14b", "ScKit-454719303923ee91"));
            appComponent.verboseLog.log(StringDecryptor.decrypt("ScKit-9cf64db906deb90c3b34a0a277103c67f9a8c78e475bb3d0f2687a5da13238d2", "ScKit-454719303923ee91"));
            ((AppMeasurementReceiver) this.delegate.receiver).getClass();
            String wakeLockTag = StringDecryptor.decrypt("ScKit-defd42d408d03eccb7941d60b96d7f586a30b2924820f3f8df5af853b417c3da", "ScKit-454719303923ee91");
            SparseArray wakeLocks = WakefulBroadcastReceiver.sActiveWakeLocks;
            // Locking the shared SparseArray makes taking an id, starting the service and storing
            // its wake lock one atomic step for every receiver using this static state.
            synchronized (wakeLocks) {
                int id = WakefulBroadcastReceiver.mNextId;
                // The current value becomes this call's id and the counter moves one ahead. For
                // example, when mNextId is Integer.MAX_VALUE that value is used as the id, and
                // nextId wraps to Integer.MIN_VALUE.
                int nextId = id + 1;
                WakefulBroadcastReceiver.mNextId = nextId;
                // Wrap the id counter back to 1 on overflow
                if (nextId <= 0) {
                    WakefulBroadcastReceiver.mNextId = 1;
                }
                // The same id keys the wake lock in wakeLocks below, so the extra ties this intent
                // to its lock.
                serviceIntent.putExtra(StringDecryptor.decrypt("ScKit-31e14b67533c167350871c8da448079863885d9ce0fe2196db906b27b199aab8dd431e6c26470e0cef1fa05d1aa8c62d", "ScKit-454719303923ee91"), id);
                ComponentName service = context.startService(serviceIntent);
                // startService returns null when the service cannot be found. In that case no wake
                // lock is taken and the id stays unused.
                if (service != null) {
                    // The tag is the decoded prefix followed by the started service's short
                    // component name.
                    PowerManager.WakeLock wakeLock = ((PowerManager) context.getSystemService(StringDecryptor.decrypt("ScKit-9c0fdab077cb0d5aae2efb37f5284066", "ScKit-454719303923ee91"))).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, wakeLockTag + service.flattenToShortString());
                    // Without reference counting one release frees it, and the 60 s timeout frees
                    // it if nobody does.
                    wakeLock.setReferenceCounted(false);
                    wakeLock.acquire(60000);
                    // The lock is stored under this call's id in the shared array.
                    wakeLocks.put(id, wakeLock);
                }
            }
        } else if (StringDecryptor.decrypt("ScKit-48163abaa18edcc644cf1cd4b94b4fe427da106d1c0459ad7cec5676acc4c83bc937100d5c033fd334edabe91b8ac870", "ScKit-454719303923ee91").equals(action)) {
            // This action is only logged as an error and starts nothing.
            appComponent.errorLog.log(StringDecryptor.decrypt("ScKit-bf013c95b22fcf52bd5869034e036665d138900a91c79a1b3f7dc5bdbf5258891ecceef40047297e2d10e385af7dcaed", "ScKit-454719303923ee91"));
        }
    }
}
