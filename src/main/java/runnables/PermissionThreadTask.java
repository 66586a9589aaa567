/*
 * Meant to run on a worker thread. For index 28 it fetches the advertising id info, which blocks
 * and is not allowed on the main thread, stores the info and its id in the caller's arrays, then
 * posts the save to the UI thread. Any other index does nothing, and the activity must be a
 * CategoriesActivity.
 */
package runnables;

import android.app.Activity;

import com.quarovel.xc.CategoriesActivity;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * 28: when Play services are there, the advertising id is read off the main thread and saved by
 * the home menu on its own thread. The one-element arrays carry the results back to the caller.
 */
public class PermissionThreadTask implements Runnable {
    private final Activity activity;
    private final AdvertisingIdClient.Info[] holders;
    private final String[] selected;
    private final int index;

    public PermissionThreadTask(Activity activity, AdvertisingIdClient.Info[] holders, String[] selected, int index) {
        this.activity = activity;
        this.holders = holders;
        this.selected = selected;
        this.index = index;
    }

    @Override
    public void run() {
        if (index == 28) {
            holders[0] = AdvertisingIdClient.getAdvertisingIdInfo(activity);
            selected[0] = holders[0].getId();
            activity.runOnUiThread(() -> ((CategoriesActivity) activity).saveSelectedValue(selected[0]));
        }
    }
}
