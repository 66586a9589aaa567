/*
 * Runnable that, for index 11, loads the service's private preferences and starts checkForUpdates
 * on a new thread kept in service.worker; any other index does nothing.
 */
package tasks;

import android.content.Context;

import com.quarovel.util.Config;
import com.quarovel.xc.services.OTRServices;

/**
 * Posted by OTRServices 20 s after a start (11): opens the app's preferences for the service and
 * runs its update check on a worker thread, since checkForUpdates blocks on the network.
 */
public class EpgRefreshTask implements Runnable {
    public final OTRServices service;
    public final int index;

    public EpgRefreshTask(OTRServices service, int index) {
        this.service = service;
        this.index = index;
    }

    @Override
    public void run() {
        switch (index) {
            case 11:
                // prefs is assigned before the worker starts, so it is already in place for any
                // read the worker makes.
                service.prefs = service.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
                service.worker = new Thread(service::checkForUpdates);
                service.worker.start();
                break;
        }
    }
}
