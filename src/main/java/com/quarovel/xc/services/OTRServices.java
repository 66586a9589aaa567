/*
 * Runs as a started Android service that schedules an EpgRefreshTask on the main looper, after a
 * fixed delay, for every start command, and offers checkForUpdates, which asks a remote server for
 * version data and records the result. checkForUpdates writes the current time into prefs, builds
 * a GET request from stored preferences, an AppSettings value, a saved server's encrypted password
 * and Config values, then reads the body as JSON. When the returned version differs from the
 * built-in one, it copies several response fields into prefs and instance fields, resets two
 * AppSettings entries, and for one specific version sends an in-process broadcast. prefs must be
 * set before checkForUpdates runs, and onDestroy cancels all pending handler work.
 */
package com.quarovel.xc.services;

import tasks.EpgRefreshTask;

import data.AccountDatabase;
import data.AccountEpisodeDbHelper;

import model.ServerInfo;

import text.StringUtils;

import settings.AppSettings;

import prefs.PrefsStore;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.quarovel.xc.R;
import com.quarovel.xc.encryption.Encrypt;
import com.quarovel.util.Config;
import com.google.android.gms.internal.ads.AppShortcuts;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import builders.UrlBuilder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

public class OTRServices extends Service {
    public static final int DEFAULT_CODE = 0;
    /**
     * Holds only the task from the latest start command; tasks posted by earlier starts stay
     * queued on mainHandler until they run or onDestroy clears them.
     */
    public EpgRefreshTask delayedTask;
    public final int delayMillis = 20000; // 20 سیکنڈ
    public int errorCode = DEFAULT_CODE;
    public int errorCount = 0;
    public boolean isRunning = false;
    public final AccountDatabase reminderStore = new AccountDatabase(this, 2);
    /**
     * Set only after a response contains the version key, and kept after the method returns,
     * including when the version matched and nothing else was stored.
     */
    public JSONObject jSon;
    public String version;
    public String url;
    public String hashCode;
    public String status = "";
    public String detail = "";
    public Thread worker;
    public ArrayList mChannels = new ArrayList<>();
    /**
     * Bound to the main looper, so every posted EpgRefreshTask runs on the UI thread, not on the
     * thread that called onStartCommand.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public SharedPreferences prefs;

    /**
     * Returning null refuses binding, so the service can only be used through startService-style
     * start commands.
     */
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removing the pending tasks of every start keeps them from firing after the service is
        // gone. The worker thread is only interrupted; it is not joined.
        mainHandler.removeCallbacksAndMessages(null);
        if (worker != null) {
            worker.interrupt();
        }
    }



    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A new task is created and posted on every call, so three quick starts leave three
        // refreshes pending, each 20000 ms after its own start.
        delayedTask = new EpgRefreshTask(this, 11);
        mainHandler.postDelayed(delayedTask, delayMillis);

        // With START_STICKY the system may restart the service with a null intent after killing
        // it; this is harmless because the intent is never read.
        return START_STICKY;
    }


    /**
     * Runs blocking network I/O on the calling thread, which can take up to 40 s to connect plus
     * 35 s per read. prefs must already be non-null, or prefs.edit() below throws
     * NullPointerException.
     */
    public final void checkForUpdates() {
        String versionCodeS = StringDecryptor.decrypt("ScKit-9faf352b998a9fdab59927dfd56a8ee3", "ScKit-14d24db8d5e6ba8a");
        String isTimeZone = StringDecryptor.decrypt("ScKit-77db53fa4139c4ff43ed56a28245ce8d", "ScKit-14d24db8d5e6ba8a");
        String versionCode = StringDecryptor.decrypt("ScKit-8a5c8266df1af307dc4b9aad6f949282", "ScKit-14d24db8d5e6ba8a");
        String lastUpdateStatus = StringDecryptor.decrypt("ScKit-e37cf38246c19704ba5c1582722d1253", "ScKit-14d24db8d5e6ba8a");
        String FBLink = StringDecryptor.decrypt("ScKit-05a4968e0342bd07250ecf861d1df2c6", "ScKit-14d24db8d5e6ba8a");
        String vimeoLink = StringDecryptor.decrypt("ScKit-9823775746940eaf6af4bac77c8e09a3", "ScKit-14d24db8d5e6ba8a");
        String credLink = StringDecryptor.decrypt("ScKit-179a882c575d4613711efb781c54a9dc", "ScKit-14d24db8d5e6ba8a");
        String ownVersion = StringDecryptor.decrypt("ScKit-080aa8cee3e020d9192f6b083778dad6", "ScKit-14d24db8d5e6ba8a");
        String targetVersion = StringDecryptor.decrypt("ScKit-d945d62a837b84d8130215f7e63ad11b", "ScKit-4d72d989b1c7b92a");
        String urlKey = StringDecryptor.decrypt("ScKit-cd6fbe447fc0a07124617f218783aec4", "ScKit-4d72d989b1c7b92a");
        String versionKey = StringDecryptor.decrypt("ScKit-750bb1d3c7ed0ec6829165b98a968905", "ScKit-4d72d989b1c7b92a");
        String logTag = StringDecryptor.decrypt("ScKit-bc9c396c28cee593a242fe3cb0c3f557", "ScKit-4d72d989b1c7b92a");
        Log.d(logTag, StringDecryptor.decrypt("ScKit-401eadc18603b7b0f1f44481654e9d81965d8002b2eaeaad29edac38aa486352", "ScKit-4d72d989b1c7b92a"));
        String timestamp = StringDecryptor.decrypt("ScKit-c185c7aba8a28e57fcf8a05f4e228f0a00798d43dd1a4cc63eaa7ed1a3fe394d", "ScKit-4d72d989b1c7b92a");
        SimpleDateFormat sdf = new SimpleDateFormat(timestamp);
        Date currentTime = new Date();
        String formattedTime = sdf.format(currentTime);
        // The same editor is reused after the response is parsed, but only the timestamp is
        // applied at this point, so the timestamp is saved even when the request or parsing later
        // fails.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(StringDecryptor.decrypt("ScKit-6c25dc75472055979b7b4c2bc81b76018a12a949410068e42527f8e35b2b20be", "ScKit-4d72d989b1c7b92a"), formattedTime);
        editor.apply();
        // The version sent to the server is the fixed value 910 and does not come from the package
        // manager.
        final String appVersion = String.valueOf(910);
        final String appOS   = getString(R.string.app_os);
        AccountEpisodeDbHelper accounts = new AccountEpisodeDbHelper(this, DEFAULT_CODE);
        String boolS = StringDecryptor.decrypt("ScKit-2c7367421fd3612d4d4e8c01694f0fcc", "ScKit-4d72d989b1c7b92a");
        ServerInfo request = AppShortcuts.savedServer(StringDecryptor.decrypt("ScKit-057c115204e277f5a21423592272cfc5", "ScKit-4d72d989b1c7b92a"), boolS, accounts);
        // If AppShortcuts.savedServer returns null, no request is made, and only the timestamp written above changes.
        if (request != null) {
            // The stored password is encrypted first and then URL-encoded; if the charset is
            // rejected the exception is swallowed and the encrypted, unencoded value is used.
            String password = Encrypt.encrypt(request.password);
            try {
                password = URLEncoder.encode(password, StringDecryptor.decrypt("ScGev-3958569724un6740es42d9j23emt5ng9", "ScKit-4d72d989b1c7b92a"));
            } catch (UnsupportedEncodingException e) {
            }
            String view =  StringDecryptor.decrypt("ScKit-e36e91df31deecc25c7b83a111b4962a", "ScKit-4d72d989b1c7b92a");
            String string = StringDecryptor.decrypt("ScKit-b98e3c4e2eb7b6da6ec08c19f00285ba", "ScKit-4d72d989b1c7b92a");
            // When this match on three constants succeeds, the encrypted password is discarded and
            // a fixed constant is sent in its place.
            if (StringUtils.matches(string, view, StringDecryptor.decrypt("ScKit-44fdd0af5884194dabc11fc0a234656e", "ScKit-4d72d989b1c7b92a"))) {
                password = StringDecryptor.decrypt("ScJbc-955659a0640c40j6kwf808251m0t91ar", "ScKit-b2825efcded1b172");
            }
            JSONObject jsonObject = new JSONObject();

            // Request URL built from stored preferences and app details
            StringBuilder urlBuilder = new StringBuilder();
            // A missing preference here yields null, and StringBuilder.append(String) then inserts
            // the four characters "null" into the URL instead of failing.
            urlBuilder.append(prefs.getString(StringDecryptor.decrypt("ScKit-9a01a35ecbef28a044acf55bb6cbc2be", "ScKit-b2825efcded1b172"), null))
                    .append(StringDecryptor.decrypt("ScKit-81ac725fe6b98d45e29be244284337f9f1088794424aeb6abf202cc7865afb3d", "ScKit-b2825efcded1b172"))
                    .append(prefs.getString(StringDecryptor.decrypt("ScKit-7b6fc89ab12520899f3095453a91f2b9", "ScKit-b2825efcded1b172"), null))
                    .append(StringDecryptor.decrypt("ScKit-069c617911377b4ebcc2c53adf82aa00", "ScKit-b2825efcded1b172"));
            UrlBuilder.append(urlBuilder, Config.BASE_URL,
                    StringDecryptor.decrypt("ScKit-fe6e25e1e64d643df6767bacd07505ff", "ScKit-b2825efcded1b172"), appVersion,
                    StringDecryptor.decrypt("ScKit-e3746058c4cc8ba3d43bf1a13684bbbcc3a634a2cf792c9aeaa4efd80f218836", "ScKit-b2825efcded1b172"));
            UrlBuilder.append(urlBuilder, Config.BUNDLE_ID,
                    StringDecryptor.decrypt("ScKit-28990f70c6c8b31e39e123b71c0efcde", "ScKit-b2825efcded1b172"), appOS,
                    StringDecryptor.decrypt("ScKit-19068ed5658d5782eac505310e1cfd98", "ScKit-b2825efcded1b172"));
            urlBuilder.append(prefs.getString(StringDecryptor.decrypt("ScKit-e5253c1e41be91366edd708bd001ea19", "ScKit-b2825efcded1b172"), null))
                    .append(StringDecryptor.decrypt("ScKit-8be67127bb9c19f1408a3a1bb745c4c0", "ScKit-b2825efcded1b172"))
                    .append(password)
                    .append(StringDecryptor.decrypt("ScKit-3098b856fdc86777a82e557ca9718637", "ScKit-b2825efcded1b172"));
            PrefsStore settings = AppSettings.getInstance();
            String settingKey = StringDecryptor.decrypt("ScKit-91ff68ab6454277433452ecdd60713f0cb5e9d6476c2715b4694d1cef6d6bd07", "ScKit-e2ceb286578d8e22");
            String settingValue = StringDecryptor.decrypt("ScKit-d28160f4fb18644e93ad4f7281d41ca5", "ScKit-e2ceb286578d8e22");
            // The AppSettings value is read with settingValue as its default; after a successful,
            // newer-version response the same key is reset to that default further down.
            urlBuilder.append(settings.getString(settingKey, settingValue))
                    .append(StringDecryptor.decrypt("ScKit-b550f75d1fa548197f17303e9a89ad68", "ScKit-e2ceb286578d8e22"));
            String requestUrl = AppShortcuts.appendPreference(prefs, StringDecryptor.decrypt("ScKit-d2a0b2ba609e3d7485e4102dbd15bc51", "ScKit-e2ceb286578d8e22"), null, urlBuilder);
            // replaceAll treats its first argument as a regular expression and removes every match
            // from the finished URL, not just the first one.
            requestUrl = requestUrl.replaceAll(StringDecryptor.decrypt("ScKit-c7c89ffb708d2e9c5ed59aee3641dfd4", "ScKit-e2ceb286578d8e22"), "");
            String closeErrorMessage = StringDecryptor.decrypt("ScKit-2d8a4f4b4dd70dfafe6b1b26a2bd47a13876563f10721d34a6e98a217b2e4276", "ScKit-e2ceb286578d8e22");
            String networkTag = StringDecryptor.decrypt("ScKit-b4e9a50f509892bc339e4eaa20d83eaf", "ScKit-e2ceb286578d8e22");
            HttpURLConnection connection = null;
            BufferedReader reader = null;
            String response = null;
            try {
                URL url = new URL(requestUrl);
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod(StringDecryptor.decrypt("ScKit-3882334d6e011e9ed73fe9f7ab67475c", "ScKit-e2ceb286578d8e22"));
                // The read timeout applies to each blocking read, not to the whole download, so a
                // slow server that keeps sending data can take longer than 35 s overall.
                connection.setReadTimeout(35000);
                connection.setConnectTimeout(40000);
                connection.connect();
                // HttpURLConnection throws IOException here for error statuses, so response stays null
                // and nothing is stored.
                InputStream input = connection.getInputStream();
                StringBuffer buffer = new StringBuffer();
                if (input != null) {
                    reader = new BufferedReader(new InputStreamReader(input));
                    String strLine;
                    while ((strLine = reader.readLine()) != null) {
                        // readLine strips line terminators, so each line is joined with this
                        // decrypted separator to rebuild the body.
                        buffer.append(strLine + StringDecryptor.decrypt("ScKit-e0b0dd2d3943100278108ca591bf8c21", "ScKit-e2ceb286578d8e22"));
                    }
                    // An empty body is only logged. response becomes "", and the JSON parse below then
                    // fails.
                    if (buffer.length() == 0) {
                        Log.d(networkTag, StringDecryptor.decrypt("ScKit-9782535edd9aee60fea57b7aaf1367fc0a583cc3999b997d9e8fa6a516a04f36", "ScKit-e2ceb286578d8e22"));
                    }
                    response = buffer.toString();
                }
            } catch (IOException ie) {
                // Any network or HTTP failure ends up here; response stays null and the method
                // finishes without touching anything except the timestamp.
                Log.d(logTag, StringDecryptor.decrypt("ScKit-dcb8095be33bff5c56b589c5dbc75dea3997173b4fed3cb02b9874e6718a429087ce6bb014c5956ccefe8012202f274399f4261ad3e72a11d36ce329e0979002", "ScKit-baa73a9ded9f0c97"));
            }
            finally {
                // The connection is disconnected before the reader is closed; a failure while
                // closing is only logged and does not change response.
                if (connection != null) {
                    connection.disconnect();
                }
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (final IOException e) {
                        Log.d(networkTag, closeErrorMessage);
                    }
                }
            }
            // Every JSON problem below, whether a parse error or a missing key, is caught by the
            // empty handler and ends the method silently.
            if (response != null) {
                try {
                    // Fails early when the version entry is missing
                    new JSONObject(response).getString(versionKey);
                    jSon = null;
                    // The body is parsed a second time only after the probe above has shown that
                    // the version key exists, so jSon is not left holding a response without one.
                    jSon = new JSONObject(response);
                    version = jSon.getString(versionKey);
                    // A server version equal to ownVersion ends the check before any preference or
                    // setting is overwritten.
                    if (version.equals(ownVersion)) {
                        return;
                    }
                    // These four getString calls fill instance fields before any write is staged;
                    // if a later key is missing, the fields keep the new values while prefs keep
                    // the old ones.
                    url = jSon.getString(StringDecryptor.decrypt("ScKit-55d92dfd9d2c7a095fbf3541364edcf9", "ScKit-baa73a9ded9f0c97"));
                    this.hashCode = jSon.getString(StringDecryptor.decrypt("ScKit-602873f04c1a7c159ef82970ed7626fb", "ScKit-baa73a9ded9f0c97"));
                    status = jSon.getString(credLink);
                    detail = jSon.getString(vimeoLink);
                    editor.putString(urlKey, url);
                    editor.putString(StringDecryptor.decrypt("ScKit-8f29136cfb2050c87353e9711befe505", "ScKit-baa73a9ded9f0c97"), this.hashCode);
                    editor.putString(credLink, status);
                    editor.putString(vimeoLink, detail);
                    // The getString calls run inline while changes are being staged. A missing key
                    // throws before apply, so none of the changes staged for this response are
                    // saved.
                    editor.putString(FBLink, jSon.getString(FBLink));
                    editor.putString(lastUpdateStatus, jSon.getString(lastUpdateStatus));
                    editor.putString(versionCode, jSon.getString(versionCode));
                    editor.putString(isTimeZone, jSon.getString(isTimeZone));
                    editor.putString(versionCodeS, jSon.getString(versionCodeS));
                    // apply queues the write in the background; commit then writes the same
                    // changes synchronously, so they are on disk when it returns, and its boolean
                    // result is ignored.
                    editor.apply();
                    editor.commit();
                    // These two AppSettings updates run for any version that differs from
                    // ownVersion, even when no broadcast follows.
                    AppSettings.getInstance().putBoolean(StringDecryptor.decrypt("ScKit-2b7bebe0d435e5f8923f0bca618c0aaa8267d56fd99babb3061ba5bd2c221e90", "ScKit-baa73a9ded9f0c97"), false);
                    AppSettings.getInstance().putString(settingKey, settingValue);
                    // A broadcast is sent only when the server version equals targetVersion.
                    // Example: with ownVersion "A", a server reply of "A" returns before any
                    // writes, while a reply of "B" that is not targetVersion saves the fields and
                    // stops here.
                    if (!version.equals(targetVersion)) {
                        return;
                    }
                    boolean statusMatches = status.equals(StringDecryptor.decrypt("ScKit-2b3dfd45100dae529e2edae3e4284ba2", "ScKit-2d4b499ef8183a6e"));
                    String updateAction = StringDecryptor.decrypt("ScKit-b8ef703c5c2ded72033a5199ff03fbba6163c9d439b25c8787bb6d45d93ae8ed5b453bd1172cd47ea1c3f10ff6723273", "ScKit-2d4b499ef8183a6e");
                    String actionValue = StringDecryptor.decrypt("ScKit-af1ea3a10838ba557f5abacd6b22e04e", "ScKit-2d4b499ef8183a6e");
                    String action = StringDecryptor.decrypt("ScKit-9bd27f2eefb7915b52aaf6d61d8e21b5", "ScKit-2d4b499ef8183a6e");
                    // When the status matches, the first setting flag selects its own action and
                    // the second flag selects updateAction. If neither flag is true, no broadcast
                    // goes out; when the status does not match, one always goes out.
                    if (statusMatches) {
                        if (AppSettings.getInstance().getBoolean(StringDecryptor.decrypt("ScKit-e90a9503afd3c8b2645bdc0289bc27273e032ba6f461b5399ec1a2adc5157a961462cf9ef0975daeffe1fa417c77f4cd", "ScKit-2d4b499ef8183a6e"), false)) {
                            Intent intent = new Intent(StringDecryptor.decrypt("ScKit-c0b9a4258a6db6814915f1e35e579f1e93cb8cf07fa6be536db64350fc8ceded3cee33f2389247d01f5f32c602b35271", "ScKit-2d4b499ef8183a6e"));
                            intent.putExtra(action, actionValue);
                            intent.putExtra(versionKey, targetVersion);
                            intent.putExtra(urlKey, url);
                            // LocalBroadcastManager delivers only to receivers registered inside
                            // this app process, never to other apps.
                            LocalBroadcastManager.getInstance(OTRServices.this).sendBroadcast(intent);
                        } else if (AppSettings.getInstance().getBoolean(StringDecryptor.decrypt("ScKit-5ab5229916681db5751feb5520aac7fb54063f35e588e5e92036ec2730fbe58b", "ScKit-2d4b499ef8183a6e"), false)) {
                            Intent intent = new Intent(updateAction);
                            intent.putExtra(action, actionValue);
                            intent.putExtra(versionKey, targetVersion);
                            intent.putExtra(urlKey, url);
                            LocalBroadcastManager.getInstance(OTRServices.this).sendBroadcast(intent);
                        }
                    } else {
                        // This branch reports ownVersion and a fixed URL constant instead of the
                        // values just read from the response.
                        Intent intent = new Intent(updateAction);
                        intent.putExtra(action, actionValue);
                        // This sends ownVersion, not the hash just read from the response.
                        intent.putExtra(versionKey, ownVersion);
                        intent.putExtra(urlKey, StringDecryptor.decrypt("ScKit-6c97c2216ef79a416b43e4fc4dcaa833", "ScKit-2d4b499ef8183a6e"));
                        LocalBroadcastManager.getInstance(OTRServices.this).sendBroadcast(intent);
                    }
                } catch (JSONException e) {
                }
            }
        }
    }
}
