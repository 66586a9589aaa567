/*
 * Runs one login attempt as an AsyncTask. onPreExecute shows a progress dialog on the main thread,
 * doInBackground makes the HTTP request on a worker thread and reduces it to true or false, and
 * onPostExecute closes the dialog and then moves on or reports the failure.
 */
package login;

import android.content.Intent;
import android.os.AsyncTask;
import android.util.Base64;

import com.quarovel.util.Methods;
import com.quarovel.xc.CategoriesActivity;
import com.quarovel.xc.LoginActivity;
import com.quarovel.xc.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The background login of server types 0 and 1: the source address is fetched with the form's
 * user and password (basic auth, as the code's JSON requests send them). An answer with content
 * opens the home menu; anything else shows the login failure message.
 */
public class LoginTask extends AsyncTask<Void, Void, Boolean> {
    private final LoginActivity activity;
    private final String address;

    public LoginTask(LoginActivity activity) {
        this(activity, null);
    }

    /** address: the source to fetch; null means the one typed in the form (baseUrl). */
    public LoginTask(LoginActivity activity, String address) {
        this.activity = activity;
        // baseUrl is read here, at construction, so a later change to the form does not reach a
        // task that is already built.
        this.address = address != null ? address : activity.baseUrl;
    }

    @Override
    protected void onPreExecute() {
        activity.progressDialog.setMessage(activity.getString(R.string.connecting_to_server));
        // The dialog is not cancellable, so the back key cannot close it while the request runs.
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (activity.username != null && !activity.username.isEmpty()) {
                String credentials = activity.username + ":" + activity.password;
                connection.setRequestProperty("Authorization", "Basic "
                        + Base64.encodeToString(credentials.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
            }
            int code = connection.getResponseCode();
            // Only 2xx replies count; for example, a 401 for bad credentials or a 404 both fail.
            if (code < 200 || code >= 300) {
                return false;
            }
            try (InputStream in = connection.getInputStream()) {
                // Success needs at least one byte: a 200 with an empty body returns false.
                return in.read() != -1;
            }
        } catch (Exception e) {
            // Any failure, such as a malformed address, a timeout or an unreachable host, becomes
            // a plain false.
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(Boolean ok) {
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        if (ok) {
            activity.startActivity(new Intent(activity, CategoriesActivity.class));
            // Finishing the login screen keeps the back key from returning to it.
            activity.finish();
        } else {
            Methods.showMessageDialog(activity, activity.getString(R.string.login_failed));
        }
    }
}
