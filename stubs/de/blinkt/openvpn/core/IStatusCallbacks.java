// Stand-in for ics-openvpn's IStatusCallbacks and its binder Stub.
package de.blinkt.openvpn.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IStatusCallbacks extends IInterface {
    class Stub extends Binder implements IStatusCallbacks {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
