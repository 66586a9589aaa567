// Stand-in for ics-openvpn's StatusListener: what the app hands to the status-service connection.
package de.blinkt.openvpn.core;

import android.content.Context;
import android.os.IBinder;

import java.io.File;

public class StatusListener {
    public IStatusCallbacks mCallback;
    public File mCacheDir;
    public Context mContext;
    /** The bound status service, null while unbound. */
    public IBinder service;
}
