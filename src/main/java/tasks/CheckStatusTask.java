/*
 * Asks the panel's player API for the account off the main thread and writes its expiry into
 * userNameView on the main thread. doInBackground builds the address from serverInfo and gets the
 * body through UpdateTask.fetch. Only the user_info object travels to onPostExecute. Any failure
 * yields null, which leaves the view as it was.
 */
package tasks;

import android.os.AsyncTask;

import com.quarovel.util.Methods;
import com.quarovel.xc.ServiceStatusActivity;
import com.quarovel.xc.encryption.Encrypt;

import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * ServiceStatusActivity's account check for the panel mode: asks the account's panel (its player
 * API with the stored user and password) for the account and shows its expiry date in the line
 * the other mode fills from the stored value (no date: the unlimited text).
 */
public class CheckStatusTask extends AsyncTask<Void, Void, JSONObject> {
    public final ServiceStatusActivity activity;

    public CheckStatusTask(ServiceStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    protected JSONObject doInBackground(Void... params) {
        ServiceStatusActivity a = activity;
        try {
            // Each stored field passes through Encrypt.encrypt; the user and password are also
            // URL-encoded as UTF-8 so characters such as & or = cannot break the query.
            String url = Encrypt.encrypt(a.serverInfo.url) + "/player_api.php?username="
                    + URLEncoder.encode(Encrypt.encrypt(a.serverInfo.username), "UTF-8")
                    + "&password=" + URLEncoder.encode(Encrypt.encrypt(a.serverInfo.password), "UTF-8");
            return new JSONObject(UpdateTask.fetch(url)).optJSONObject("user_info");
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(JSONObject user) {
        if (user == null) {
            return;
        }
        // optString gives "" for a missing key and the text "null" for a JSON null, so both count
        // as no expiry and show the string resource instead of a formatted date.
        String expiry = user.optString("exp_date");
        activity.userNameView.setText(expiry.isEmpty() || expiry.equals("null")
                ? activity.getString(2132017732) : Methods.formatEpochSeconds(expiry));
    }
}
