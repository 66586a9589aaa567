/*
 * Backs up and restores the app's settings on a background thread, with the activity's progress
 * bar shown meanwhile. All input and output passes through fields of the BackupActivity. The URLs
 * come from it, and the built body, the fetched body and resultText are written back to it.
 * doInBackground does the network and preference work. onPostExecute then hides the progress bar
 * and chooses the dialog text from the returned flag and the mode. put performs the HTTP PUT used
 * for saving.
 */
package listeners;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.View;

import com.quarovel.util.Config;
import com.quarovel.xc.BackupActivity;
import com.quarovel.xc.R;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import org.json.JSONObject;

import tasks.UpdateTask;

/**
 * BackupActivity's exchange with the backup server (the panel address, /backup/code). Mode 0 sends
 * the stored settings (backupBody) to backupUrl; mode 1 reads the backup at restoreUrl into
 * restoreBody and stores its values again. The outcome is shown in the screen's info dialog.
 */
public class PendingTask extends AsyncTask<Void, Void, Boolean> {
    public final BackupActivity activity;
    public final int mode;

    public PendingTask(BackupActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    /** Where the backup under code is kept. */
    public static String url(String code) {
        // For example, code "AB12" gives BASE_URL followed by "/backup/AB12".
        return Config.BASE_URL + "/backup/" + code;
    }

    @Override
    protected void onPreExecute() {
        activity.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        BackupActivity a = activity;
        try {
            if (mode == 0) {
                // Every stored preference, whatever its type, becomes one JSON member, so the
                // backup is a flat object keyed like the preferences.
                a.backupJson = new JSONObject(a.preferences.getAll());
                a.backupBody = a.backupJson.toString();
                // resultText receives the server's response body on success. It is overwritten
                // with the exception text if the upload fails.
                a.resultText = put(a.backupUrl, a.backupBody);
            } else {
                // The fetched text must be a JSON object. Anything else makes the constructor
                // below throw, and the catch reports the failure.
                a.restoreBody = UpdateTask.fetch(a.restoreUrl);
                JSONObject values = new JSONObject(a.restoreBody);
                SharedPreferences.Editor editor = a.preferences.edit();
                // Every member is written back with putString, so each restored value is stored as
                // a string, whatever its type in the backup.
                for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    editor.putString(key, values.getString(key));
                }
                // commit writes synchronously. This is acceptable here because the work runs off
                // the main thread, and it ensures the values are stored before onPostExecute
                // reports success.
                editor.commit();
            }
            return true;
        } catch (Exception e) {
            a.resultText = String.valueOf(e);
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean done) {
        BackupActivity a = activity;
        a.progressBar.setVisibility(View.GONE);
        // A failure shows backup_failed in either mode. Success shows backup_saved, formatted with
        // backupKey, for mode 0, or backup_restored for mode 1.
        a.message = !done ? a.getString(R.string.backup_failed)
                : mode == 0 ? a.getString(R.string.backup_saved, a.backupKey) : a.getString(R.string.backup_restored);
        BackupActivity.showInfoDialog(a, a.message);
    }

    private static String put(String url, String body) throws IOException {
        // The cast holds for http and https URLs, since HttpsURLConnection extends
        // HttpURLConnection.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            // Integer division by 100 accepts any 2xx code. For example, 201 / 100 = 2 passes,
            // while 404 / 100 = 4 throws with the status in the message.
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            // Runs whether the upload succeeds or throws, so the connection is released on every
            // path.
            connection.disconnect();
        }
    }
}
