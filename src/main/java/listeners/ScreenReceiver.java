/*
 * Receives broadcasts for the home menu. A receiver built with mode 1 simply finishes the
 * activity. Mode 0 reads a download address from the intent and shows a progress dialog. It then
 * copies the URL's content into a file in the app's cache on a new thread. Back on the UI thread
 * it dismisses the dialog and, only after a complete copy, calls FileViewerActivity.openFile.
 * openFile relies on the static fields set here, so they must be assigned before it runs.
 */
package listeners;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quarovel.util.FileViewerActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

/**
 * The home menu's receivers. Mode 0 hears the update service's local broadcast of a new build:
 * the build is downloaded and handed to FileViewerActivity.openFile. Mode 1 hears the broadcast
 * the login screen sends when it opens, and closes the menu.
 */
public class ScreenReceiver extends BroadcastReceiver {
    private final Activity activity;
    private final int mode;

    public ScreenReceiver(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (mode == 1) {
            activity.finish();
            return;
        }
        // The key OTRServices puts the download address under.
        String url = intent.getStringExtra(StringDecryptor.decrypt("ScKit-cd6fbe447fc0a07124617f218783aec4", "ScKit-4d72d989b1c7b92a"));
        // A broadcast without the address leaves the screen unchanged and shows no dialog.
        if (url == null) {
            return;
        }
        String path = new File(activity.getCacheDir(), "update").getPath();
        // These static fields are shared with FileViewerActivity and are assigned before the
        // download starts, so openFile can use them later.
        FileViewerActivity.lastPath = path;
        FileViewerActivity.currentActivity = activity;
        FileViewerActivity.appContext = activity.getApplicationContext();
        // The dialog is indeterminate and shown on the UI thread. Only the callback below
        // dismisses it, whether the download succeeds or fails.
        FileViewerActivity.progressDialog = ProgressDialog.show(activity, null, null, true);
        // openFile opens the path plus this suffix.
        File file = new File(path.concat(StringDecryptor.decrypt("ScKit-d8e333ee30233bd0b656eb9a60ac6a10", "ScKit-9f65bb260b12d761")));
        // The copy runs on its own thread because Android forbids network access on the main
        // thread.
        new Thread(() -> {
            boolean done = download(url, file);
            // Dismissing the dialog and opening the file touch the UI, so they are moved back to
            // the main thread.
            activity.runOnUiThread(() -> {
                FileViewerActivity.progressDialog.dismiss();
                if (done) {
                    FileViewerActivity.openFile(new FileViewerActivity(), path);
                }
            });
        }).start();
    }

    private static boolean download(String url, File file) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // read returns -1 at the end of the stream, which ends the loop. Each pass writes
                // exactly the n bytes just read.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } finally {
                // Runs after both streams are closed, whether the copy finishes or throws.
                connection.disconnect();
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
