/*
 * Drives the main screen of a VPN client built on the OpenVPN core classes. It reads accounts from
 * the local SQLite-backed AccountDatabase or requests them from a panel URL through Volley, shows
 * the selected server, and starts or stops the tunnel. onStart binds OpenVPNService and subscribes
 * to VpnStatus, and onStop undoes both; the status and byte-count callbacks hand their data to
 * tasks run on the main thread. onResume picks fetchPanelInfo or refreshList from a stored
 * preference, and refreshList rebuilds the list and calls updateViews. loadProfile reads a config
 * file, then calls one of three connect methods that launch LaunchVPN with a named profile's UUID.
 */
package com.quarovel.xc;

import compat.WindowHelper;

import E1.ErrorHandler;

import K4.AccountAdapter;
import K4.ClickListener;
import K4.ResponseListener;

import data.AccountDatabase;

import com.android.volley.RequestQueue;

import com.android.volley.toolbox.JsonArrayRequest;

import Q4.Account;

import text.StringUtils;

import Y3.CountryNames;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.PanelUrl;
import com.quarovel.xc.encryption.Encrypt;
import com.quarovel.util.Config;
import com.quarovel.util.Methods;

import d.ActivityClickListener;

import de.blinkt.openvpn.VpnProfile;

import de.blinkt.openvpn.LaunchVPN;
import de.blinkt.openvpn.core.OpenVPNService;
import de.blinkt.openvpn.core.ConnectionStatus;
import de.blinkt.openvpn.core.IOpenVPNServiceInternal;
import de.blinkt.openvpn.core.VpnStatus;

import g0.SwitchListener;

import j.ItemClickListener;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import com.android.volley.toolbox.Volley;

import p0.ServiceConnectionImpl;

import de.blinkt.openvpn.core.ProfileManager;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

import u3.ByteCountTask;
import u3.UiTask;

//  OpenVPN   //
public class OpenVPNActivity extends Activity implements VpnStatus.StateListener, VpnStatus.ByteCountListener {
    /**
     * View references are assigned in onCreate's try block, so any of them stays null if setup
     * throws before reaching its findViewById call.
     */
    public Button connectButton, serverButton, loginButton, actionButton;
    public ImageButton menuButton;
    public TextView statusText, footerText, detailText, statusLabel;
    public EditText usernameField, passwordField, serverField;
    public LinearLayout usernameLayout, passwordLayout, serverLayout;
    public ImageView flagImage;
    public Switch enableSwitch;
    public ListView listView;
    public FrameLayout adContainer;

    public SharedPreferences prefs;
    /**
     * Refers to this instance from construction, and onCreate assigns it again with the same
     * value; it is passed wherever a Context or this activity is needed.
     */
    public OpenVPNActivity activity = this;

    public ProfileManager profileManager;
    public AccountDatabase dbHelper;
    /**
     * Holds every account from loadAccounts(false) and is replaced wholesale by refreshList;
     * selectedIndex and itemList are both derived from it in the same order.
     */
    public ArrayList<Account> accountList = new ArrayList<>();
    /**
     * Reloaded from loadAccounts(true) on every updateViews call; only element 0 is ever read, and
     * only after a size check.
     */
    public ArrayList<Account> activeAccounts = new ArrayList<>();
    /**
     * Holds one map per accountList entry, in the same order, and is given to AccountAdapter as
     * the list rows.
     */
    public ArrayList<HashMap<String, String>> itemList;
    /**
     * Index into accountList chosen by refreshList; it stays 0 when no account's status matches
     * the selecting value.
     */
    public int selectedIndex = 0;

    /**
     * Read by disconnectVpn, which catches and logs the exception when this is still null.
     */
    public IOpenVPNServiceInternal vpnService;

    public static final int DEFAULT_MODE = 0;
    /**
     * Chooses the panel base URL in fetchPanelInfo: 1 selects sec(), and any other value selects
     * pri().
     */
    public int panelMode = DEFAULT_MODE;

    /**
     * Created in onCreate; fetchPanelInfo and checkLogin add their JSON requests to this queue.
     */
    public RequestQueue requestQueue;

    public boolean connectionFlag;

    /**
     * Passed to bindService in onStart and to unbindService in onStop; Android requires the same
     * connection object for both calls.
     */
    public final ServiceConnectionImpl vpnConnection = new ServiceConnectionImpl(this, 1);

    /**
     * Called by VpnStatus for each connection state change while this activity is registered in
     * onStart. It logs the status, message and state under one tag, then posts a UiTask carrying
     * the status string through runOnUiThread so any view work runs on the main thread. The
     * progress and intent arguments are not used.
     */
    @Override
    public final void updateState(String status, String message, int progress, ConnectionStatus state, Intent intent) {
        String statusLog = StringDecryptor.decrypt("ScKit-de764915d3354448a9a00704204bc5dc44bbdd1456a3877d22b34b981d04fca1", "ScKit-adaf8189cc6963bb") + status;
        String DEBUG_TAG = StringDecryptor.decrypt("ScKit-f59f6ce79c99d4ac03805ec7950a4732", "ScKit-adaf8189cc6963bb");
        Log.d(DEBUG_TAG, statusLog);
        Log.d(DEBUG_TAG, StringDecryptor.decrypt("ScKit-5837d50c92071f016f7be2ae5e3a56710917dea59b776294a1e3a922270e6406", "ScKit-adaf8189cc6963bb") + message);

        Log.d(DEBUG_TAG, StringDecryptor.decrypt("ScKit-1101f9f9d1182ddc2b164a8f284d0072ac87dd0c80b21f202d76f8f03a60f2d3e7b566f08a8ddc243d5855f0f30156e4", "ScKit-adaf8189cc6963bb") + state);

        runOnUiThread(new UiTask(21, this, status));
    }

    /**
     * Accepts the listener callback and ignores it; in this class, connection changes reach the UI
     * only through updateState.
     */
    @Override
    public final void setConnectedVPN(String logMessage) {
    }

    /**
     * Forwards only the incoming and outgoing byte totals to a ByteCountTask on the main thread;
     * both duration arguments are dropped.
     */
    @Override
    public final void updateByteCount(long bytesIn, long bytesOut, long duration, long totalDuration) {
        runOnUiThread(new ByteCountTask(this, bytesIn, bytesOut, 1));
    }

    /**
     * Chooses a config path, reads it, then picks a connect method from the auth type of the first
     * active account. When the server field contains either of two fixed markers, the path is the
     * app's files directory plus a fixed file name; otherwise the field text itself is used as the
     * path. Both catch blocks are empty, so a missing file, an empty account list or any other
     * exception ends the method with no message.
     */
    public final void loadProfile() {
        String configPath;
        if (serverField.getText().toString().contains(StringDecryptor.decrypt("ScKit-a2b8ac1073c70339cfc7dc9947182f6b", "ScKit-adaf8189cc6963bb")) || serverField.getText().toString().contains(StringDecryptor.decrypt("ScKit-6b921ab1dac9225f00dea8418d56a65f", "ScKit-adaf8189cc6963bb"))) {
            String configFile = StringDecryptor.decrypt("ScKit-0dcf1588f6fcf989bb0f1b3f0463075a", "ScKit-adaf8189cc6963bb");
            configPath = activity.getFilesDir().getAbsolutePath() + configFile;
        } else {
            configPath = serverField.getText().toString();
        }
        String logPrefix = StringDecryptor.decrypt("ScKit-6c429580cdd09be4fbdbb1c84b0d538c76a456706f4a038f5e0b3943d40081e3", "ScKit-adaf8189cc6963bb");
        Log.d(StringDecryptor.decrypt("ScKit-c9e723c2fd3db88c0d0505748f639639", "ScKit-753ddec62e625194"), logPrefix + configPath);
        try {
            profileManager = ProfileManager.getInstance(activity);
            Collection profiles = profileManager.profiles.values();
            String profileName = StringDecryptor.decrypt("ScKit-32eb450cdf4701a076210ff92f122a64", "ScKit-753ddec62e625194");
            try {
                if ((profiles != null || profiles.size() != 0) && profileManager.getProfileByName(profileName) != null) {
                    // A profile with the fixed name is saved through the manager only when one
                    // already exists; the manager is fetched again right after.
                    profileManager.saveProfile(activity, profileManager.getProfileByName(profileName));
                }
                profileManager = ProfileManager.getInstance(activity);
                // A missing or unreadable configPath throws FileNotFoundException here, so no
                // connect method is reached.
                com.bumptech.glide.c_2.k(new FileInputStream(configPath), activity);
                ArrayList<Account> listAccounts = new ArrayList<>();

                // Only element 0 is consulted; get(0) on an empty list throws
                // IndexOutOfBoundsException, which the inner catch absorbs. An auth type matching
                // none of the three strings starts nothing.
                listAccounts = this.dbHelper.loadAccounts(true);

                if (listAccounts.get(0).authType.equals(StringDecryptor.decrypt("ScKit-6008522d2e08840d6b520f183431c153", "ScKit-753ddec62e625194"))) {
                    connectWithCredentials();
                } else if (listAccounts.get(0).authType.equals(StringDecryptor.decrypt("ScKit-dfb9a0c24782a2d0718d37a7366dbf2c", "ScKit-753ddec62e625194"))) {
                    connectDirect();
                } else if (listAccounts.get(0).authType.equals(StringDecryptor.decrypt("ScKit-98b620628f379217feb71c00c481d61d", "ScKit-753ddec62e625194"))) {
                    connectWithPassword();
                }
            } catch (Exception e) {
            }
        } catch (Exception e) {
        }
    }

    /**
     * Starts the tunnel for the fixed-name profile as stored, without touching its credentials.
     * LaunchVPN receives the profile UUID as an extra under a fixed key, plus a fixed action. If
     * no profile has that name, profile.uuid throws NullPointerException; when called from
     * loadProfile, that is swallowed there.
     */
    public final void connectDirect() {
        profileManager = ProfileManager.getInstance(this);
        VpnProfile profile = profileManager.getProfileByName(StringDecryptor.decrypt("ScKit-e70b6a17c954144e6bf43ef2d11e0f30", "ScKit-adaf8189cc6963bb"));

        Intent intent = new Intent(getApplicationContext(), LaunchVPN.class);
        String uuidString = profile.uuid.toString();
        String extraKey = StringDecryptor.decrypt("ScKit-05685eafbccf60f39b72995c7ee229df179758c38ca14c7c39a3d9951623e9c58cdd048ac4ca8ea6c982a2bb54abadf0", "ScKit-adaf8189cc6963bb");
        intent.putExtra(extraKey, uuidString);
        String action = StringDecryptor.decrypt("ScKit-3a628fccd0d39b458cad916a43e01b5f59cbb9eb67bcb5c840717963702c6bec", "ScKit-adaf8189cc6963bb");
        intent.setAction(action);
        startActivity(intent);
    }

    /**
     * Copies the username and password fields onto the fixed-name profile object before launching,
     * so the values typed at that moment are the ones the launch uses. The launch intent is built
     * the same way as in connectDirect.
     */
    public final void connectWithCredentials() {
        profileManager = ProfileManager.getInstance(this);
        VpnProfile profile = profileManager.getProfileByName(StringDecryptor.decrypt("ScKit-e70b6a17c954144e6bf43ef2d11e0f30", "ScKit-adaf8189cc6963bb"));
        profile.username = usernameField.getText().toString();
        profile.password = passwordField.getText().toString();

        Intent intent = new Intent(getApplicationContext(), LaunchVPN.class);
        String uuidString = profile.uuid.toString();
        String extraKey = StringDecryptor.decrypt("ScKit-05685eafbccf60f39b72995c7ee229df179758c38ca14c7c39a3d9951623e9c58cdd048ac4ca8ea6c982a2bb54abadf0", "ScKit-adaf8189cc6963bb");
        intent.putExtra(extraKey, uuidString);
        String action = StringDecryptor.decrypt("ScKit-3a628fccd0d39b458cad916a43e01b5f59cbb9eb67bcb5c840717963702c6bec", "ScKit-adaf8189cc6963bb");
        intent.setAction(action);
        startActivity(intent);
    }

    /**
     * Sets only passwordOverride from the password field and leaves the profile's username as it
     * is. The launch intent is built the same way as in connectDirect.
     */
    public final void connectWithPassword() {
        profileManager = ProfileManager.getInstance(this);
        VpnProfile profile = profileManager.getProfileByName(StringDecryptor.decrypt("ScKit-e70b6a17c954144e6bf43ef2d11e0f30", "ScKit-adaf8189cc6963bb"));
        profile.passwordOverride = passwordField.getText().toString();

        Intent intent = new Intent(getApplicationContext(), LaunchVPN.class);
        String uuidString = profile.uuid.toString();
        String extraKey = StringDecryptor.decrypt("ScKit-05685eafbccf60f39b72995c7ee229df179758c38ca14c7c39a3d9951623e9c58cdd048ac4ca8ea6c982a2bb54abadf0", "ScKit-adaf8189cc6963bb");
        intent.putExtra(extraKey, uuidString);
        String action = StringDecryptor.decrypt("ScKit-3a628fccd0d39b458cad916a43e01b5f59cbb9eb67bcb5c840717963702c6bec", "ScKit-adaf8189cc6963bb");
        intent.setAction(action);
        startActivity(intent);
    }

    /**
     * Runs two parameterized queries on the account database. The first uses a fixed argument; the
     * second takes a fixed argument plus channelID. Each query only inspects the row count before
     * closing its cursor, and the method then refreshes the screen through updateViews.
     */
    public final void deleteAccount(String channelID) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String SQL_ACTIVE_ACCOUNTS = StringDecryptor.decrypt("ScKit-23c86f194d9ca19e7fee39155075de64ee044776faa4d0e66cafb3331cbae901aaf3e00504f6bf2ee75807b940b5198e", "ScKit-be49cdb283296580");
        // try-with-resources closes the cursor again after the explicit close; closing an already
        // closed Cursor has no effect.
        try (Cursor activeCursor = db.rawQuery(SQL_ACTIVE_ACCOUNTS, new String[]{StringDecryptor.decrypt("ScKit-4c52c59c7fc9afcb5a3605467ba7e188", "ScKit-be49cdb283296580")})) {
            if (activeCursor.getCount() > 0) {
                activeCursor.close();
            } else {
                activeCursor.close();
            }
        }

        SQLiteDatabase db2 = dbHelper.getWritableDatabase();
        String selectQuery = StringDecryptor.decrypt("ScKit-23c86f194d9ca19e7fee39155075de64ee044776faa4d0e66cafb3331cbae901c04c7de0eb9ce2a29469c4836ea3f82c", "ScKit-be49cdb283296580");
        try (Cursor accountCursor = db2.rawQuery(selectQuery, new String[]{StringDecryptor.decrypt("ScKit-b80c553ef0d33f36b4199a954d1eb0da", "ScKit-be49cdb283296580"), channelID})) {
            if (accountCursor.getCount() > 0) {
                accountCursor.close();
            } else {
                accountCursor.close();
            }
        }
        updateViews();
    }

    /**
     * Builds the panel URL and queues a JSON array request. The URL is the base URL, a fixed path
     * segment, two stored preference values each followed by a fixed separator, and finally the
     * hex digest of Config.configKey.
     */
    public final void fetchPanelInfo() {

        String baseUrl = pri();

        if (panelMode == 1) {
            baseUrl = sec();
        }

        StringBuilder urlBuilder = StringUtils.builder(baseUrl, StringDecryptor.decrypt("ScKit-aac9f6e2f277441d881cfd365c5654d5b93198950a4bd4d45548973a578fb6b368d0b0a66787f0786c2e5f0c44e04abd", "ScKit-753ddec62e625194"));
        // getString falls back to null, and StringBuilder.append(String) writes a null as the four
        // characters "null". With both preferences missing, the URL carries "null" in both value
        // slots, and the request is still sent.
        String url = urlBuilder.append(prefs.getString(StringDecryptor.decrypt("ScKit-b629a8ac43b504f6337184eacf5e9643", "ScKit-753ddec62e625194"), null))
                .append(StringDecryptor.decrypt("ScKit-243058ac6bf9d140fd406d4a0f839879", "ScKit-753ddec62e625194"))
                .append(prefs.getString(StringDecryptor.decrypt("ScKit-8a4d6239313c9862779513bad29f63af", "ScKit-753ddec62e625194"), null))
                .append(StringDecryptor.decrypt("ScKit-40af4ca46a99bc88c4431eaaceee2fe6", "ScKit-753ddec62e625194"))
                .append(Methods.digestHex(Config.configKey)).toString();

        // ResponseListener with code 0 receives the parsed array, and ResponseListener with code 1
        // receives the Volley error. The request runs asynchronously, so this method returns
        // before either callback runs.
        JsonArrayRequest jsonRequest = new JsonArrayRequest(url, new ResponseListener(this, 0), new ResponseListener(this, 1));
        requestQueue.add(jsonRequest);
    }

    /**
     * Reloads all accounts, rebuilds the row maps and the adapter, and chooses which account the
     * header shows. It also runs the follow-up database steps and calls updateViews, so a single
     * call refreshes the whole screen.
     */
    public final void refreshList() {

        // The old list object is emptied before the field is pointed at the freshly loaded one.
        accountList.clear();

        this.accountList = dbHelper.loadAccounts(false);
        this.selectedIndex = 0;

        // A new itemList is built on every call, so a fresh adapter is created below instead of
        // updating the old one.
        this.itemList = new ArrayList<>();
        for (int i = 0; i < accountList.size(); i++) {

            // Each row map stores sixteen account fields under fixed keys; AccountAdapter reads
            // the rows by those keys.
            HashMap<String, String> mapList = new HashMap<String, String>();

            mapList.put(StringDecryptor.decrypt("ScKit-ccc1e82424bba215492ab7af44f81666", "ScKit-753ddec62e625194"), this.accountList.get(i).id);
            mapList.put(StringDecryptor.decrypt("ScKit-4c6551670bc209254ae913449b6315c5", "ScKit-753ddec62e625194"), this.accountList.get(i).channelId);
            mapList.put(StringDecryptor.decrypt("ScKit-8461c9d38888deff8ace8dcca5fcd2e2", "ScKit-753ddec62e625194"), this.accountList.get(i).name);
            mapList.put(StringDecryptor.decrypt("ScKit-8408c569da76dcf0ef09992f3e7df31b", "ScKit-753ddec62e625194"), this.accountList.get(i).description);
            mapList.put(StringDecryptor.decrypt("ScKit-a25fea88279cecbb6f1bb454d003e19a", "ScKit-753ddec62e625194"), this.accountList.get(i).countryCode);
            mapList.put(StringDecryptor.decrypt("ScKit-a83f8ee5b6be040e3c539d5beefa14c1", "ScKit-dc54432ef6205b6b"), this.accountList.get(i).city);
            mapList.put(StringDecryptor.decrypt("ScKit-3de5c6e6cff5d02eb593b5bdb8752e00", "ScKit-dc54432ef6205b6b"), this.accountList.get(i).server);
            mapList.put(StringDecryptor.decrypt("ScKit-a6a1229169bd6333439d7e29ae1942cc", "ScKit-dc54432ef6205b6b"), this.accountList.get(i).protocol);
            mapList.put(StringDecryptor.decrypt("ScKit-a73b5926a87277845891a37cbe3410e7", "ScKit-dc54432ef6205b6b"), this.accountList.get(i).authType);
            mapList.put(StringDecryptor.decrypt("ScKit-539699ea0cb931d15f312f5b09c18431", "ScKit-dc54432ef6205b6b"), this.accountList.get(i).port);
            mapList.put(StringDecryptor.decrypt("ScKit-d10419e9b701a73130832656860ba98d", "ScKit-dc54432ef6205b6b"), this.accountList.get(i).username);
            mapList.put(StringDecryptor.decrypt("ScKit-27d3010bddd30e1e02926df49d2626783df1972eb76c2a5152f6369c5ee696a9", "ScKit-dc54432ef6205b6b"), this.accountList.get(i).altUsername);
            mapList.put(StringDecryptor.decrypt("ScKaq-46n744o71s2p7wo5625tm23s35n4k7cb0bf2126hk09v1f2409x8083m0ru309l7", "ScKit-dc54432ef6205b6b"), this.accountList.get(i).altPassword);
            mapList.put(StringDecryptor.decrypt("ScKit-9e5955c85075661f5069c83c75647553", "ScKit-dc54432ef6205b6b"), this.accountList.get(i).password);
            mapList.put(StringDecryptor.decrypt("ScKit-cc6a7de35ae8b1d397fc2618e26f9300", "ScKit-dc54432ef6205b6b"), this.accountList.get(i).status);
            mapList.put(StringDecryptor.decrypt("ScKit-4f0cb62705352c115027be64829fb3ca", "ScKit-dc54432ef6205b6b"), this.accountList.get(i).extra);

            itemList.add(mapList);

            // Later matches overwrite earlier ones, so the last matching account wins. For
            // statuses [a, X, b, X] where X matches, i = 1 sets selectedIndex to 1 and i = 3 sets
            // it to 3.
            if (this.accountList.get(i).status.equals(StringDecryptor.decrypt("ScKit-97111019feac21a0a4ea4155913aecb2", "ScKit-dc54432ef6205b6b"))) {
                selectedIndex = i;
            }
        }

        // The header shows the flag for the selected account's country code. Its label is the
        // country display name, a fixed separator, the city and a fixed suffix.
        if (accountList.size() > 0) {
            showFlag(
                    this.accountList.get(selectedIndex).countryCode,
                    CountryNames.displayName(this.accountList.get(selectedIndex).countryCode) +
                            StringDecryptor.decrypt("ScKit-e25a71a518c90e1c28cafb0a81e9022c", "ScKit-dc54432ef6205b6b") +
                            this.accountList.get(selectedIndex).city +
                            StringDecryptor.decrypt("ScKit-ec498add011ef4080b0ae1677d42bce6", "ScKit-be49cdb283296580"));
            // When dbHelper reports no account for the fixed argument, deleteAccount runs with the
            // selected account's channel ID. deleteAccount ends by calling updateViews, so that
            // path updates the views twice.
            boolean hasConnectedAccount = dbHelper.hasAccount(StringDecryptor.decrypt("ScKit-4c52c59c7fc9afcb5a3605467ba7e188", "ScKit-be49cdb283296580"), true);
            if (!hasConnectedAccount) {
                deleteAccount(this.accountList.get(selectedIndex).channelId);
            }
        } else {
            // With no accounts, every row of a fixed table is removed; passing null as the where
            // clause deletes all rows.
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            db.delete(StringDecryptor.decrypt("ScKit-6ab0da6fae5e4bc1d3a44e192ec6d2ec", "ScKit-be49cdb283296580"), null, null);
            db.close();
        }
        updateViews();

        // AccountAdapter mode 1 renders itemList, and ItemClickListener code 15 handles taps on
        // rows.
        AccountAdapter adapter = new AccountAdapter(1, activity, itemList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ItemClickListener(this, 15));

    }


    /**
     * The panel request is sent only when StringUtils.matches accepts these values; otherwise the
     * status text is cleared. Errors from building the request are logged, not thrown.
     */
    public final void checkLogin() {
        // Both strings come from StringDecryptor with the same key, and d is passed twice to
        // StringUtils.matches.
        String url = StringDecryptor.decrypt("ScKit-2d800ce6710ed70f68d6a9537d9ba642d5a8b6df56b173e44c5ec58b8f8f2570", "ScKit-be49cdb283296580");
        String d = StringDecryptor.decrypt("ScKit-ec8660a5467462375d02e1c77bb3b440", "ScKit-be49cdb283296580");

        if (StringUtils.matches(url, d, d)) {
            String loginUrl = StringDecryptor.decrypt("ScKit-701eea059c40d6a9888a0d83f085a1de811c29ac8159d4854580b74852b1b18007491a327da68409b452776a79e12e74", "ScKit-be49cdb283296580");
            try {
                // ResponseListener code 2 receives the login array, and ErrorHandler code 9
                // receives request failures.
                JsonArrayRequest jsonRequest = new JsonArrayRequest(loginUrl, new ResponseListener(this, 2), new ErrorHandler(9));
                requestQueue.add(jsonRequest);
            } catch (Exception ex) {
                String errorLog = StringDecryptor.decrypt("ScKit-4db9e70c231da243e5c2c0e58523b735", "ScKit-b27515c19a66ab1e") + ex;
                Log.d(StringDecryptor.decrypt("ScKit-549ca0887cfc653972f05652afc86f6d", "ScKit-b27515c19a66ab1e"), errorLog);
            }
        } else {
            statusText.setText("");
        }
    }

    /**
     * Builds a resource name from a fixed prefix plus the lowercased id, so "DE" and "de" give the
     * same name. It then looks the name up with getIdentifier under a fixed resource type in the
     * Config.BUNDLE_ID package. getIdentifier returns 0 when nothing matches, and a null id throws
     * at toLowerCase.
     */
    public final void showFlag(String id, String name) {
        String prefix = StringDecryptor.decrypt("ScKit-a0266d83b4c18926085c6d74a063e7fe", "ScKit-be49cdb283296580");
        String flagName = prefix + id.toLowerCase();
        String resourceType = StringDecryptor.decrypt("ScKit-4ee3c96488adb45f64220c417439a65e", "ScKit-be49cdb283296580");
        int flagResId = activity.getResources().getIdentifier(flagName, resourceType, Config.BUNDLE_ID);
        flagImage.setImageResource(flagResId);
        // The button label is set even when no flag resource was found.
        serverButton.setText(name);
    }

    // update views
    public final void updateViews() {

        // Sets which input rows and buttons are visible and fills the server, username and
        // password fields from the first active account. Every branch that changes visibility
        // hides serverLayout, so serverField is filled but not shown here. When no branch matches
        // the account's auth type, visibility is left as it was.
        this.activeAccounts = dbHelper.loadAccounts(true);

        // While connected, only the action button stays visible, whatever the stored preference or
        // accounts say.
        if (VpnStatus.isConnected()) {
            passwordLayout.setVisibility(View.GONE);
            usernameLayout.setVisibility(View.GONE);
            serverLayout.setVisibility(View.GONE);
            actionButton.setVisibility(View.VISIBLE);

            loginButton.setVisibility(View.GONE);
        } else {

            actionButton.setVisibility(View.VISIBLE);

            // A stored value, passed through Encrypt.decrypt, is compared with a fixed string; on
            // a match the login button is shown and all input rows stay hidden. The fields are
            // still filled, so later code can read them.
            if (Encrypt.decrypt(prefs.getString(StringDecryptor.decrypt("ScKit-c0acec6c58ac551290e27aa47bfb1c0e", "ScKit-b27515c19a66ab1e"), null)).equals(StringDecryptor.decrypt("ScKit-52ef7af5d43df8f5c049fbb99770c427", "ScKit-b27515c19a66ab1e"))) {
                loginButton.setVisibility(View.VISIBLE);
                passwordLayout.setVisibility(View.GONE);
                usernameLayout.setVisibility(View.GONE);
                serverLayout.setVisibility(View.GONE);

                // Every read of element 0 sits behind this size check; with no active accounts,
                // the fields keep their previous text.
                if (activeAccounts.size() > 0) {
                    serverField.setText(this.activeAccounts.get(0).server);
                    usernameField.setText(this.activeAccounts.get(0).username);
                    passwordField.setText(this.activeAccounts.get(0).password);
                }
            } else {
                loginButton.setVisibility(View.GONE);

                // Three auth types are handled: username plus password, one with nothing to enter,
                // and password only.
                if (activeAccounts.size() > 0) {
                    if (this.activeAccounts.get(0).authType.equals(StringDecryptor.decrypt("ScKit-3dad095b34f872993a74ecd5907ed582", "ScKit-b27515c19a66ab1e"))) {
                        // A missing or empty primary username falls back to the alt pair when
                        // altUsername is non-empty, and otherwise blanks both fields. In either
                        // case the username and password rows are shown so the user can enter or
                        // edit them.
                        if (this.activeAccounts.get(0).username == null || this.activeAccounts.get(0).username.equals("")) {
                            if (this.activeAccounts.get(0).altUsername != null && !this.activeAccounts.get(0).altUsername.equals("")) {
                                serverField.setText(this.activeAccounts.get(0).server);
                                usernameField.setText(this.activeAccounts.get(0).altUsername);
                                passwordField.setText(this.activeAccounts.get(0).altPassword);
                            } else {
                                serverField.setText(this.activeAccounts.get(0).server);
                                usernameField.setText("");
                                passwordField.setText("");
                            }
                            serverLayout.setVisibility(View.GONE);
                            usernameLayout.setVisibility(View.VISIBLE);
                            passwordLayout.setVisibility(View.VISIBLE);
                        } else {
                            serverField.setText(this.activeAccounts.get(0).server);
                            usernameField.setText(this.activeAccounts.get(0).username);
                            passwordField.setText(this.activeAccounts.get(0).password);
                            serverLayout.setVisibility(View.GONE);
                            usernameLayout.setVisibility(View.GONE);
                            passwordLayout.setVisibility(View.GONE);
                        }
                    } else if (this.activeAccounts.get(0).authType.equals(StringDecryptor.decrypt("ScKit-d3fb11c854f469c52955880438d66a2d", "ScKit-b27515c19a66ab1e"))) {
                        serverField.setText(this.activeAccounts.get(0).server);
                        usernameField.setText(this.activeAccounts.get(0).username);
                        passwordField.setText(this.activeAccounts.get(0).password);
                        serverLayout.setVisibility(View.GONE);
                        usernameLayout.setVisibility(View.GONE);
                        passwordLayout.setVisibility(View.GONE);
                    } else if (this.activeAccounts.get(0).authType.equals(StringDecryptor.decrypt("ScKit-e225cddafa00c7c8e54ec754cf05b54c", "ScKit-b27515c19a66ab1e"))) {
                        // Mirrors the username case above for a password-only type. An empty
                        // primary password falls back to altPassword when that is non-empty, and
                        // only the password row is shown; usernameField is not touched in this
                        // branch.
                        if (this.activeAccounts.get(0).password == null || this.activeAccounts.get(0).password.equals("")) {
                            if (this.activeAccounts.get(0).altPassword != null && !this.activeAccounts.get(0).altPassword.equals("")) {
                                serverField.setText(this.activeAccounts.get(0).server);
                                passwordField.setText(this.activeAccounts.get(0).altPassword);
                            } else {
                                serverField.setText(this.activeAccounts.get(0).server);
                                passwordField.setText("");
                            }
                            serverLayout.setVisibility(View.GONE);
                            usernameLayout.setVisibility(View.GONE);
                            passwordLayout.setVisibility(View.VISIBLE);
                        } else {
                            serverField.setText(this.activeAccounts.get(0).server);
                            passwordField.setText(this.activeAccounts.get(0).password);
                            serverLayout.setVisibility(View.GONE);
                            usernameLayout.setVisibility(View.GONE);
                            passwordLayout.setVisibility(View.GONE);
                        }
                    }
                } else {
                    serverLayout.setVisibility(View.GONE);
                    usernameLayout.setVisibility(View.GONE);
                    passwordLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Ignores the view and delegates to disconnectVpn; its public void(View) signature is the one
     * Android accepts for layout click handlers.
     */
    public void disconnect(View v) {
        disconnectVpn();
    }

    /**
     * Asks the bound service to stop the tunnel. A RemoteException, or a NullPointerException
     * while vpnService is still unset, is logged at error level and not rethrown.
     */
    public final void disconnectVpn() {
        try {
            vpnService.stopVPN(false);
        } catch (Exception e) {
            String tag = StringDecryptor.decrypt("ScKit-b1f8f895e8a1c76983823af8d3c12cf5", "ScKit-be49cdb283296580");
            String message = StringDecryptor.decrypt("ScKit-692caf3f80172cd767f975759f723b2f", "ScKit-be49cdb283296580");
            Log.e(tag, message, e);
        }
    }

    /**
     * Inflates the layout, applies the display cutout mode on Android P and later, looks up every
     * view, and opens prefs, the request queue and the account database. It then restores the
     * switch and attaches the click listeners. Any exception stops the remaining setup steps and
     * is only logged.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        profileManager = ProfileManager.getInstance(this);
        activity = this;
        String key = StringDecryptor.decrypt("ScKit-d1d0113c6c333a22aa799dfbd00e7039", "ScKit-1a5cf57367260135");
        try {
            // WindowHelper sets the cutout mode on a copy of the window attributes, and
            // setAttributes then applies the change.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                WindowHelper.applyCutoutMode(layoutParams);
                getWindow().setAttributes(layoutParams);
            }

            ImageView iV = findViewById(R.id.vpns);
            // Methods.isPrefValueSet decides whether the alternate background drawable replaces
            // the default one.
            if (Methods.isPrefValueSet(activity)) {
                iV.setBackgroundResource(R.drawable.presetc);
            }
            connectButton = findViewById(R.id.connect);
            serverButton = findViewById(R.id.server);
            loginButton = findViewById(R.id.login);
            actionButton = findViewById(R.id.action);
            menuButton = findViewById(R.id.add);
            statusText = findViewById(R.id.status);
            footerText = findViewById(R.id.footer);
            detailText = findViewById(R.id.detail);
            listView = findViewById(R.id.accounts);
            statusLabel = findViewById(R.id.label1);
            adContainer = findViewById(R.id.ad_view_container);
            // The ad container and all three input rows start hidden; updateViews later decides
            // which input rows to show.
            adContainer.setVisibility(View.GONE);
            flagImage = findViewById(R.id.iv);

            serverField = findViewById(R.id.edit1);
            usernameField = findViewById(R.id.edit2);
            passwordField = findViewById(R.id.edit3);
            usernameLayout = findViewById(R.id.uLayout);
            usernameLayout.setVisibility(View.GONE);
            passwordLayout = findViewById(R.id.pLayout);
            passwordLayout.setVisibility(View.GONE);
            serverLayout = findViewById(R.id.sLayout);
            serverLayout.setVisibility(View.GONE);
            enableSwitch = findViewById(R.id.customserverswitchid);

            // The preference file is named after the bundle id.
            prefs = getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
            profileManager = ProfileManager.getInstance(this);
            // Passing null as the HTTP stack lets Volley choose its default stack.
            requestQueue = Volley.newRequestQueue(this, null);
            dbHelper = new AccountDatabase(activity, 0);

            // The listener is attached before the saved state is restored. setChecked therefore
            // triggers SwitchListener, but only when the restored value differs from the switch's
            // current state.
            enableSwitch.setOnCheckedChangeListener(new SwitchListener(this, 3));

            // When the key is absent, the switch keeps its layout default. When present, the
            // switch is checked only on an exact match with a fixed string; any other stored value
            // unchecks it.
            if (prefs.contains(key)) {
                String enabledOrDisabled = prefs.getString(key, null);
                if (enabledOrDisabled.equals(StringDecryptor.decrypt("ScKit-17cd0cf30e9fb5ad8ac9e2199b31e3e5", "ScKit-1a5cf57367260135"))) {
                    enableSwitch.setChecked(true);
                } else {
                    enableSwitch.setChecked(false);
                }
            }

            // ClickListener codes 0 to 3 map to the server, connect, menu and login buttons; the
            // action button uses ActivityClickListener code 19.
            serverButton.setOnClickListener(new ClickListener(this, 0));
            connectButton.setOnClickListener(new ClickListener(this, 1));
            menuButton.setOnClickListener(new ClickListener(this, 2));
            loginButton.setOnClickListener(new ClickListener(this, 3));
            actionButton.setOnClickListener(new ActivityClickListener(this, 19));
        } catch (Exception ex) {
            Log.e(StringDecryptor.decrypt("ScKit-4c95af8d8065583c381a9b07c087c274", "ScKit-fdcd977751253b97"), StringDecryptor.decrypt("ScKit-70b5b71d5a8b9b927d0e246f1b677979", "ScKit-fdcd977751253b97"), ex);
        }
        // Runs after the catch, so it also runs when setup failed partway.
        checkLogin();
    }

    /**
     * Runs on every return to the foreground, after onStart has bound the service. A stored value,
     * passed through Encrypt.decrypt, that differs from a fixed string triggers a network fetch of
     * the panel data. A match rebuilds the list from the local database instead.
     */
    @Override
    public final void onResume() {
        super.onResume();

        if (!Encrypt.decrypt(prefs.getString(StringDecryptor.decrypt("ScKit-8a48d1e2153787165005b86df599df36", "ScKit-fdcd977751253b97"), null)).equals(StringDecryptor.decrypt("ScKit-3bb909c66721915125b5cdb6cd23c2ce", "ScKit-fdcd977751253b97"))) {
            fetchPanelInfo();
        } else {
            refreshList();
        }
    }

    /**
     * Registers for state and byte-count updates, then binds OpenVPNService with a fixed action.
     * BIND_AUTO_CREATE starts the service if it is not already running. onStop must undo each step
     * so callbacks stop once the activity is no longer visible.
     */
    @Override
    public final void onStart() {
        super.onStart();
        VpnStatus.addStateListener(this);
        VpnStatus.addByteCountListener(this);
        Intent intent = new Intent(this, OpenVPNService.class);
        String action = StringDecryptor.decrypt("ScKit-42d4445b9379e349940a78ae0f35c89d75e0d63af32bb343bc4c06c9d03924ab", "ScKit-fdcd977751253b97");
        intent.setAction(action);
        bindService(intent, vpnConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Removes both listeners and unbinds with the same connection object bound in onStart,
     * matching each onStart step.
     */
    @Override
    public final void onStop() {
        super.onStop();
        VpnStatus.removeStateListener(this);
        VpnStatus.removeByteCountListener(this);
        unbindService(vpnConnection);
    }

    /**
     * Supplies the base URL that fetchPanelInfo uses when panelMode is not 1.
     */
    public static String pri() {
        return PanelUrl._panelUrl;
    }

    /**
     * Supplies the base URL that fetchPanelInfo uses when panelMode is 1.
     */
    public static String sec() {
        return PanelUrl._panelUrl;
    }
}
