/*
 * Runs the sign-in screen: it sets up the views, reads stored preferences to pick a login type and
 * layout, sends login requests and handles their replies. The request objects receive this
 * activity as their callback, so replies come back through onRequestResponse for JSON and
 * reportMessage for text, and failures through onRequestFailed and report. Every handler routes by
 * the tag string it receives. A successful reply stores values in the shared preference file,
 * records the form values through accounts and then replaces this screen with CategoriesActivity
 * or SplashActivity. The handlers share the progressDialog that submitLogin shows, the preference
 * file behind sharedPreferences, and the type setting held in the AppSettings singleton, which
 * onCreate fills before restoreSavedSession and updateLoginLayout read it.
 */
package com.quarovel.xc;

import compat.WindowHelper;

import insets.WindowInsetsHelper;

import login.LoginClickListener;
import login.LoginDialogClickListener;
import login.LoginFocusListener;
import login.LoginReceiver;
import login.LoginTask;

import data.AccountEpisodeDbHelper;
import data.CacheStore;

import callbacks.UpdateListener;

import model.ServerInfo;

import prefs.PrefsStore;

import text.StringUtils;

import settings.AppSettings;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import click.ActionClickListener;

import com.quarovel.xc.encryption.Encrypt;
import com.quarovel.util.Config;
import com.quarovel.util.Methods;
import com.quarovel.util.ResultSink;
import com.android.volley.Request;
import com.google.android.gms.internal.ads.BasicAuthJsonRequest;
import com.google.android.gms.internal.ads.AppShortcuts;

import androidx.core.content.ContextCompat;

import request.TextRequest;

import builders.UrlBuilder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

/**
 * Implements ResultSink and UpdateListener, and the request objects built in this class get it as
 * their callback. Almost every key, value and log text is produced at the point of use by
 * StringDecryptor.decrypt, so two places match only when they pass the same pair of arguments.
 */
public class LoginActivity extends Activity implements ResultSink, UpdateListener {
    /**
     * These five views are static, so they hold whatever views the most recently created instance
     * found in onCreate, not necessarily this instance's.
     */
    public static Button loginButton;
    public static Button switchAccountButton;
    public static EditText usernameInput;
    public static EditText passwordInput;
    public static EditText codeInput;
    /**
     * Set by restoreSavedSession from AppShortcuts.savedServer, and read there to fill the
     * password and code inputs.
     */
    public ServerInfo serverInfo;
    /**
     * Reassigned by onCreate, processAccountResponse, processLoginResponse and saveChoice, and
     * each time it points to the same private file named by Config.BUNDLE_ID.
     */
    public SharedPreferences sharedPreferences;
    /**
     * Created in onCreate and replaced in the new-account branch there. processKeyResponse and
     * processAccountResponse write through it and call apply themselves.
     */
    public SharedPreferences.Editor prefsEditor;
    public JSONObject responseJson;
    /**
     * Created in onCreate and shown, not cancelable, by submitLogin. It is dismissed by report, by
     * the catch in submitLogin and at the end of the three process methods, each time only after
     * an isShowing check.
     */
    public ProgressDialog progressDialog;
    /**
     * The fields from statusCode to expiryDate are filled by processLoginResponse from the nested
     * data object and then written to preferences under the same keys they were read from.
     */
    public String statusCode;
    public String resultValue;
    public String sessionToken;
    public String userInfo;
    public String planInfo;
    public String channelInfo;
    public String expiryDate;
    /**
     * Either read from the data object or, on a JSONException, set to a fixed fallback.
     * processLoginResponse compares it with the expected state after the parse.
     */
    public String loginState;
    public String serverDetail;
    public String lastUser;
    /**
     * The parsed reply, its nested data object and its nested user object, kept as fields by
     * processLoginResponse.
     */
    public JSONObject rootJson;
    public JSONObject dataJson;
    public JSONObject userJson;
    public FrameLayout splashContainer;
    /**
     * Registered in onCreate and unregistered in onDestroy. Keeping the instance lets onDestroy
     * pass the same object that was registered.
     */
    public LoginReceiver connectivityReceiver;
    /**
     * username and password are read by submitLogin and processPendingLogin and passed as
     * basic-auth credentials. baseUrl is the root that every request URL here starts with, and it
     * is also stored encrypted through accounts.insert.
     */
    public String username;
    public String password;
    public String baseUrl;
    /**
     * Pixels per density-independent pixel, set in onCreate and used to size menuButton.
     */
    public float densityScale;
    public Button forgotButton;
    /**
     * Their alphas are set by updateStateIcons, one of them fully opaque and the others
     * transparent, according to the stored type.
     */
    public ImageView iconOnline;
    public ImageView iconPending;
    public ImageView iconOffline;
    /**
     * Assigned each time showAccountSwitchDialog inflates its layout, so they point to the views
     * of the most recently built dialog.
     */
    public ImageView iconOne;
    public ImageView iconTwo;
    public ImageView iconThree;
    public ImageView iconFour;
    public ImageView iconFive;
    /**
     * The username and code input frames. updateLoginLayout shows or hides them for each type and
     * mode.
     */
    public FrameLayout usernameContainer;
    public FrameLayout codeContainer;
    public TextView headerText;
    public ImageButton menuButton;
    public TextView nameText;
    public TextView emailText;
    public TextView footerText;
    public FrameLayout formContainer;
    public String cachedText;
    /**
     * Created in onCreate and closed in onDestroy. It is queried by restoreSavedSession, written
     * by both success paths and reset by processPendingLogin.
     */
    public AccountEpisodeDbHelper accounts;
    public String pendingText;
    public CacheStore deviceHelper;
    /**
     * A reference to this activity, used wherever a Context or a LoginActivity argument is needed.
     */
    public final LoginActivity loginActivity = this;
    public String statusText = "";
    public boolean busy = false;
    /**
     * Replaced in onCreate according to the stored type, before restoreSavedSession reads it to
     * build a type value.
     */
    public String mainSuffix = StringDecryptor.decrypt("ScKit-1faa1212dea2152058a54c2351a4db4d",
            "ScKit-50ca5a24553d3d59");
    public boolean loginStarted = false;
    public boolean keyVerified = false;
    public boolean retryRequested = false;
    public boolean logoVisible = false;
    public String lastMessage = "";
    public String keyPrefix = StringDecryptor.decrypt("ScKit-804201e131c38c137b9f805784dac640",
            "ScKit-50ca5a24553d3d59");
    public String keyDefault = StringDecryptor.decrypt("ScKit-48466eecfa1605b1884c8ed533357ec8",
            "ScKit-50ca5a24553d3d59");
    public String emptyValue = "";
    public String emptyValueAlt = "";
    /**
     * Registered with LocalBroadcastManager in onResume and unregistered in onDestroy.
     */
    public final LoginReceiver localReceiver = new LoginReceiver(this, 0);
    // Whether localReceiver is registered with LocalBroadcastManager.
    private boolean localReceiverRegistered;

    /**
     * Sends a keyed login request. It builds a JSON body holding the given key, a device object
     * (OS release, a system property and two zero fields), an app object (title and version) and
     * one empty field, and POSTs it with basic auth to a fixed path under baseUrl. The reply comes
     * back to this activity through the callbacks, where onRequestResponse routes it by tag. It is
     * called by processKeyResponse after a key is stored and by processPendingLogin when a stored
     * key exists.
     */
    public final void requestLogin(String key) {
        String versionKey = StringDecryptor.decrypt("ScKit-086ab9dc20f86894c12c32e2d120a22b",
                "ScKit-50ca5a24553d3d59");
        String nameKey = StringDecryptor.decrypt("ScKit-b8b69aff325bb3a06503b1574ff275d3",
                "ScKit-50ca5a24553d3d59");
        String versionPrefix = StringDecryptor.decrypt("ScKit-fc0d63f4a8ce1e283acbd77d878cf2ae",
                "ScKit-50ca5a24553d3d59");
        // The same nameKey and versionKey are used in both nested objects, so the device and the
        // app are each described by a name and a version field.
        JSONObject deviceJson = new JSONObject();
        JSONObject appJson = new JSONObject();
        JSONObject requestJson = new JSONObject();
        try {
            appJson.put(nameKey, getString(R.string.app_title));
            // The version is the prefix followed by the number, for example a prefix of "v" gives
            // "v910".
            appJson.put(versionKey, new StringBuilder(versionPrefix).append(String.valueOf(910)).toString());
            deviceJson.put(nameKey,
                    StringDecryptor.decrypt("ScKit-b37513e25b4fd84e9589bfe7a1fa95ac",
                    "ScKit-50ca5a24553d3d59"));
            // Build.VERSION.RELEASE is the user-visible Android version string of the device.
            deviceJson.put(versionKey, Build.VERSION.RELEASE);
            deviceJson.put(StringDecryptor.decrypt("ScKit-422fef1aeb1fc3e22dc66e1ceaabd0df",
                    "ScKit-50ca5a24553d3d59"),
                    System.getProperty(StringDecryptor.decrypt("ScKit-a86f8a24583e67fdce1f94b828b4e795",
                    "ScKit-50ca5a24553d3d59")));
            deviceJson.put(StringDecryptor.decrypt("ScKit-86b576188461c9ab01672c1d82710578",
                    "ScKit-50ca5a24553d3d59"), 0);
            deviceJson.put(StringDecryptor.decrypt("ScKit-ea9c0077d26a582627501265fe025a8a",
                    "ScKit-50ca5a24553d3d59"), 0);
            requestJson.put(StringDecryptor.decrypt("ScKit-478943449c866a914ffec6be15c575b6",
                    "ScKit-50ca5a24553d3d59"), key);
            requestJson.put(StringDecryptor.decrypt("ScKit-1b82eea6f0eb3c8513afb41fa14ba6ed",
                    "ScKit-50ca5a24553d3d59"), deviceJson);
            requestJson.put(StringDecryptor.decrypt("ScKit-d1ff1a2e6c38776f4d501b6815ca2577",
                    "ScKit-50ca5a24553d3d59"), appJson);
            requestJson.put(StringDecryptor.decrypt("ScKit-1c693947707e67e5db9084a4920a9975",
                    "ScKit-50ca5a24553d3d59"), "");
        } catch (JSONException e) {
            // A JSONException only prints its trace. requestJson keeps the entries put before the
            // failing call, and the request below is still sent with that partial body.
            e.printStackTrace();
        }
        String message = StringDecryptor.decrypt("ScKit-36ad62d559ab73ae8dddd88d23044c419563c5f43d4c442d9831e3f1f4417e7b62bd8a62352341902d0ba1c5c093f60e",
                "ScKit-50ca5a24553d3d59");
        String tag = StringDecryptor.decrypt("ScKit-9aa7e5a3772bd1fbdf6a949ab2cd9e47",
                "ScKit-50ca5a24553d3d59");
        Log.d(tag, message);
        // The endpoint comes from StringUtils.concat, given baseUrl and a fixed path.
        String url = StringUtils.concat(new StringBuilder(), baseUrl,
                StringDecryptor.decrypt("ScKit-a2975968a44d2585f4078e0098096fc8ac0acfb556c48604401bdd1da1757c54",
                "ScKit-50ca5a24553d3d59"));
        try {
            // The request object is not kept in any field. this is passed twice, and the string
            // argument is the tag that the callbacks compare. Credentials come from the username
            // and password fields.
            new BasicAuthJsonRequest(Request.Method.POST, this, this,
                    StringDecryptor.decrypt("ScKit-e5eea96fd9c288ac8705ad080a6a7c51",
                    "ScKit-50ca5a24553d3d59"), url, requestJson, username, password);
        } catch (Exception e) {
            // Only a log line is written when building the request fails. No dialog is shown and
            // the progress dialog is left as it is.
            Log.d(tag,
                    StringDecryptor.decrypt("ScKit-6843e82df9c7c499300b01ba9ecfc82cbd65292f84c10e0e54e8492925a21dff214ffac5f7ab50bfd2457c700b426e24ea69ba876d7a93fef7670c5fccf8a97242aac1e67c60029a9fb19246f58544c5",
                    "ScKit-50ca5a24553d3d59"));
        }
    }

    /**
     * Failure callback for JSON requests. It logs the message, and for one tag it also logs the
     * numeric code. It does not touch the progress dialog or show any message to the user.
     */
    @Override
    public final void onRequestFailed(int code, String message, String tag) {
        String logMessage = new StringBuilder(StringDecryptor.decrypt("ScKit-ab145b537bf84a92355f5caa994f70f8c46c63da2d64a37ad2999379ea4ee09e19f3984c8873dba6dc9758b9959e5a09",
                "ScKit-097cfc1c01f146d4")).append(message).toString();
        String logTag = StringDecryptor.decrypt("ScKit-c0afca9fdd179a7d616ce2f577547bcf",
                "ScKit-097cfc1c01f146d4");
        Log.d(logTag, logMessage);
        if (tag.equals(StringDecryptor.decrypt("ScKit-6abba9650ccb1a692a21c29464dc67a0",
                "ScKit-097cfc1c01f146d4"))) {
            Log.d(logTag,
                    new StringBuilder(StringDecryptor.decrypt("ScKit-ab145b537bf84a92355f5caa994f70f8ed59ac44e2b9d5c2bee198d448d64ee9d1a9d1eb888be900277623c7164eddbc3b009460bda7a7136076fe32960e20d0",
                    "ScKit-097cfc1c01f146d4")).append(String.valueOf(code)).toString());
        }
    }

    /**
     * Starts a username and password login. It shows the progress dialog, adjusts the credentials
     * according to a stored flag, builds a GET-style URL with both values as parameters and sends
     * it as a TextRequest. The text reply reaches reportMessage, which hands it to
     * processLoginResponse, and errors reach report. Both of those close the dialog.
     */
    public final void submitLogin() {
        String encoding = StringDecryptor.decrypt("ScKit-6ccb815e5b175f9c7fb56a6a9a17514a",
                "ScKit-097cfc1c01f146d4");
        ProgressDialog dialog = progressDialog;
        Context context = loginActivity;
        dialog.setMessage(context.getString(R.string.connecting_to_server));
        // Because the dialog is not cancelable, the user cannot close it while waiting. It is
        // closed only by the reply or error handlers, or by the catch at the end of this method.
        progressDialog.setCancelable(false);
        progressDialog.show();
        String user = username;
        String pass = password;
        // This preference must be stored, since its value is compared directly. When it matches,
        // both credentials are upper-cased, for example "ab12" becomes "AB12".
        if (sharedPreferences.getString(StringDecryptor.decrypt("ScKit-ef1f74afbc26e928c0cfe894fe602487",
                "ScKit-097cfc1c01f146d4"), null)
                .equals(StringDecryptor.decrypt("ScKit-100e5ec1e203f1dd579716479ae20778",
                "ScKit-097cfc1c01f146d4"))) {
            if (username != null || password != null) {
                user = user.toUpperCase();
                pass = pass.toUpperCase();
            }
        } else {
            // Otherwise both credentials are URL-encoded with the charset named by encoding. For
            // example "a b&c" becomes "a+b%26c", because URLEncoder turns a space into "+" and
            // escapes "&".
            try {
                String currentUser = username;
                if (currentUser != null || password != null) {
                    user = URLEncoder.encode(currentUser, encoding);
                    pass = URLEncoder.encode(password, encoding);
                }
            } catch (UnsupportedEncodingException e) {}
        }
        SharedPreferences preferences = sharedPreferences;
        String modeKey = StringDecryptor.decrypt("ScKit-d7dec4215b09ca7bbd8a433a6b3c1386",
                "ScKit-097cfc1c01f146d4");
        // Presence of the mode key picks the URL shape. When the key is missing, or its value does
        // not match, the plain shape from the two lower branches is used.
        boolean contains = preferences.contains(modeKey);
        String passwordParam = StringDecryptor.decrypt("ScNxv-4u7550108w50448428c170yyj6j14q4j",
                "ScKit-097cfc1c01f146d4");
        String userParam = StringDecryptor.decrypt("ScKit-2f8645adf531cb2b095bcbb8a94e4a68abd7185470402d4fafb8846943ac3050",
                "ScKit-097cfc1c01f146d4");
        String url;
        if (contains) {
            if (sharedPreferences.getString(modeKey, null)
                    .equals(StringDecryptor.decrypt("ScKit-02b0d19c93dedea6087b8a1ab93b0b0e",
                    "ScKit-097cfc1c01f146d4"))) {
                // Matching mode: after the password a fixed suffix is appended, and the builder
                // then goes to AppShortcuts.appendPreference together with sharedPreferences and a
                // key. The string it returns becomes the URL.
                StringBuilder builder = new StringBuilder();
                // The password value is appended right after UrlBuilder.append's output, so it directly
                // follows passwordParam in the URL.
                UrlBuilder.append(builder, baseUrl, userParam, user, passwordParam);
                StringBuilder fullBuilder = builder.append(pass)
                        .append(StringDecryptor.decrypt("ScKit-66f33cddd3155cd695e62bf708e23b04",
                        "ScKit-097cfc1c01f146d4"));
                url = AppShortcuts.appendPreference(sharedPreferences,
                        StringDecryptor.decrypt("ScKit-b0899da156b245640e7c505e2743d29a",
                        "ScKit-097cfc1c01f146d4"), null, fullBuilder);
            } else {
                StringBuilder builder = new StringBuilder();
                UrlBuilder.append(builder, baseUrl, userParam, user, passwordParam);
                // Plain shape: baseUrl, the user parameter, the user value, the password parameter
                // and then the password value, in that order.
                url = builder.append(pass).toString();
            }
        } else {
            StringBuilder builder = new StringBuilder();
            UrlBuilder.append(builder, baseUrl, userParam, user, passwordParam);
            url = builder.append(pass).toString();
        }
        try {
            // The tag is produced from the same StringDecryptor arguments that reportMessage
            // compares against, so the text reply to this request is handed to
            // processLoginResponse.
            new TextRequest(this, this,
                    StringDecryptor.decrypt("ScKit-3e306dc6955b0e3ab2b64eddf2256e73",
                    "ScKit-097cfc1c01f146d4"), url);
        } catch (Exception e) {
            Log.d(StringDecryptor.decrypt("ScKit-c0afca9fdd179a7d616ce2f577547bcf",
                    "ScKit-097cfc1c01f146d4"),
                    StringDecryptor.decrypt("ScKit-6b79c2c70ad8775cab502394005d16b779bcfba5007b8d00c0b3fbb100a9602fde9a3eb5b88db7c91f72090a2e9f5428",
                    "ScKit-097cfc1c01f146d4"));
            // If building the request throws, no reply will come, so the dialog is closed here and
            // the generic failure message is shown.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            Methods.showMessageDialog(context, getString(R.string.login_failed));
        }
    }

    /**
     * Error callback for text requests. It logs, closes the progress dialog if it is showing and
     * shows the generic login failure message. The isShowing check lets it run even when no dialog
     * is open.
     */
    @Override
    public final void report(int code, String message, String tag) {
        Log.d(StringDecryptor.decrypt("ScKit-c0afca9fdd179a7d616ce2f577547bcf",
                "ScKit-097cfc1c01f146d4"),
                StringDecryptor.decrypt("ScKit-6b79c2c70ad8775cab502394005d16b7dd2be87ca6f6ce6e07a89ecf770dea11a7de1af5f5df8191f25d5b118f0d7a15",
                "ScKit-097cfc1c01f146d4"));
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        String errorMessage = getString(R.string.login_failed);
        Methods.showMessageDialog(loginActivity, errorMessage);
    }

    /**
     * Text reply callback. Only the tag used by submitLogin is handled, and any other tag is
     * ignored. An exception from processLoginResponse is caught and only logged.
     */
    @Override
    public final void reportMessage(String responseText, String tag) {
        if (tag.equals(StringDecryptor.decrypt("ScKit-3e306dc6955b0e3ab2b64eddf2256e73",
                "ScKit-097cfc1c01f146d4"))) {
            try {
                processLoginResponse(responseText);
            } catch (Exception e) {
                Log.d(StringDecryptor.decrypt("ScKit-c0afca9fdd179a7d616ce2f577547bcf",
                        "ScKit-097cfc1c01f146d4"),
                        StringDecryptor.decrypt("ScKit-6b79c2c70ad8775cab502394005d16b78ee77a023e554b32b652ae0cb9929213",
                        "ScKit-097cfc1c01f146d4"));
            }
        }
    }

    /**
     * Shows a one-button message box. AppShortcuts.setDialogContent receives the dialog's window,
     * a background colour parsed by Color.parseColor (which throws IllegalArgumentException on a
     * malformed colour string), the dialog and the inflated view, and its result is cast to the
     * message TextView. The given activity is used to inflate the layout, while this activity is
     * handed to the button's listener together with the dialog and code 9.
     */
    public final void showInfoDialog(LoginActivity activity, String message) {
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_message_box, null);
        AlertDialog infoDialog = new AlertDialog.Builder(activity).create();
        ((TextView) AppShortcuts.setDialogContent(infoDialog.getWindow(),
                new ColorDrawable(Color.parseColor(StringDecryptor.decrypt("ScKit-bff381faf3c106be895d4fc66ebccad5",
                "ScKit-097cfc1c01f146d4"))), infoDialog, dialogView, R.id.dialog_message)).setText(message);
        Button dismissButton = (Button) dialogView.findViewById(R.id.dialog_ok_button);
        dismissButton.setText(StringDecryptor.decrypt("ScKit-df3802467b9187bca5de1dbac0271134",
                "ScKit-097cfc1c01f146d4"));
        dismissButton.setOnClickListener(new LoginDialogClickListener(this, infoDialog, 9));
        infoDialog.show();
    }

    @Override
    public final void onRequestResponse(JSONObject response, String tag) {
        // JSON reply callback. One tag goes to processAccountResponse and another to
        // processKeyResponse. Replies with any other tag are dropped. Exceptions from either
        // handler are caught and logged with different texts.
        boolean isAccountTag = tag.equals(StringDecryptor.decrypt("ScKit-956990f5e786e83dcdede10a5982e647",
                "ScKit-22f60f499cdd60f6"));
        String logTag = StringDecryptor.decrypt("ScKit-d8b0c535d45a45c2f701d256d673a1e5",
                "ScKit-22f60f499cdd60f6");
        if (!isAccountTag) {
            if (tag.equals(StringDecryptor.decrypt("ScKit-2e3269cc2dbc034b3e0be4de49bf125f",
                    "ScKit-22f60f499cdd60f6"))) {
                try {
                    processKeyResponse(response);
                } catch (Exception e) {
                    Log.d(logTag,
                            StringDecryptor.decrypt("ScKit-ebe34494789d96857e95922295de7d8c696179c473c77e3b1c6f7de142530a2f",
                            "ScKit-22f60f499cdd60f6"));
                }
            }
        } else {
            try {
                processAccountResponse(response);
            } catch (Exception e) {
                Log.d(logTag,
                        StringDecryptor.decrypt("ScKit-ebe34494789d96857e95922295de7d8cd6c0348dbb250c79248ad55e7133fedf",
                        "ScKit-22f60f499cdd60f6"));
            }
        }
    }

    /**
     * Copies the stored type and second setting into AppSettings. When the accounts query for the
     * type matches, it prefills the inputs from the stored ServerInfo. With no stored type and a
     * matching Config.MODE, it stores prefix plus mainSuffix as the type instead.
     */
    public final void restoreSavedSession() {
        // The stored type is copied into AppSettings first, so the later getString on typeSetting
        // returns it instead of typeDefault.
        SharedPreferences preferences = sharedPreferences;
        String typeKey = StringDecryptor.decrypt("ScKit-59fe5f79c7946f90ef22923698a0bc8e",
                "ScKit-22f60f499cdd60f6");
        boolean contains = preferences.contains(typeKey);
        String typeSetting = StringDecryptor.decrypt("ScKit-1865d226e8c1daceaaae8fe8e779ec51",
                "ScKit-22f60f499cdd60f6");
        if (contains) {
            AppSettings.getInstance().putString(typeSetting, sharedPreferences.getString(typeKey, null));
            SharedPreferences savedPreferences = sharedPreferences;
            String secondKey = StringDecryptor.decrypt("ScKit-3e469e58b15a2b6bce535c13cf7e217b",
                    "ScKit-22f60f499cdd60f6");
            boolean hasSecond = savedPreferences.contains(secondKey);
            String secondSetting = StringDecryptor.decrypt("ScKit-a575449a1a7e0f00fd4a41af05bc8446",
                    "ScKit-22f60f499cdd60f6");
            // When the second preference is missing, a fixed default is stored in AppSettings in
            // its place.
            if (hasSecond) {
                AppSettings.getInstance().putString(secondSetting, sharedPreferences.getString(secondKey, null));
            } else {
                AppSettings.getInstance().putString(secondSetting,
                        StringDecryptor.decrypt("ScKit-93ec3be939b8bfaae340091e9ee0095b",
                        "ScKit-22f60f499cdd60f6"));
            }
            PrefsStore store = AppSettings.getInstance();
            String typeDefault = StringDecryptor.decrypt("ScKit-dbd12041674407d26bb601fb642b0145",
                    "ScKit-22f60f499cdd60f6");
            // accounts.query returns a string for the current type, and only a matching result
            // fills the form. If it does not match, the inputs stay as the layout left them.
            if (accounts.query(store.getString(typeSetting, typeDefault))
                    .equals(StringDecryptor.decrypt("ScKit-bebf216f685862030ea7b5834c2a424a",
                    "ScKit-22f60f499cdd60f6"))) {
                // info and serverInfo point to the same object, so the next two lines read from
                // the same record.
                ServerInfo info = serverInfo = AppShortcuts.savedServer(typeSetting, typeDefault, this.accounts);
                usernameInput.setText(Encrypt.decrypt(info.username));
                passwordInput.setText(Encrypt.decrypt(serverInfo.password));
                // This preference must be stored, since its value is compared directly. When it
                // matches and a separate code value is stored, the code input shows that value
                // decrypted. In every other case it shows the saved password decrypted.
                if (sharedPreferences.getString(StringDecryptor.decrypt("ScKit-6b2b9b72c2c0383e094901eb319852a8",
                        "ScKit-22f60f499cdd60f6"), null)
                        .equals(StringDecryptor.decrypt("ScKit-c639303809f9154f86d659e9807ea5b1",
                        "ScKit-22f60f499cdd60f6"))) {
                    SharedPreferences codePreferences = sharedPreferences;
                    String codeKey = StringDecryptor.decrypt("ScKit-71d29b0fde0a44d5f833a64aad22d1d528753882ee7c27718303938b8889e4ed",
                            "ScKit-22f60f499cdd60f6");
                    if (codePreferences.contains(codeKey)) {
                        codeInput.setText(Encrypt.decrypt(sharedPreferences.getString(codeKey, null)));
                    } else {
                        codeInput.setText(Encrypt.decrypt(serverInfo.password));
                    }
                } else {
                    codeInput.setText(Encrypt.decrypt(serverInfo.password));
                }
            }
        } else if (Config.MODE.equals(StringDecryptor.decrypt("ScKit-56603fb250549cdb84a375b0cd017af7",
                "ScKit-22f60f499cdd60f6"))) {
            String prefix;
            AppSettings.getInstance().putString(typeSetting,
                    new StringBuilder(prefix = StringDecryptor.decrypt("ScKit-893d090b4cf594e8841cd8909ec1e1e3",
                    "ScKit-22f60f499cdd60f6")).append(mainSuffix).toString());
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(typeKey, new StringBuilder(prefix).append(mainSuffix).toString());
            // apply schedules the write and commit then writes the same change synchronously, so
            // the type is on disk before the method returns.
            editor.apply();
            editor.commit();
        }
    }

    /**
     * Handles the reply that carries a login key. The key is read from data, then the key object,
     * then one field. It is stored encrypted through prefsEditor and then used at once for
     * requestLogin. A missing object or a JSON error shows the generic failure message. The
     * progress dialog is closed afterwards in both cases, so the follow-up request from
     * requestLogin runs with no dialog showing.
     */
    public final void processKeyResponse(JSONObject response) {
        String keyObject = StringDecryptor.decrypt("ScKit-901e147d1a0ee5f1b475869abd2a8fd0",
                "ScKit-22f60f499cdd60f6");
        String dataKey = StringDecryptor.decrypt("ScKit-42499abbb9e2d22505a1b043de1ed490",
                "ScKit-22f60f499cdd60f6");
        LoginActivity activity = loginActivity;
        try {
            if (response.has(dataKey)) {
                JSONObject data = response.getJSONObject(dataKey);
                if (data.has(keyObject)) {
                    // getJSONObject and getString throw JSONException when the field is missing or
                    // has the wrong type, and the catch below turns that into the failure message.
                    String key = data.getJSONObject(keyObject)
                            .getString(StringDecryptor.decrypt("ScKit-c09e88555fa5e5ada2d839cea9a7ac7d",
                            "ScKit-22f60f499cdd60f6"));
                    prefsEditor.putString(StringDecryptor.decrypt("ScKit-dcfd72ce97408db5012ebee9c0abe1e5",
                            "ScKit-22f60f499cdd60f6"), Encrypt.encrypt(key));
                    // apply runs before requestLogin, so the key is already in the preference file
                    // when the next request is built.
                    prefsEditor.apply();
                    requestLogin(key);
                } else {
                    Methods.showMessageDialog(activity, getString(R.string.login_failed));
                }
            } else {
                Methods.showMessageDialog(activity, getString(R.string.login_failed));
            }
        } catch (JSONException e) {
            Methods.showMessageDialog(activity, getString(R.string.login_failed));
        }
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Needs the data object and its required field. On success two values are stored encrypted,
     * the form values are saved through accounts and a set of preferences is reset. Then
     * CategoriesActivity replaces this one. A missing part or a JSON error shows the generic
     * failure message.
     */
    public final void processAccountResponse(JSONObject response) {
        String blankState = StringDecryptor.decrypt("ScKit-a5abbc08ade6432e7c2b724aa72d7b09",
                "ScKit-7f306781bcf0efcd");
        String typeDefault = StringDecryptor.decrypt("ScKit-6d1cc2fec31e500643f9cbb8a3bd0d60",
                "ScKit-7f306781bcf0efcd");
        String typeSetting = StringDecryptor.decrypt("ScKit-38f8788a4827becbc41fb1a8fcb2b21a",
                "ScKit-7f306781bcf0efcd");
        String requiredField = StringDecryptor.decrypt("ScKit-5e58039a1626dbe40b1cba434241b373",
                "ScKit-7f306781bcf0efcd");
        String tag = StringDecryptor.decrypt("ScKit-1314351f85b27a53fd51c3772d6e6a6e",
                "ScKit-7f306781bcf0efcd");
        String dataKey = StringDecryptor.decrypt("ScKit-fe7550378ea85111c03e8d6276dace84",
                "ScKit-7f306781bcf0efcd");
        Context context = loginActivity;
        // SimpleDateFormat built without a Locale uses the device's default locale, so the saved
        // date text can differ between devices.
        DateFormat format = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-8f7558428a1aa5513101e2a7b1c37a8607fbc986ee55e91e541be80c67431664",
                "ScKit-7f306781bcf0efcd"));
        try {
            if (response.has(dataKey)) {
                Log.d(tag,
                        StringDecryptor.decrypt("ScKit-849b465313d6a90a546e0e0a446a3105055d384bc7c02283824f951a6a522ac7",
                        "ScKit-7f306781bcf0efcd"));
                JSONObject data = response.getJSONObject(dataKey);
                // Only the required field is checked with has. The primary field is read with
                // getString, so if it is missing a JSONException reaches the catch and the failure
                // message is shown.
                if (data.has(requiredField)) {
                    Log.d(tag,
                            StringDecryptor.decrypt("ScKit-849b465313d6a90a546e0e0a446a3105c5ad692c1aa7da9a1eed7f32cb0adeea774058024b647c6607ef40c555fe8161",
                            "ScKit-7f306781bcf0efcd"));
                    String primaryValue = data.getString(StringDecryptor.decrypt("ScKit-1e4d246602de6e7fcf1409f279ead816",
                            "ScKit-7f306781bcf0efcd"));
                    String secondaryValue = data.getString(requiredField);
                    prefsEditor.putString(StringDecryptor.decrypt("ScKit-b854bbb782b108a2569706f5b3e1f39d311e1e5d68a2da9bcab84bb6087c08bd",
                            "ScKit-7f306781bcf0efcd"), Encrypt.encrypt(primaryValue));
                    prefsEditor.putString(StringDecryptor.decrypt("ScKit-42e63a60d92e9e6b0ca78bd744a632a656680753f3efff74880363b1e9312b70",
                            "ScKit-7f306781bcf0efcd"), Encrypt.encrypt(secondaryValue));
                    prefsEditor.apply();
                    // Stores the current type together with the encrypted password input, code
                    // input and baseUrl. The same call is made by processLoginResponse on its
                    // success path.
                    accounts.insert(AppSettings.getInstance().getString(typeSetting, typeDefault),
                            Encrypt.encrypt(passwordInput.getText().toString()),
                            Encrypt.encrypt(codeInput.getText().toString()), Encrypt.encrypt(baseUrl));
                    // sharedPreferences is fetched again from Config.BUNDLE_ID. This editor then
                    // overwrites a set of keys with fixed values, empty strings or blankState, the
                    // current type and the current date.
                    SharedPreferences.Editor editor = (sharedPreferences = context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE)).edit();
                    editor.putString(StringDecryptor.decrypt("ScKit-59d603653de4debe925883c8899a6913",
                            "ScKit-7f306781bcf0efcd"),
                            StringDecryptor.decrypt("ScKit-17832d06042e5e5c6ecd1f335bcd7782",
                            "ScKit-7f306781bcf0efcd"));
                    editor.putString(StringDecryptor.decrypt("ScKit-e630a26bba6905c8d227cecd3f96e0af",
                            "ScKit-7f306781bcf0efcd"),
                            StringDecryptor.decrypt("ScKit-d4a3b892afa69619e3a629583816b9dd",
                            "ScKit-7f306781bcf0efcd"));
                    editor.putString(StringDecryptor.decrypt("ScKit-1abaf6fdd078968ca59b0d3b0c23db99",
                            "ScKit-7f306781bcf0efcd"), "");
                    editor.putString(StringDecryptor.decrypt("ScKit-dddf32b8f8e42d5f0004da123c8101fb",
                            "ScKit-7f306781bcf0efcd"), "");
                    editor.putString(StringDecryptor.decrypt("ScKit-04019877afd078505c5edff3ff8a90d8",
                            "ScKit-7f306781bcf0efcd"), blankState);
                    editor.putString(StringDecryptor.decrypt("ScKit-07ece858502b0ff76288692eccdcf002",
                            "ScKit-7f306781bcf0efcd"), "");
                    editor.putString(StringDecryptor.decrypt("ScKit-b6304acaae88b5899a174309133608cf",
                            "ScKit-7f306781bcf0efcd"), blankState);
                    editor.putString(StringDecryptor.decrypt("ScKit-c9908da807c9d4af8343e40c1cbbac60",
                            "ScKit-7f306781bcf0efcd"), "");
                    editor.putString(StringDecryptor.decrypt("ScKit-08656ec7d73b524586935a94b9c9b6bf",
                            "ScKit-7f306781bcf0efcd"), AppSettings.getInstance().getString(typeSetting, typeDefault));
                    editor.putString(StringDecryptor.decrypt("ScKit-1a18d6cd957dee321fb183bca25bfc20",
                            "ScKit-7f306781bcf0efcd"),
                            StringDecryptor.decrypt("ScKit-9dbe00f0b1b302309df97a592380be93",
                            "ScKit-6c772965d6b34919"));
                    // The timestamp is today's date in the pattern above, produced when the reply
                    // is handled.
                    editor.putString(StringDecryptor.decrypt("ScKit-2eb23df42bac1afce5df9fcbc5d7cc186b8f262a5691eb278086e946533a09b2",
                            "ScKit-6c772965d6b34919"), format.format(new Date()));
                    editor.putString(StringDecryptor.decrypt("ScKit-d78202046681d794878564c74b7c6516febfba0aded07406d92688229fee3a0f",
                            "ScKit-6c772965d6b34919"),
                            StringDecryptor.decrypt("ScKit-b7402f00e5f06cfbf3a5d6eecbe5d78c",
                            "ScKit-6c772965d6b34919"));
                    editor.apply();
                    // finish removes this screen from the back stack, so going back from
                    // CategoriesActivity does not return to the login form.
                    startActivity(new Intent(this, CategoriesActivity.class));
                    finish();
                } else {
                    Methods.showMessageDialog(context, getString(R.string.login_failed));
                }
            } else {
                Methods.showMessageDialog(context, getString(R.string.login_failed));
            }
        } catch (JSONException e) {
            Methods.showMessageDialog(context, getString(R.string.login_failed));
        }
        // Runs after either outcome, including after finish.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Handles the text reply to submitLogin. The text is parsed into rootJson, and the nested data
     * object gives loginState and resultValue. Only when both match the expected values are the
     * remaining fields read and saved, then SplashActivity is started. A JSON error sets
     * loginState to a fixed fallback, and the code after the try then chooses which message to
     * show.
     */
    public final void processLoginResponse(String response) {
        String serverKey = StringDecryptor.decrypt("ScKit-48c18e9657c7ffada97dd7c1e342203b",
                "ScKit-6c772965d6b34919");
        String channelKey = StringDecryptor.decrypt("ScKit-93407076d75dcf5b03c72017bd24e35d",
                "ScKit-6c772965d6b34919");
        String planKey = StringDecryptor.decrypt("ScKit-943a0b98f24a72f631933ea82b33dd13",
                "ScKit-6c772965d6b34919");
        String expectedResult = StringDecryptor.decrypt("ScKit-64f07edf43cbcc374156354633ab6a0c",
                "ScKit-6c772965d6b34919");
        String expectedState = StringDecryptor.decrypt("ScKit-761aa93b570a3bb0937e9c60e5b0a501",
                "ScKit-6c772965d6b34919");
        String resultKey = StringDecryptor.decrypt("ScKit-99d5c9ed849392d705a405514aa3fe71",
                "ScKit-6c772965d6b34919");
        String expiryKey = StringDecryptor.decrypt("ScKit-af259927b054a218aba7f2145da995ff",
                "ScKit-6c772965d6b34919");
        String userInfoKey = StringDecryptor.decrypt("ScKit-0f160d2a3ba366382dd9ecba622a6b71",
                "ScKit-6c772965d6b34919");
        String sessionKey = StringDecryptor.decrypt("ScKit-8789c159b779a9bd551b7fd7bdef365a",
                "ScKit-6c772965d6b34919");
        String statusKey = StringDecryptor.decrypt("ScKit-f96c86b6fa9a6fda7f913510ea473494",
                "ScKit-6c772965d6b34919");
        try {
            rootJson = new JSONObject(response);
            // JSONObject.getString returns a nested object as its JSON text, so this field works
            // whether the server sends an object or a string that contains JSON.
            loginState = (dataJson = new JSONObject(rootJson.getString(StringDecryptor.decrypt("ScKit-75effaa0eed944be7c8feec28aaaefd6",
                    "ScKit-cbbb9bb54ab3e81d"))))
                    .getString(StringDecryptor.decrypt("ScKit-8383a668f0f07bf30d1f556b9d1f015d",
                    "ScKit-cbbb9bb54ab3e81d"));
            resultValue = dataJson.getString(resultKey);
            // The condition checked here is checked again after the try. Fields assigned before a
            // JSONException keep their new values even though the parse failed.
            if (loginState.equals(expectedState) && resultValue.equals(expectedResult)) {
                // The user object is parsed the same way as the data object, from the text of its
                // field.
                userJson = new JSONObject(rootJson.getString(StringDecryptor.decrypt("ScKit-3dfce3413f2aeac1cbf5fc3dd94ae6f8",
                        "ScKit-cbbb9bb54ab3e81d")));
                statusCode = dataJson.getString(statusKey);
                resultValue = dataJson.getString(resultKey);
                sessionToken = dataJson.getString(sessionKey);
                userInfo = dataJson.getString(userInfoKey);
                planInfo = dataJson.getString(planKey);
                channelInfo = dataJson.getString(channelKey);
                expiryDate = dataJson.getString(expiryKey);
                // These reads only check that the fields are present
                userJson.getString(StringDecryptor.decrypt("ScKit-523eb23ce1f12f8f93b3c4ad39949239",
                        "ScKit-cbbb9bb54ab3e81d"));
                userJson.getString(StringDecryptor.decrypt("ScKit-ce86c1eaf99297b27bed9eb32c3f7fe2",
                        "ScKit-cbbb9bb54ab3e81d"));
                userJson.getString(StringDecryptor.decrypt("ScKit-cf2c377a0d7fadedb7e6b68eae705617",
                        "ScKit-cbbb9bb54ab3e81d"));
                userJson.getString(StringDecryptor.decrypt("ScKit-16d88916fdea0dda69241346ff07404c",
                        "ScKit-cbbb9bb54ab3e81d"));
                userJson.getString(StringDecryptor.decrypt("ScKit-476b72ac2e75af4b18f4d5db133abc34",
                        "ScKit-cbbb9bb54ab3e81d"));
                // Of the user fields read in this block, only serverDetail is kept, and it is
                // saved under serverKey on success.
                serverDetail = userJson.getString(serverKey);
                userJson.getString(StringDecryptor.decrypt("ScKit-dbb8b6caebc365b56d618fc372bdc2de",
                        "ScKit-cbbb9bb54ab3e81d"));
                userJson.getString(StringDecryptor.decrypt("ScKit-40a922d2d97ceda735f30b1ffa58d7e0",
                        "ScKit-cbbb9bb54ab3e81d"));
            }
        } catch (JSONException e) {
            // This fallback replaces whatever loginState was read before the error, so the code
            // below takes the failure branch unless the fallback equals expectedState.
            loginState = StringDecryptor.decrypt("ScKit-c0b3a5b7c0ec54e2b57db396a8db0107",
                    "ScKit-cbbb9bb54ab3e81d");
            Log.d(StringDecryptor.decrypt("ScKit-9adc7c25cb93daad8a4a3d567efe8f2c",
                    "ScKit-cbbb9bb54ab3e81d"),
                    StringDecryptor.decrypt("ScKit-8a8dd1f7f0f37e54a3dca375fc64e8aefb9f33c3772aa9bf7f403e053ed9d5827837c153f568bed7007c56db3c7feca5",
                    "ScKit-cbbb9bb54ab3e81d"));
        }
        // Three outcomes follow: state and result both match (save and move on), state matches but
        // result does not (mismatch message), or state differs (a message chosen by the stored
        // login type).
        boolean stateMatches = loginState.equals(expectedState);
        Context context = loginActivity;
        if (stateMatches) {
            if (resultValue.equals(expectedResult)) {
                PrefsStore store = AppSettings.getInstance();
                String typeSetting = StringDecryptor.decrypt("ScKit-361056346433af2f4f53db806e0dc22f",
                        "ScKit-cbbb9bb54ab3e81d");
                String typeDefault = StringDecryptor.decrypt("ScKit-8ce020f075075e1a12ba1a9bea765d3a",
                        "ScKit-cbbb9bb54ab3e81d");
                // Records the current type with the encrypted password input, code input and
                // baseUrl, the same way processAccountResponse does.
                accounts.insert(store.getString(typeSetting, typeDefault), Encrypt.encrypt(passwordInput.getText().toString()),
                        Encrypt.encrypt(codeInput.getText().toString()), Encrypt.encrypt(baseUrl));
                SharedPreferences.Editor editor = (sharedPreferences = context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE)).edit();
                editor.putString(statusKey, statusCode);
                String result = resultValue;
                String resultPrefKey = StringDecryptor.decrypt("ScKit-9de5583b789053d89edbbc2f0fa6b26f",
                        "ScKit-8288bd9ae39c3df6");
                editor.putString(resultPrefKey, result);
                editor.putString(sessionKey, sessionToken);
                editor.putString(userInfoKey, userInfo);
                editor.putString(planKey, planInfo);
                editor.putString(channelKey, channelInfo);
                editor.putString(expiryKey, expiryDate);
                editor.putString(serverKey, serverDetail);
                // These puts repeat keys already set above with the same fields. In one editor a
                // later put replaces the earlier one, so each key ends up with the same value
                // either way.
                editor.putString(statusKey, statusCode);
                editor.putString(userInfoKey, userInfo);
                editor.putString(expiryKey, expiryDate);
                editor.putString(sessionKey, sessionToken);
                editor.putString(resultPrefKey, resultValue);
                String typeValue = AppSettings.getInstance().getString(typeSetting, typeDefault);
                editor.putString(StringDecryptor.decrypt("ScKit-59c1d53dca63de4f85a3d749d8ba0290",
                        "ScKit-8288bd9ae39c3df6"), typeValue);
                editor.putString(StringDecryptor.decrypt("ScKit-0de38ccb2b253a3aff2a51502333f4a8",
                        "ScKit-8288bd9ae39c3df6"),
                        StringDecryptor.decrypt("ScKit-47f239af679fa3b5450e7b91829a46df",
                        "ScKit-8288bd9ae39c3df6"));
                // Today's date in the decrypted pattern, formatted with the default locale.
                String date = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-eb542d7e4c7b8d8970ff1b98d70ac79e2a006fd2588b57faf0900b15ba17db7b",
                        "ScKit-8288bd9ae39c3df6")).format(new Date());
                editor.putString(StringDecryptor.decrypt("ScKit-974f28932f7b04f6a697ed22af12b70944102b7f70f9e54f4020430c1cf34e64",
                        "ScKit-8288bd9ae39c3df6"), date);
                editor.putString(StringDecryptor.decrypt("ScKit-dbca28d6aca1c9af326a8883838d9929daf4a3b24ffa039ad399e48e3ac33605",
                        "ScKit-8288bd9ae39c3df6"),
                        StringDecryptor.decrypt("ScKit-9860bab6dfef20ac1b249c1f2813d0b2",
                        "ScKit-8288bd9ae39c3df6"));
                editor.apply();
                // apply followed by commit leaves the values on disk before SplashActivity starts
                // and this screen finishes.
                editor.commit();
                startActivity(new Intent(this, SplashActivity.class));
                finish();
            } else {
                Methods.showMessageDialog(context, getString(R.string.login_state_mismatch));
            }
        } else {
            // The login type preference must be stored, since its hash is taken directly. The hash
            // only narrows the candidates and equals confirms the match, so a string that shares a
            // hash but differs gives -1.
            String loginType = sharedPreferences.getString(StringDecryptor.decrypt("ScKit-b99bf823bf4bd904e1b88305467c5893",
                    "ScKit-8288bd9ae39c3df6"), null);
            // These three hash constants are the same ones updateLoginLayout uses for firstMode,
            // secondMode and thirdMode.
            int hashCode = loginType.hashCode();
            int typeIndex;
            if (hashCode != 107855) {
                if (hashCode != 103149417) {
                    if (hashCode == 2041217302
                            && loginType.equals(StringDecryptor.decrypt("ScKit-201da47a7cf464f7bb32e7a4938d4bd0",
                            "ScKit-8288bd9ae39c3df6"))) {
                        typeIndex = 2;
                    } else {
                        typeIndex = -1;
                    }
                } else if (loginType.equals(StringDecryptor.decrypt("ScKit-237b44045b4762e7ef72e69d6a1505a5",
                        "ScKit-cd294a10ec2d6e2c"))) {
                    typeIndex = 1;
                } else {
                    typeIndex = -1;
                }
            } else if (loginType.equals(StringDecryptor.decrypt("ScKit-4ecda60ef1a08dfb78832c2811380837",
                    "ScKit-cd294a10ec2d6e2c"))) {
                typeIndex = 0;
            } else {
                typeIndex = -1;
            }
            // Index 0 shows one fixed message, 1 the generic login failure and 2 another fixed
            // message. For -1 no message is shown, but the dialog is still closed below.
            if (typeIndex != 0) {
                if (typeIndex != 1) {
                    if (typeIndex == 2) {
                        Methods.showMessageDialog(context,
                                StringDecryptor.decrypt("ScKit-dd544384eba44b487e5848f7e723f8c6ace04b0262d13919ec791e21ad30bd85",
                                "ScKit-cd294a10ec2d6e2c"));
                    }
                } else {
                    Methods.showMessageDialog(context, getString(R.string.login_failed));
                }
            } else {
                Methods.showMessageDialog(context,
                        StringDecryptor.decrypt("ScKit-8de82284ee6b6484b8197a81566cb4781cd02a536c32cd8b6bb02b1b543e5119a23d04a107338be4630bd0a69d5a17920c164812695b781aa2b8c0a9b134cfd01d148ba6170a70209bd02e1661ac9729",
                        "ScKit-cd294a10ec2d6e2c"));
            }
        }
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Clears all three inputs and stores fallbackMessage twice: in AppSettings, and in the
     * preference file through UrlBuilder.saveValue under its own key.
     */
    public final void resetLoginState(String fallbackMessage) {
        usernameInput.setText("");
        passwordInput.setText("");
        codeInput.setText("");
        AppSettings.getInstance().putString(StringDecryptor.decrypt("ScKit-2183f521dc27b070c5d9e860767da6ba",
                "ScKit-cd294a10ec2d6e2c"), fallbackMessage);
        UrlBuilder.saveValue(sharedPreferences,
                StringDecryptor.decrypt("ScKit-16a75eecd40f696d0054ba7c9e03f139",
                "ScKit-cd294a10ec2d6e2c"), fallbackMessage);
    }

    public final void saveChoice(String value) {
        // Fetches the preference file again before writing, then uses apply and commit so the
        // choice is on disk when the method returns. The same value is then mirrored into
        // AppSettings under a separate setting key.
        SharedPreferences.Editor editor = (sharedPreferences = loginActivity.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE)).edit();
        editor.putString(StringDecryptor.decrypt("ScKit-0746a73cc669dc4f1220d273ad8f7391",
                "ScKit-cd294a10ec2d6e2c"), value);
        editor.apply();
        editor.commit();
        AppSettings.getInstance().putString(StringDecryptor.decrypt("ScKit-bfd0b55c3b83b582dd4432627b738ae8",
                "ScKit-cd294a10ec2d6e2c"), value);
    }

    /**
     * Builds the five-option account dialog. Each button shows a stored label and is hidden
     * together with its icon when that label equals hiddenValue. Each button gets a
     * LoginDialogClickListener with indices 0 to 4. The icon of the option whose marker appears in
     * the current type is made fully opaque. The extra button's visibility comes from two
     * preferences.
     */
    public final void showAccountSwitchDialog() {
        LoginActivity activity = loginActivity;
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_account_switch, null);
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        Button optionOneButton = (Button) AppShortcuts.setDialogContent(dialog.getWindow(),
                new ColorDrawable(Color.parseColor(StringDecryptor.decrypt("ScKit-ee3c264b43368ddbca45e9a93e5e3ea7",
                "ScKit-cd294a10ec2d6e2c"))), dialog, view, R.id.account_option_button_1);
        Button optionTwoButton = (Button) view.findViewById(R.id.account_option_button_2);
        Button optionThreeButton = (Button) view.findViewById(R.id.account_option_button_3);
        Button optionFourButton = (Button) view.findViewById(R.id.account_option_button_4);
        Button optionFiveButton = (Button) view.findViewById(R.id.account_option_button_5);
        // The extra button starts hidden and is shown when a stored value, lower-cased, matches.
        // The second check below runs after that, so its hide flag wins when both match.
        View extraButton = (Button) view.findViewById(R.id.language_button);
        extraButton.setVisibility(View.GONE);
        // This preference must be stored, since it is lower-cased directly. Lower-casing means
        // "ON" and "on" compare the same.
        if (sharedPreferences.getString(StringDecryptor.decrypt("ScKit-25f1b8b40b523655d9da3dbd1f96676c",
                "ScKit-28052f1b02cdbfba"), null).toLowerCase()
                .equals(StringDecryptor.decrypt("ScKit-51f67a6d222f2a4268a8d89636a1acb8",
                "ScKit-28052f1b02cdbfba"))) {
            extraButton.setVisibility(View.VISIBLE);
        }
        SharedPreferences preferences = sharedPreferences;
        String hideKey = StringDecryptor.decrypt("ScKit-c19c0eb34154c8f07e58f46374561024",
                "ScKit-28052f1b02cdbfba");
        if (preferences.contains(hideKey) && sharedPreferences.getString(hideKey, null)
                .equals(StringDecryptor.decrypt("ScKit-0cf57db9c315fcc3f817d4c0170cfb62",
                "ScKit-28052f1b02cdbfba"))) {
            extraButton.setVisibility(View.GONE);
        }
        // Labels are read with null defaults. TextView.setText treats null as empty text, so a
        // missing label shows a blank button.
        optionOneButton.setText(sharedPreferences.getString(StringDecryptor.decrypt("ScKit-4cb9ce74ccabf90f98155d219c805482",
                "ScKit-28052f1b02cdbfba"), null));
        optionTwoButton.setText(sharedPreferences.getString(StringDecryptor.decrypt("ScKit-997518a56102409fa8b51aec4a101c54",
                "ScKit-28052f1b02cdbfba"), null));
        optionThreeButton.setText(sharedPreferences.getString(StringDecryptor.decrypt("ScKit-ae3ac94c0b473d1ad198cd638229549f",
                "ScKit-28052f1b02cdbfba"), null));
        optionFourButton.setText(sharedPreferences.getString(StringDecryptor.decrypt("ScKit-4c47724e8217811a74eea73b89873442",
                "ScKit-28052f1b02cdbfba"), null));
        optionFiveButton.setText(sharedPreferences.getString(StringDecryptor.decrypt("ScKit-0a1ffe61a2d607aa7dcea2303cb0705f",
                "ScKit-28052f1b02cdbfba"), null));
        iconOne = (ImageView) view.findViewById(R.id.account_option_icon_1);
        iconTwo = (ImageView) view.findViewById(R.id.account_option_icon_2);
        iconThree = (ImageView) view.findViewById(R.id.account_option_icon_3);
        iconFour = (ImageView) view.findViewById(R.id.account_option_icon_4);
        iconFive = (ImageView) view.findViewById(R.id.account_option_icon_5);
        String firstOption = sharedPreferences.getString(StringDecryptor.decrypt("ScKit-bc2ed6cdbed16066a1b5c91caeebc678",
                "ScKit-28052f1b02cdbfba"), null);
        String hiddenValue = StringDecryptor.decrypt("ScKit-4654acc33351079c16f5d3be1687cc16",
                "ScKit-28052f1b02cdbfba");
        // Every option's label preference must be stored, since each one is compared with equals.
        // An option stays visible unless its label exactly equals hiddenValue.
        if (firstOption.equals(hiddenValue)) {
            optionOneButton.setVisibility(View.GONE);
            iconOne.setVisibility(View.GONE);
        }
        if (sharedPreferences.getString(StringDecryptor.decrypt("ScKit-587a461a78503dfd75a08ae4d47820af",
                "ScKit-28052f1b02cdbfba"), null).equals(hiddenValue)) {
            optionTwoButton.setVisibility(View.GONE);
            iconTwo.setVisibility(View.GONE);
        }
        if (sharedPreferences.getString(StringDecryptor.decrypt("ScKit-811614ba05842ae8157773b0f44fa86e",
                "ScKit-28052f1b02cdbfba"), null).equals(hiddenValue)) {
            optionThreeButton.setVisibility(View.GONE);
            iconThree.setVisibility(View.GONE);
        }
        if (sharedPreferences.getString(StringDecryptor.decrypt("ScKit-0679c452ff466855d61557f1d249d834",
                "ScKit-28052f1b02cdbfba"), null).equals(hiddenValue)) {
            optionFourButton.setVisibility(View.GONE);
            iconFour.setVisibility(View.GONE);
        }
        if (sharedPreferences.getString(StringDecryptor.decrypt("ScKit-9b7e8ca16a82519c4244ad813428d0bf",
                "ScKit-28052f1b02cdbfba"), null).equals(hiddenValue)) {
            optionFiveButton.setVisibility(View.GONE);
            iconFive.setVisibility(View.GONE);
        }
        optionOneButton.setOnClickListener(new LoginDialogClickListener(this, dialog, 0));
        optionTwoButton.setOnClickListener(new LoginDialogClickListener(this, dialog, 1));
        optionThreeButton.setOnClickListener(new LoginDialogClickListener(this, dialog, 2));
        optionFourButton.setOnClickListener(new LoginDialogClickListener(this, dialog, 3));
        optionFiveButton.setOnClickListener(new LoginDialogClickListener(this, dialog, 4));
        extraButton.setOnClickListener(new LoginClickListener(this, 3));
        // Highlight the icon of the currently selected option
        PrefsStore store = AppSettings.getInstance();
        String typeSetting = StringDecryptor.decrypt("ScKit-12fc0f1e3af849756a82b8932cca8b2e",
                "ScKit-9da83f5f44d76d46");
        String typeDefault = StringDecryptor.decrypt("ScKit-23cfa0edd58c4bccba16d4c7f8df2b75",
                "ScKit-9da83f5f44d76d46");
        // contains is used rather than equals, and the branches are tested in order, so the first
        // marker found wins. If the type contains none of the five markers, every icon keeps the
        // alpha from the layout.
        if (store.getString(typeSetting, typeDefault)
                .contains(StringDecryptor.decrypt("ScKit-a77e338e2eb21183a55768f7c7aee894",
                "ScKit-9da83f5f44d76d46"))) {
            iconOne.setAlpha(1.0F);
            iconTwo.setAlpha(0.0F);
            iconThree.setAlpha(0.0F);
            iconFour.setAlpha(0.0F);
            iconFive.setAlpha(0.0F);
        } else if (AppSettings.getInstance().getString(typeSetting, typeDefault)
                .contains(StringDecryptor.decrypt("ScKit-26598ad5d6af01bd318fdac966dc693a",
                "ScKit-9da83f5f44d76d46"))) {
            iconOne.setAlpha(0.0F);
            iconTwo.setAlpha(1.0F);
            iconThree.setAlpha(0.0F);
            iconFour.setAlpha(0.0F);
            iconFive.setAlpha(0.0F);
        } else if (AppSettings.getInstance().getString(typeSetting, typeDefault)
                .contains(StringDecryptor.decrypt("ScKit-72443898cc31e669f7bc05b340a25301",
                "ScKit-9da83f5f44d76d46"))) {
            iconOne.setAlpha(0.0F);
            iconTwo.setAlpha(0.0F);
            iconThree.setAlpha(1.0F);
            iconFour.setAlpha(0.0F);
            iconFive.setAlpha(0.0F);
        } else if (AppSettings.getInstance().getString(typeSetting, typeDefault)
                .contains(StringDecryptor.decrypt("ScKit-ce4b9c800d0869bfc36dbf2c98e8a4f5",
                "ScKit-9da83f5f44d76d46"))) {
            iconOne.setAlpha(0.0F);
            iconTwo.setAlpha(0.0F);
            iconThree.setAlpha(0.0F);
            iconFour.setAlpha(1.0F);
            iconFive.setAlpha(0.0F);
        } else if (AppSettings.getInstance().getString(typeSetting, typeDefault)
                .contains(StringDecryptor.decrypt("ScKit-512ae029ec74f562dc6e5cd426ab25ef",
                "ScKit-9da83f5f44d76d46"))) {
            iconOne.setAlpha(0.0F);
            iconTwo.setAlpha(0.0F);
            iconThree.setAlpha(0.0F);
            iconFour.setAlpha(0.0F);
            iconFive.setAlpha(1.0F);
        }
        dialog.show();
    }

    /**
     * Arranges the login form for the current type. The type is matched by hash and then by equals
     * into indices 0 to 3, where 3 is typeDefault itself. Types 0 and 3 also read the stored mode
     * to choose a sub-layout, while types 1 and 2 each have one fixed arrangement. An unmatched
     * type leaves the views unchanged.
     */
    public final void updateLoginLayout() {
        PrefsStore store = AppSettings.getInstance();
        String typeSetting = StringDecryptor.decrypt("ScKit-a18651ef28773318cf1875fd8f7fe7b3",
                "ScKit-55be128ca25a371c");
        String typeDefault = StringDecryptor.decrypt("ScKit-9979fb06828a56d4f751c2b729b0bdbc",
                "ScKit-55be128ca25a371c");
        String type = store.getString(typeSetting, typeDefault);
        // The starting values 3 and 2 matter: the thirdMode cases below only reset the index when
        // equals fails, so a mode equal to thirdMode keeps 3 for type 3 and 2 for type 0.
        int modeIndex = 3;
        int stateIndex = 2;
        int typeIndex;
        switch (type.hashCode()) {
            case -74375112:
                if (!type.equals(StringDecryptor.decrypt("ScKit-73a8d416f9bdc020d45c247f14479e79",
                        "ScKit-55be128ca25a371c"))) {
                    typeIndex = -1;
                    break;
                }
                typeIndex = 0;
                break;
            case 106447:
                if (!type.equals(StringDecryptor.decrypt("ScKit-9fa2bbeb7279adf7038f081e896ab32a",
                        "ScKit-55be128ca25a371c"))) {
                    typeIndex = -1;
                    break;
                }
                typeIndex = 1;
                break;
            case 110381:
                if (!type.equals(StringDecryptor.decrypt("ScKit-629f5650d45676a6f719fb1cb42e6c02",
                        "ScKit-55be128ca25a371c"))) {
                    typeIndex = -1;
                    break;
                }
                typeIndex = 2;
                break;
            case 1236201067:
                if (!type.equals(typeDefault)) {
                    typeIndex = -1;
                    break;
                }
                typeIndex = 3;
                break;
            default:
                typeIndex = -1;
                break;
        }
        String thirdMode = StringDecryptor.decrypt("ScKit-7f8ea296f80402d734bf01058ad473e2",
                "ScKit-55be128ca25a371c");
        String secondMode = StringDecryptor.decrypt("ScKit-65e144df8fd24bfbe7d32fc3da40da84",
                "ScKit-55be128ca25a371c");
        String firstMode = StringDecryptor.decrypt("ScKit-d67bb63780a101fd2b9e44d2834a376c",
                "ScKit-55be128ca25a371c");
        String directButtonText = StringDecryptor.decrypt("ScKit-cbe0b416665dc5bd442123eaa3bf1294",
                "ScKit-55be128ca25a371c");
        String modeKey = StringDecryptor.decrypt("ScKit-cb7bd911d5ca89ba7e22ebbd644edcc9",
                "ScKit-55be128ca25a371c");
        String codeButtonText = StringDecryptor.decrypt("ScKit-40a7c1ebe9202a205bbffdc3553c7253",
                "ScKit-55be128ca25a371c");
        String codeHint = StringDecryptor.decrypt("ScKit-205f12ec8db497debb7a27d6a0485e29",
                "ScKit-55be128ca25a371c");
        if (typeIndex != 0) {
            if (typeIndex != 1) {
                if (typeIndex != 2) {
                    if (typeIndex == 3) {
                        // The mode preference must be stored, since its hash is taken directly.
                        // Type 3 accepts one mode more than type 0, the one at hash 1757754213.
                        String mode = sharedPreferences.getString(modeKey, null);
                        switch (mode.hashCode()) {
                            case 107855:
                                if (!mode.equals(firstMode)) {
                                    modeIndex = -1;
                                    break;
                                }
                                modeIndex = 0;
                                break;
                            case 103149417:
                                if (!mode.equals(secondMode)) {
                                    modeIndex = -1;
                                    break;
                                }
                                modeIndex = 1;
                                break;
                            case 1757754213:
                                if (!mode.equals(StringDecryptor.decrypt("ScKit-22efc8ef4dc7f86ac3a1a58e790d3ed8",
                                        "ScKit-55be128ca25a371c"))) {
                                    modeIndex = -1;
                                    break;
                                }
                                modeIndex = 2;
                                break;
                            case 2041217302:
                                if (!mode.equals(thirdMode)) {
                                    modeIndex = -1;
                                }
                                break;
                            default:
                                modeIndex = -1;
                                break;
                        }
                        switch (modeIndex) {
                            // Mode index 0 shows the form container and hides the header, splash
                            // and both input frames, leaving only the password input and the login
                            // button with its direct text.
                            case 0:
                                formContainer.setVisibility(View.VISIBLE);
                                headerText.setVisibility(View.GONE);
                                splashContainer.setVisibility(View.GONE);
                                usernameContainer.setVisibility(View.GONE);
                                codeContainer.setVisibility(View.GONE);
                                loginButton.setText(directButtonText);
                                break;
                            case 1:
                                headerText.setText(R.string.login_header_username);
                                usernameContainer.setVisibility(View.VISIBLE);
                                codeContainer.setVisibility(View.VISIBLE);
                                usernameInput.setHint(StringDecryptor.decrypt("ScKit-013dade8d59b8cd91d7f81af3e7205e602fc496f9f92a3fc204ae32f6b820023",
                                        "ScKit-e80c9809ff4c62c5"));
                                break;
                            case 2:
                                headerText.setText(R.string.resgister);
                                splashContainer.setVisibility(View.GONE);
                                usernameContainer.setVisibility(View.GONE);
                                codeContainer.setVisibility(View.VISIBLE);
                                codeInput.setHint(codeHint);
                                loginButton.setText(codeButtonText);
                                break;
                            // Index 3 is reached when the mode equals thirdMode, and it gives the
                            // same registration arrangement as index 2. For example, a stored mode
                            // equal to thirdMode under the default type ends up here.
                            case 3:
                                headerText.setText(R.string.resgister);
                                splashContainer.setVisibility(View.GONE);
                                usernameContainer.setVisibility(View.GONE);
                                codeContainer.setVisibility(View.VISIBLE);
                                codeInput.setHint(codeHint);
                                loginButton.setText(codeButtonText);
                                break;
                            default:
                                // A mode that matches nothing gives -1, and the views keep their
                                // current state.
                                break;
                        }
                    }
                } else {
                    // Type 2 shows both input frames with a fixed header text and a username hint.
                    // The stored mode is not read.
                    headerText.setText(StringDecryptor.decrypt("ScKit-fb3f6c40f1897bd79916c175e2f10d4302fc496f9f92a3fc204ae32f6b820023",
                            "ScKit-e80c9809ff4c62c5"));
                    usernameContainer.setVisibility(View.VISIBLE);
                    codeContainer.setVisibility(View.VISIBLE);
                    usernameInput.setHint(StringDecryptor.decrypt("ScKit-da3fd536ae85a88d0357a84fbee96b8cb3a69b0657abfb2dd241eb07060d416d",
                            "ScKit-e80c9809ff4c62c5"));
                }
            } else {
                // Type 1 hides both the username and code frames, so only the password input
                // remains, with a fixed hint.
                headerText.setText(R.string.login_header_default);
                usernameContainer.setVisibility(View.GONE);
                codeContainer.setVisibility(View.GONE);
                usernameInput.setHint(StringDecryptor.decrypt("ScKit-a3b79bbdffc9acaf735e414f88c14cf6",
                        "ScKit-e80c9809ff4c62c5"));
            }
        } else {
            // Type 0 reads the same mode preference, which must be stored. Here thirdMode leaves
            // stateIndex at 2 and selects the registration layout.
            String mode = sharedPreferences.getString(modeKey, null);
            switch (mode.hashCode()) {
                case 107855:
                    if (!mode.equals(firstMode)) {
                        stateIndex = -1;
                        break;
                    }
                    stateIndex = 0;
                    break;
                case 103149417:
                    if (!mode.equals(secondMode)) {
                        stateIndex = -1;
                        break;
                    }
                    stateIndex = 1;
                    break;
                case 2041217302:
                    if (!mode.equals(thirdMode)) {
                        stateIndex = -1;
                    }
                    break;
                default:
                    stateIndex = -1;
                    break;
            }
            switch (stateIndex) {
                case 0:
                    formContainer.setVisibility(View.VISIBLE);
                    headerText.setVisibility(View.GONE);
                    splashContainer.setVisibility(View.GONE);
                    usernameContainer.setVisibility(View.GONE);
                    codeContainer.setVisibility(View.GONE);
                    loginButton.setText(directButtonText);
                    break;
                case 1:
                    // Type 0 with the second mode uses the forgot_password header and shows both
                    // input frames.
                    headerText.setText(R.string.forgot_password);
                    usernameContainer.setVisibility(View.VISIBLE);
                    codeContainer.setVisibility(View.VISIBLE);
                    usernameInput.setHint(StringDecryptor.decrypt("ScKit-4e7c84bbbb675daf57b4d521047de7dfa3c99b51f186dce0059b45e834d41a10",
                            "ScKit-e80c9809ff4c62c5"));
                    break;
                case 2:
                    headerText.setText(R.string.resgister);
                    splashContainer.setVisibility(View.GONE);
                    usernameContainer.setVisibility(View.GONE);
                    codeContainer.setVisibility(View.VISIBLE);
                    codeInput.setHint(codeHint);
                    loginButton.setText(codeButtonText);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The TamperGuard check runs before super.onCreate and before any view exists.
        new TamperGuard().check(this);
        super.onCreate(bundle);
        setContentView(R.layout.activity_login);
        int sdkInt = Build.VERSION.SDK_INT;
        // The display-cutout layout attribute exists from API 28, so earlier versions skip this
        // step.
        if (sdkInt >= 28) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            WindowHelper.applyCutoutMode(attributes);
            getWindow().setAttributes(attributes);
        }
        View backgroundView = (ImageView) findViewById(R.id.imageViewLogin);
        LoginActivity activity = loginActivity;
        // The login background is applied only when Methods.isPrefValueSet reports true. Otherwise
        // the image view keeps the background from the layout.
        if (Methods.isPrefValueSet(activity)) {
            backgroundView.setBackgroundResource(R.drawable.background_login);
        }
        IntentFilter filter = new IntentFilter(StringDecryptor.decrypt("ScKit-17b00021dc96abfa8160ddc8d579d0ca13b16fb6258d06bd857b977238d8d224",
                "ScKit-b76eb0ed51157084"));
        LoginReceiver receiver = new LoginReceiver(this, 1);
        connectivityReceiver = receiver;
        // From API 33 registration goes through ContextCompat, and earlier versions use the
        // two-argument call. The instance is kept in connectivityReceiver so onDestroy unregisters
        // the same object.
        if (sdkInt >= 33) {
            ContextCompat.registerReceiver(activity, receiver, filter);
        } else {
            registerReceiver(receiver, filter);
        }
        String tag = StringDecryptor.decrypt("ScKit-35a57ab1f6aa530a8d2f25691ca64b42",
                "ScKit-b76eb0ed51157084");
        Log.d(tag, StringDecryptor.decrypt("ScKit-306f2dc5ebd5455cf14a6f62a8dbffd6d05e510c5319ccc4e04edb7e50dc79241e53110f4c15e83d323bdc80f37f9684",
                "ScKit-b76eb0ed51157084"));
        DisplayMetrics metrics = new DisplayMetrics();
        // getDisplay on an Activity is available from API 30. On older versions the second call
        // overwrites the metrics from the first with the full real display size.
        if (sdkInt >= 30) {
            getDisplay().getRealMetrics(metrics);
        } else {
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        }
        // Pixels per density-independent pixel: 480 dpi gives 3, 240 gives 1.5, 120 gives 0.75.
        densityScale = metrics.densityDpi / 160f;
        // The editor made here is the prefsEditor that the key and account handlers later use.
        prefsEditor = (sharedPreferences = activity.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE)).edit();
        accounts = new AccountEpisodeDbHelper(this, 0);
        deviceHelper = new CacheStore(activity);
        progressDialog = new ProgressDialog(this);
        splashContainer = (FrameLayout) findViewById(R.id.splash);
        (formContainer = (FrameLayout) findViewById(R.id.loginContainer)).setVisibility(View.GONE);
        nameText = (TextView) findViewById(R.id.txtviewName);
        emailText = (TextView) findViewById(R.id.txtviewEmail);
        footerText = (TextView) findViewById(R.id.txtviewFalarDe);
        // This preference must be stored, since it is upper-cased directly. The email and footer
        // texts accept a missing value and show it as empty.
        nameText.setText(sharedPreferences.getString(StringDecryptor.decrypt("ScKit-2110bbccc906d7e12248ece34f1c0eb6",
                "ScKit-b76eb0ed51157084"), null).toUpperCase());
        emailText.setText(sharedPreferences.getString(StringDecryptor.decrypt("ScKit-b4938012f7ae6d1b0a7d3b5e9f9332e9",
                "ScKit-b76eb0ed51157084"), null));
        footerText.setText(sharedPreferences.getString(StringDecryptor.decrypt("ScKit-6a43d18b7bf6304d85c498d4c0803cf9",
                "ScKit-b76eb0ed51157084"), null));
        usernameInput = (EditText) findViewById(R.id.etxtUsuario);
        (passwordInput = (EditText) findViewById(R.id.etxtSenha)).setFocusable(true);
        // The password input gets focus first. onResume later makes the username input focusable
        // as well.
        passwordInput.requestFocus();
        codeInput = (EditText) findViewById(R.id.etxtCodigo);
        loginButton = (Button) findViewById(R.id.btnEntrarLogin);
        (switchAccountButton = (Button) findViewById(R.id.btnChangeAccount)).setVisibility(View.GONE);
        ImageView loginImage = (ImageView) findViewById(R.id.img_login);
        ((ImageView) findViewById(R.id.imageView3)).bringToFront();
        forgotButton = (Button) findViewById(R.id.btnForgotPassword);
        usernameContainer = (FrameLayout) findViewById(R.id.ete1);
        codeContainer = (FrameLayout) findViewById(R.id.etcode);
        headerText = (TextView) findViewById(R.id.logintext);
        menuButton = (ImageButton) findViewById(R.id.menu);
        String appMode = Config.MODE;
        String newAccountMode = StringDecryptor.decrypt("ScKit-c5da0de235f64a7121e8315a94b4df23",
                "ScKit-b76eb0ed51157084");
        // In this build mode the splash is hidden and shrunk to one pixel high, and the header is
        // hidden. The cast requires splashContainer to sit in a LinearLayout.
        if (appMode.equals(newAccountMode)) {
            splashContainer.setVisibility(View.GONE);
            LinearLayout.LayoutParams splashParams = (LinearLayout.LayoutParams) splashContainer.getLayoutParams();
            splashParams.height = 1;
            splashContainer.setLayoutParams(splashParams);
            headerText.setVisibility(View.GONE);
        }
        SharedPreferences preferences = sharedPreferences;
        String typeKey = StringDecryptor.decrypt("ScKit-838e988ffa802b32a82072cee05b7ccf",
                "ScKit-b76eb0ed51157084");
        boolean contains = preferences.contains(typeKey);
        String typeDefault = StringDecryptor.decrypt("ScKit-c19f4f3147b638e33e2ba34cadc1f9d4",
                "ScKit-b76eb0ed51157084");
        String defaultSuffix = StringDecryptor.decrypt("ScKit-cbc9b23e1cad68b934dc69e14a6126fd",
                "ScKit-523114d4ad902558");
        String typeSetting = StringDecryptor.decrypt("ScKit-3da17d886ed825dcecebb4a4fe13afd0",
                "ScKit-523114d4ad902558");
        // A stored type is copied into AppSettings and mapped to a suffix. Types 0 to 2 get their
        // own suffix, while type 3 and any unmatched type get defaultSuffix. With nothing stored,
        // typeDefault and defaultSuffix are used.
        if (contains) {
            AppSettings.getInstance().putString(typeSetting, sharedPreferences.getString(typeKey, null));
            String type = AppSettings.getInstance().getString(typeSetting, typeDefault);
            int typeIndex = -1;
            // The same hash constants as in updateLoginLayout and processPendingLogin, so the
            // three switches sort a type value the same way.
            switch (type.hashCode()) {
                case -74375112:
                    if (!type.equals(StringDecryptor.decrypt("ScKit-61b3aef05fba8a8d23636bb6f90f5328",
                            "ScKit-523114d4ad902558"))) {
                        break;
                    }
                    typeIndex = 0;
                    break;
                case 106447:
                    if (!type.equals(StringDecryptor.decrypt("ScKit-f3cb595172dd46b7667dd037f480b6e1",
                            "ScKit-523114d4ad902558"))) {
                        break;
                    }
                    typeIndex = 1;
                    break;
                case 110381:
                    if (!type.equals(StringDecryptor.decrypt("ScKit-886d7c54889e9d31f84047936a6f020d",
                            "ScKit-523114d4ad902558"))) {
                        break;
                    }
                    typeIndex = 2;
                    break;
                case 1236201067:
                    if (!type.equals(typeDefault)) {
                        break;
                    }
                    typeIndex = 3;
                    break;
                default:
                    break;
            }
            switch (typeIndex) {
                case 0:
                    mainSuffix = StringDecryptor.decrypt("ScKit-2cce64ddae088d49dc2240af237a3c56",
                            "ScKit-523114d4ad902558");
                    break;
                case 1:
                    mainSuffix = StringDecryptor.decrypt("ScKit-1806f9b7cb162b53f6dc331e20ace2cd",
                            "ScKit-523114d4ad902558");
                    break;
                case 2:
                    mainSuffix = StringDecryptor.decrypt("ScKit-e4fc1de636a5e95a547dea2fddb064cd",
                            "ScKit-523114d4ad902558");
                    break;
                case 3:
                    mainSuffix = defaultSuffix;
                    break;
                default:
                    mainSuffix = defaultSuffix;
                    break;
            }
        } else {
            AppSettings.getInstance().putString(typeSetting, typeDefault);
            mainSuffix = defaultSuffix;
        }
        // The cast requires menuButton to sit in a FrameLayout. Width and height both take the
        // same computed value, so the button stays square.
        FrameLayout.LayoutParams menuParams = (FrameLayout.LayoutParams) menuButton.getLayoutParams();
        // The square side is 35 density-independent pixels: at 320 dpi that is 2 * 35 = 70 px.
        menuParams.width = menuParams.height = (int) (densityScale * 35);
        menuButton.setLayoutParams(menuParams);
        // This preference must be stored, since its value is compared directly. A match hides the
        // menu button. Its listeners are still attached below.
        if (sharedPreferences.getString(StringDecryptor.decrypt("ScKit-6c7e713655cd6e527b816ddf98c45bde",
                "ScKit-523114d4ad902558"), null)
                .equals(StringDecryptor.decrypt("ScKit-8b0cf0d2cb9f76cab31c0f94f7dab3dd",
                "ScKit-523114d4ad902558"))) {
            menuButton.setVisibility(View.GONE);
        }
        // The integer passed to each listener picks which action that shared listener class runs.
        // LoginClickListener is built here with 0, 1 and 2, and with 3 for the dialog's extra
        // button.
        menuButton.setOnClickListener(new LoginClickListener(this, 0));
        menuButton.setOnFocusChangeListener(new LoginFocusListener(this, 0));
        loginButton.setOnClickListener(new LoginClickListener(this, 1));
        switchAccountButton.setOnClickListener(new ActionClickListener(this, 9));
        forgotButton.setOnClickListener(new LoginClickListener(this, 2));
        forgotButton.setOnFocusChangeListener(new LoginFocusListener(this, 1));
        SharedPreferences userPreferences = sharedPreferences;
        String lastUserKey = StringDecryptor.decrypt("ScKit-226ed140162e6114ef06e08a7c9ccca1",
                "ScKit-324ec76472227e87");
        // The switch-account button is shown only when a last user is stored, is not empty and
        // differs from the new-account mode string. For example "" or that mode string keeps it
        // hidden. With no stored value it stays hidden from the earlier setVisibility call.
        if (userPreferences.contains(lastUserKey)) {
            lastUser = sharedPreferences.getString(lastUserKey, null);
            Log.d(tag, new StringBuilder(StringDecryptor.decrypt("ScKit-9f1eda0215b3c9f73c2ee6333031ff4221c46a4bd3d0c83ade87b44b859d8a54",
                    "ScKit-324ec76472227e87")).append(lastUser).toString());
            if (!lastUser.equals(newAccountMode) && lastUser.length() != 0) {
                switchAccountButton.setVisibility(View.VISIBLE);
            } else {
                switchAccountButton.setVisibility(View.GONE);
            }
        }
        Methods.deleteStoredFile();
        // Each remove is committed at once, and only when its key exists, so two leftover values
        // are dropped before the stored session is restored.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        SharedPreferences devicePreferences = sharedPreferences;
        String deviceKey = StringDecryptor.decrypt("ScKit-fc81b7c8ea3feb0c08df7061a21c66fc31d2fb0f83db54c26ea6ecae63153c46",
                "ScKit-324ec76472227e87");
        if (devicePreferences.contains(deviceKey)) {
            editor.remove(deviceKey).commit();
        }
        SharedPreferences statusPreferences = sharedPreferences;
        String statusPrefKey = StringDecryptor.decrypt("ScKit-dd85cd314aef1e8e9a7ad6206072260d",
                "ScKit-324ec76472227e87");
        if (statusPreferences.contains(statusPrefKey)) {
            editor.remove(statusPrefKey).commit();
        }
        // sendBroadcast goes through the system, unlike the local receiver, which is registered
        // with LocalBroadcastManager.
        sendBroadcast(new Intent(StringDecryptor.decrypt("ScKit-58e1297c711bec67cc138918e128c12b",
                "ScKit-324ec76472227e87")));
        restoreSavedSession();
        updateLoginLayout();
        // In the new-account build mode the account dialog opens unless a stored flag already
        // matches. In that case a different key is written through a fresh prefsEditor, and the
        // account dialog does not open.
        if (appMode.equals(newAccountMode)) {
            if (!sharedPreferences.getString(StringDecryptor.decrypt("ScKit-90bed0e2963b0208a919c3ce7929be14",
                    "ScKit-324ec76472227e87"), null)
                    .equals(StringDecryptor.decrypt("ScKit-fdf459c5348b8781363ece0bd813e617",
                    "ScKit-03c8694ffa23a855"))) {
                showAccountSwitchDialog();
            } else {
                (prefsEditor = sharedPreferences.edit())
                        .putString(StringDecryptor.decrypt("ScKit-1119cc42c540302a62b062f63c4e119fb904ec610d3a0d13b862b9ab30c69f88",
                        "ScKit-03c8694ffa23a855"),
                        StringDecryptor.decrypt("ScKit-8e4f3738e952af78512dc131ebd1b958",
                        "ScKit-03c8694ffa23a855"));
                prefsEditor.apply();
                prefsEditor.commit();
            }
        }
        // This preference must be stored, since its value is compared directly. Only a match shows
        // the forgot-password button.
        if (sharedPreferences.getString(StringDecryptor.decrypt("ScKit-c0a0c1474ebf48075eb7f126cdb9fb0166a30c2bab2a77007473e49c8e9dd845",
                "ScKit-03c8694ffa23a855"), null)
                .equals(StringDecryptor.decrypt("ScKit-8a1478095e9ca49ed18352608237203b",
                "ScKit-03c8694ffa23a855"))) {
            forgotButton.setVisibility(View.VISIBLE);
        } else {
            forgotButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // connectivityReceiver is registered on every onCreate, so this call pairs with that
        // registration.
        unregisterReceiver(connectivityReceiver);
        // This flag is set to true in onResume and cleared here. onStop clears a different key.
        AppSettings.getInstance().putBoolean(StringDecryptor.decrypt("ScKit-87a1ab694a782e2980ad0d615a968a629ad3ee1dde32347de963e694d22ab6a3",
                "ScKit-03c8694ffa23a855"), false);
        BroadcastReceiver receiver = localReceiver;
        // The flag keeps the local receiver from being unregistered when it was never registered
        // or was already removed.
        if (localReceiverRegistered) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
            localReceiverRegistered = false;
        }
        // accounts and deviceHelper are created in onCreate and closed only here.
        accounts.close();
        deviceHelper.close();
    }

    @Override
    public final void onResume() {
        // Sets the same flag that onDestroy clears, then makes the username input focusable.
        super.onResume();
        AppSettings.getInstance().putBoolean(StringDecryptor.decrypt("ScKit-87a1ab694a782e2980ad0d615a968a629ad3ee1dde32347de963e694d22ab6a3",
                "ScKit-03c8694ffa23a855"), true);
        usernameInput.setFocusable(true);
        BroadcastReceiver receiver = localReceiver;
        // onResume runs many times over the activity's life, and the flag keeps the local receiver
        // from being registered twice.
        if (!localReceiverRegistered) {
            LocalBroadcastManager.getInstance(this)
                    .registerReceiver(receiver,
                    new IntentFilter(StringDecryptor.decrypt("ScKit-6daa619556bbf1b4c6860e6ae990dfb6",
                    "ScKit-03c8694ffa23a855")));
            localReceiverRegistered = true;
        }
        Configuration configuration = getBaseContext().getResources().getConfiguration();
        // The language preference must be stored, since Locale's constructor rejects null.
        // Locale.setDefault changes the default for the whole process, not only for this screen.
        Locale locale = new Locale(sharedPreferences.getString(StringDecryptor.decrypt("ScKit-9227f1ecb13461105b6f0b77b0d68f17",
                "ScKit-03c8694ffa23a855"), null));
        Locale.setDefault(locale);
        configuration.locale = locale;
        getBaseContext().getResources()
                .updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Clears its own flag. It is a different key from the one onResume and onDestroy toggle.
        AppSettings.getInstance().putBoolean(StringDecryptor.decrypt("ScKit-cf61da152c1534b7959549bec70ffb1342bc039f7e14e3a99857ebca2cfdddb3",
                "ScKit-116dedc8f42c2ee4"), false);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Bars are hidden on focus gain unless both checks pass. For example, a matching model
        // that is not in television mode still gets hidden bars.
        if (hasFocus && (!Methods.isMatchingModel() || !Methods.isTelevisionMode(loginActivity))) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowInsetsHelper.prepareWindow(getWindow());
                // getInsetsController can return null, so the bars are hidden and the controller
                // is configured only when one is available.
                if (getWindow().getInsetsController() != null) {
                    getWindow().getInsetsController()
                            .hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    WindowInsetsHelper.configureController(getWindow().getInsetsController());
                }
            } else {
                // setSystemUiVisibility replaces the whole flag set each time, so the second value
                // is the one that stays in effect.
                getWindow().getDecorView().setSystemUiVisibility(4098);
                getWindow().getDecorView().setSystemUiVisibility(3846);
            }
        }
    }

    /**
     * Clears the expire key and resets accounts. It then starts the login flow chosen by the
     * stored type and last records keyValue.
     */
    public final void processPendingLogin(String keyValue) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        SharedPreferences preferences = sharedPreferences;
        String expireKey = StringDecryptor.decrypt("ScKit-bf97e1c2181c8624dbe46372ba76e92bcf7229a3f4d457257605e532e49257f0",
                "ScKit-116dedc8f42c2ee4");
        // The removal is committed here, so the apply and commit that follow on the same editor
        // have no pending change left to write.
        if (preferences.contains(expireKey)) {
            editor.remove(expireKey).commit();
        }
        editor.apply();
        editor.commit();
        // Clears the stored account records before a new login starts.
        accounts.reset();
        StringBuilder builder = new StringBuilder(StringDecryptor.decrypt("ScKit-051018cc49da13e4ccdf10d5ef89639ab15a2dd66d37c626afa7d4f0f8622e35",
                "ScKit-116dedc8f42c2ee4"));
        SharedPreferences savedPreferences = sharedPreferences;
        String typeKey = StringDecryptor.decrypt("ScKit-a64b06a97e74f46a7a484e3e36d55d4b",
                "ScKit-116dedc8f42c2ee4");
        // When no type is stored, StringBuilder appends the text "null" to the log message.
        String message = builder.append(savedPreferences.getString(typeKey, null)).toString();
        String tag = StringDecryptor.decrypt("ScKit-674bafc4bd1976a6f8b1b09fda5b0eea",
                "ScKit-116dedc8f42c2ee4");
        Log.d(tag, message);
        boolean contains = sharedPreferences.contains(typeKey);
        String typeSetting = StringDecryptor.decrypt("ScKit-7f57adb2ad7e2af552e6010a3504272c",
                "ScKit-116dedc8f42c2ee4");
        // Only a stored type is copied into AppSettings. Otherwise AppSettings keeps its current
        // value, with the fallback passed to getString when it has none.
        if (contains) {
            AppSettings.getInstance().putString(typeSetting, sharedPreferences.getString(typeKey, null));
        }
        String type = AppSettings.getInstance()
                .getString(typeSetting,
                StringDecryptor.decrypt("ScKit-48386bbc87f69231ae4b5f6c10dd8fd9",
                "ScKit-116dedc8f42c2ee4"));
        int typeIndex = -1;
        switch (type.hashCode()) {
            case -74375112:
                if (!type.equals(StringDecryptor.decrypt("ScKit-4451b42cc48e10c18c5ad17f222b64d6",
                        "ScKit-116dedc8f42c2ee4"))) {
                    break;
                }
                typeIndex = 0;
                break;
            case 106447:
                if (!type.equals(StringDecryptor.decrypt("ScKit-09e7c683d806eb245386930bb83bba7f",
                        "ScKit-116dedc8f42c2ee4"))) {
                    break;
                }
                typeIndex = 1;
                break;
            case 110381:
                if (!type.equals(StringDecryptor.decrypt("ScKit-e7b9290575044288978d75be134e9264",
                        "ScKit-116dedc8f42c2ee4"))) {
                    break;
                }
                typeIndex = 2;
                break;
            case 1236201067:
                if (!type.equals(StringDecryptor.decrypt("ScKit-48386bbc87f69231ae4b5f6c10dd8fd9",
                        "ScKit-116dedc8f42c2ee4"))) {
                    break;
                }
                typeIndex = 3;
                break;
            default:
                break;
        }
        // Index 0 and index 1 each start a LoginTask, the second through the two-argument
        // constructor. Index 2 sends a keyed or device request, and index 3 and any unmatched type
        // use submitLogin. Every path in case 2 ends in break, so it never falls through into case
        // 3.
        switch (typeIndex) {
            case 0:
                {
                    new LoginTask(this).execute(new Void[0]);
                    break;
                }
            case 1:
                {
                    new LoginTask(this, null).execute(new Void[0]);
                    break;
                }
            case 2:
                {
                    Log.d(tag,
                            StringDecryptor.decrypt("ScKit-2c7deaaa886b53c373212e0075df0a1a1377260c81ad346a68a3d9b2a72be1c0",
                            "ScKit-116dedc8f42c2ee4"));
                    SharedPreferences keyPreferences = sharedPreferences;
                    String keyPrefKey = StringDecryptor.decrypt("ScKit-26dfa26275ed06c9f4b66a216e7c23ed",
                            "ScKit-116dedc8f42c2ee4");
                    // With a key already stored, the key is decrypted and requestLogin sends it,
                    // and no device request is made.
                    if (keyPreferences.contains(keyPrefKey)) {
                        String key = Encrypt.decrypt(sharedPreferences.getString(keyPrefKey, null));
                        Log.d(tag,
                                StringDecryptor.decrypt("ScKit-2c7deaaa886b53c373212e0075df0a1ab932f7cd21c0c55892ef851b86c8eed801302dfaa2587556237bb2075eda339eb02555ca6dde8deccadefbb6ed7c78f2e4cb82677e511ff6b18206f8f5ed92df",
                                "ScKit-116dedc8f42c2ee4"));
                        requestLogin(key);
                        break;
                    }
                    Log.d(tag,
                            StringDecryptor.decrypt("ScKit-2c7deaaa886b53c373212e0075df0a1ab932f7cd21c0c55892ef851b86c8eed84659563700e86daed386d946e4b7145d4e6d261c4f9cca92767af39315413632ebcfa96bb85dbd46ebaba3423411719a",
                            "ScKit-116dedc8f42c2ee4"));
                    String url = StringUtils.concat(new StringBuilder(), baseUrl,
                            StringDecryptor.decrypt("ScKit-b65a4b7eaa1e684544939c04c6187dc53bdd2c556b026704e5a208f1eb16a95cbbe1a7e5eca29a3d22403a111dc337d1",
                            "ScKit-116dedc8f42c2ee4"));
                    try {
                        // Settings.Secure.getString reads a named secure setting through the
                        // content resolver. Its value is joined to username with a fixed separator
                        // as the only entry of the request body.
                        String secureValue = Settings.Secure.getString(loginActivity.getContentResolver(),
                                StringDecryptor.decrypt("ScKit-640b4b5cc05da1e28dfc558c4fda5bdb",
                                "ScKit-116dedc8f42c2ee4"));
                        HashMap<String, String> params = new HashMap<>();
                        params.put(StringDecryptor.decrypt("ScKit-162dba4338f458476310c4658f260ba4",
                                "ScKit-2418ff976329b04a"),
                                username
                                + StringDecryptor.decrypt("ScKit-278189693157b626ab55c42f4031d6b4",
                                "ScKit-2418ff976329b04a") + secureValue);
                        // This POST carries the one-entry map as a JSON body and basic-auth
                        // credentials from the username and password fields. A reply comes back
                        // through the JSON callbacks by its tag.
                        new BasicAuthJsonRequest(Request.Method.POST, this, this,
                                StringDecryptor.decrypt("ScKit-e61b838d3336a9b35ab08bb7463cd163",
                                "ScKit-2418ff976329b04a"), url, new JSONObject(params), username, password);
                        break;
                    } catch (Exception e) {
                        // Building the request can throw. It is only logged, and the progress
                        // dialog is not involved in this path.
                        Log.d(tag,
                                StringDecryptor.decrypt("ScKit-6b5c134617abc61b6b0b4f334b2cc589385da99b47eb01b001f87c132da9b2b09f99d29870d3a7ded3632e020890660e52458df8e97e7d359e7d21e76a7228b4a648e08542413d551e2ce9b3cd9d8ca9",
                                "ScKit-2418ff976329b04a"));
                        break;
                    }
                }
            case 3:
                submitLogin();
                break;
            default:
                submitLogin();
                break;
        }
        // keyValue is stored after the chosen flow has been started, in AppSettings and in the
        // preference file through the editor from the start of this method.
        AppSettings.getInstance().putString(StringDecryptor.decrypt("ScKit-c0ddb80463b4f41e7d4d43457b01015e",
                "ScKit-2418ff976329b04a"), keyValue);
        editor.putString(StringDecryptor.decrypt("ScKit-f35c7407921fecaf371a1dddcb9c4275",
                "ScKit-2418ff976329b04a"), keyValue);
        editor.apply();
        editor.commit();
    }

    /**
     * Sets the alphas of the three status icons from the stored type, then refreshes the form with
     * updateLoginLayout. Only three of the four type hashes are handled here: a type matching hash
     * 110381, which updateLoginLayout treats as type 2, gets -1 and leaves the icons unchanged.
     * The default type makes the online icon opaque.
     */
    public final void updateStateIcons() {
        PrefsStore store = AppSettings.getInstance();
        String typeSetting = StringDecryptor.decrypt("ScKit-6c6b7a2a19996b0ef5bdbc1a9e4b6801",
                "ScKit-2418ff976329b04a");
        String typeDefault = StringDecryptor.decrypt("ScKit-2c88227389ba4d096f9f3d47134beb12",
                "ScKit-2418ff976329b04a");
        String type = store.getString(typeSetting, typeDefault);
        int hashCode = type.hashCode();
        int typeIndex = -1;
        if (hashCode != -74375112) {
            if (hashCode != 106447) {
                if (hashCode == 1236201067 && type.equals(typeDefault)) {
                    typeIndex = 2;
                }
            } else if (type.equals(StringDecryptor.decrypt("ScKit-ba3a07f58e1cc1d6a0fb6a8a46d3590e",
                    "ScKit-2418ff976329b04a"))) {
                typeIndex = 1;
            }
        } else if (type.equals(StringDecryptor.decrypt("ScKit-7a23413635b859fd29c20daacd6b6156",
                "ScKit-2418ff976329b04a"))) {
            typeIndex = 0;
        }
        if (typeIndex != 0) {
            if (typeIndex != 1) {
                if (typeIndex == 2) {
                    iconOnline.setAlpha(1.0F);
                    iconPending.setAlpha(0.0F);
                    iconOffline.setAlpha(0.0F);
                }
            } else {
                iconOnline.setAlpha(0.0F);
                iconPending.setAlpha(0.0F);
                iconOffline.setAlpha(1.0F);
            }
        } else {
            iconOnline.setAlpha(0.0F);
            iconPending.setAlpha(1.0F);
            iconOffline.setAlpha(0.0F);
        }
        updateLoginLayout();
    }
}
