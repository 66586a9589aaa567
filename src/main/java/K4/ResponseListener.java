/*
 * Turns the VPN panel's JSON array replies into the screen's state. For kind 0, each element's
 * sixteen fields are read through KEYS into a new Account, which is saved unless its channel id is
 * already stored; refreshList then rebuilds the list from the database. Kind 2 puts the reply's
 * first element into the status text. Kind 1 acts only on failure, showing the servers the
 * database already holds, and other kinds ignore both callbacks.
 */
package K4;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import Q4.Account;

import com.quarovel.xc.OpenVPNActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

/**
 * The VPN screen's panel replies. Kind 0 stores the panel's server list (servers not stored yet)
 * and shows it, kind 1 (its error) shows the stored list, kind 2 shows the status check's reply.
 */
public class ResponseListener implements Response.Listener, Response.ErrorListener {
    /** The server fields, under the keys OpenVPNActivity.refreshList gives them, in Account's order. */
    private static final String[][] KEYS = {
            {"ScKit-ccc1e82424bba215492ab7af44f81666", "ScKit-753ddec62e625194"},
            {"ScKit-4c6551670bc209254ae913449b6315c5", "ScKit-753ddec62e625194"},
            {"ScKit-8461c9d38888deff8ace8dcca5fcd2e2", "ScKit-753ddec62e625194"},
            {"ScKit-8408c569da76dcf0ef09992f3e7df31b", "ScKit-753ddec62e625194"},
            {"ScKit-a25fea88279cecbb6f1bb454d003e19a", "ScKit-753ddec62e625194"},
            {"ScKit-a83f8ee5b6be040e3c539d5beefa14c1", "ScKit-dc54432ef6205b6b"},
            {"ScKit-3de5c6e6cff5d02eb593b5bdb8752e00", "ScKit-dc54432ef6205b6b"},
            {"ScKit-a6a1229169bd6333439d7e29ae1942cc", "ScKit-dc54432ef6205b6b"},
            {"ScKit-a73b5926a87277845891a37cbe3410e7", "ScKit-dc54432ef6205b6b"},
            {"ScKit-539699ea0cb931d15f312f5b09c18431", "ScKit-dc54432ef6205b6b"},
            {"ScKit-d10419e9b701a73130832656860ba98d", "ScKit-dc54432ef6205b6b"},
            {"ScKit-27d3010bddd30e1e02926df49d2626783df1972eb76c2a5152f6369c5ee696a9", "ScKit-dc54432ef6205b6b"},
            {"ScKal-83q191j43j3e0ep7354su42d82c8m4ki2fq1468gr49c8r7252g8042i5an584h4", "ScKit-dc54432ef6205b6b"},
            {"ScKit-9e5955c85075661f5069c83c75647553", "ScKit-dc54432ef6205b6b"},
            {"ScKit-cc6a7de35ae8b1d397fc2618e26f9300", "ScKit-dc54432ef6205b6b"},
            {"ScKit-4f0cb62705352c115027be64829fb3ca", "ScKit-dc54432ef6205b6b"}};

    private final OpenVPNActivity activity;
    private final int kind;

    public ResponseListener(OpenVPNActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * The key is decrypted on every call. optString returns an empty string when the key is
     * absent, so a missing field still lets the server be saved.
     */
    private static String field(JSONObject server, int i) {
        return server.optString(StringDecryptor.decrypt(KEYS[i][0], KEYS[i][1]));
    }

    @Override
    public void onResponse(Object response) {
        // The cast assumes the request delivers a JSONArray; any other reply type throws
        // ClassCastException here.
        JSONArray reply = (JSONArray) response;
        switch (kind) {
            case 0:
                // Each element is one server. KEYS rows 0 to 15 must stay in the same order as the
                // Account fields assigned below, or values land in the wrong fields.
                for (int i = 0; i < reply.length(); i++) {
                    JSONObject s = reply.optJSONObject(i);
                    Account a = new Account();
                    a.id = field(s, 0);
                    a.channelId = field(s, 1);
                    a.name = field(s, 2);
                    a.description = field(s, 3);
                    a.countryCode = field(s, 4);
                    a.city = field(s, 5);
                    a.server = field(s, 6);
                    a.protocol = field(s, 7);
                    a.authType = field(s, 8);
                    a.port = field(s, 9);
                    a.username = field(s, 10);
                    a.altUsername = field(s, 11);
                    a.altPassword = field(s, 12);
                    a.password = field(s, 13);
                    a.status = field(s, 14);
                    a.extra = field(s, 15);
                    // A stored server keeps its row, and so the user's choice of it.
                    if (!activity.dbHelper.hasAccount(a.channelId, false))
                        activity.dbHelper.saveAccount(a);
                }
                // The list is rebuilt once, after every element is handled, and also when the
                // array is empty.
                activity.refreshList();
                break;
            case 2:
                // Only the first element is shown; an empty array gives optString's empty string,
                // which clears the status text.
                activity.statusText.setText(reply.optString(0));
                break;
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Only the kind-1 listener reacts to errors, falling back to the stored servers; failures
        // for other kinds leave the screen unchanged.
        if (kind == 1)
            activity.refreshList();
    }
}
