// Stand-in for ics-openvpn's status listener (renamed): what the app hands to the status-service connection.
package vpn;

import android.content.Context;
import android.os.IBinder;

import java.io.File;

public class TunnelConfig {
    public BinderStub binder;
    public File cacheDir;
    public Context context;
    /** The bound status service, null while unbound. */
    public IBinder service;
}
