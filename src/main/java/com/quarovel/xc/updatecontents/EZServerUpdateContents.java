/*
 * Refreshes content for a saved server account as soon as the screen opens. onCreate loads the
 * saved ServerInfo and database helpers, binds the views and derives maskedCode from the encrypted
 * server URL. When a network is available and the shared AppSettings state flag reads 0, it
 * deletes two stored preference keys, sets the flag to 1 and starts an UpdateTask with this
 * activity. The list, JSON and view fields are public, so any class given this instance can read
 * or set them. onCreate also reassigns exitToken, the value onBackPressed checks before it lets
 * the screen close.
 */
package com.quarovel.xc.updatecontents;

import data.AccountEpisodeDbHelper;
import data.CacheDbHelper;
import data.CacheStore;

import model.ServerInfo;

import settings.AppSettings;

import tasks.UpdateTask;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quarovel.xc.CategoriesActivity;
import com.quarovel.xc.R;
import com.quarovel.xc.encryption.Encrypt;
import com.quarovel.util.Config;
import com.quarovel.util.Methods;
import com.google.android.gms.internal.ads.AppShortcuts;

import listeners.ButtonClickListener;

import java.util.ArrayList;

import org.json.JSONArray;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

public class EZServerUpdateContents extends Activity {
    /**
     * Same object as this; it is used as the Context for dialogs, inflaters, preferences and
     * helpers.
     */
    public final EZServerUpdateContents activityRef = this;
    public String prefKey = StringDecryptor.decrypt("ScKit-18a2035b132b326c933949efb0e88bc3", "ScKit-6b6113032687e42d");
    /**
     * Starts at 1, and nothing in this class changes it.
     */
    public int retryCount = 1;
    /**
     * The list and JSON fields start as null, because neither their declarations nor the
     * constructor assign them.
     */
    public ArrayList categoryList;
    public ArrayList liveList;
    public ArrayList movieList;
    public ArrayList seriesList;
    public ArrayList favoriteList;
    public ArrayList episodeList;
    public JSONArray categoryArray;
    public JSONArray liveArray;
    public JSONArray movieArray;
    public JSONArray seriesArray;
    public JSONArray episodeArray;
    /**
     * Both flags start false, and nothing in this class changes them.
     */
    public boolean updatePending = false;
    public String maskedCode;
    public boolean cancelled = false;
    public String tag;
    // Leaving with back is only allowed while this still holds its initial value
    public String exitToken = StringDecryptor.decrypt("ScKit-0baaa46471eee0554e6e5ed084d95fa8", "ScKit-6b6113032687e42d");
    /**
     * Each of these starts null and is set in onCreate, so nothing may read them before onCreate
     * runs.
     */
    public CacheStore updateHelper = null;
    public ServerInfo updateRequest = null;
    public SharedPreferences prefs = null;
    public ProgressBar progressBar = null;
    public Button updateButton = null;
    public TextView titleView = null;
    public TextView footerView = null;
    public AccountEpisodeDbHelper checkHelper = null;
    public TextView statusView = null;
    public TextView messageView = null;

    public EZServerUpdateContents() {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
    }

    /**
     * Shows message in a centered info dialog; the OK button's listener receives code 19, this
     * activity and the dialog.
     */
    public final void showMessage(String message) {
        final AlertDialog dialog = new AlertDialog.Builder(this.activityRef).create();
        View view = LayoutInflater.from(this.activityRef).inflate(R.layout.dialog_info_center, null);
        ((TextView) AppShortcuts.setDialogContent(dialog.getWindow(), new ColorDrawable(Color.parseColor(StringDecryptor.decrypt("ScKit-46a2f8da1890d5d58d62dee6cd091714", "ScKit-6b6113032687e42d"))), dialog, view, R.id.editTextDialogUserInput)).setText(message);
        Button button = (Button) view.findViewById(R.id.buttonDialogOk);
        button.setText(this.activityRef.getString(R.string.ok));
        // The M3U screen passes 20 at the same spot.
        button.setOnClickListener(new ButtonClickListener(19, this, dialog));
        dialog.show();
    }

    @Override // android.app.Activity
    public final void onBackPressed() {
        // Decrypts the same two inputs as the field initialiser, so back works only until onCreate
        // reassigns exitToken; otherwise the press is ignored, since super.onBackPressed is never
        // called.
        if (this.exitToken.equals(StringDecryptor.decrypt("ScKit-0baaa46471eee0554e6e5ed084d95fa8", "ScKit-6b6113032687e42d"))) {
            // Resets an AppSettings int to 0 before the activity finishes.
            AppSettings.getInstance().setInt(0, StringDecryptor.decrypt("ScKit-337db0faf46a5d604d17a98bca2c5e600d46d1189637eea6f519b243622aec5d", "ScKit-6b6113032687e42d"));
            finish();
        }
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ezserver);
        Log.d(StringDecryptor.decrypt("ScKit-c7ce7699b53521d1784d6cece50238bf", "ScKit-6b6113032687e42d"), StringDecryptor.decrypt("ScKit-ac575d2b81a9a5391bef3a9737d5c41e3cb8f1e26603e532aca4d642964162369f08caafcaff2a4dcb6b200d94054ed74dc18deac29be213093fcf7c3fc5056a", "ScKit-6b6113032687e42d"));
        if (Methods.isPrefValueSet(this.activityRef)) {
            ((ImageView) findViewById(R.id.imgBackgroundImage)).setBackgroundResource(R.drawable.bg_logo_credentials);
        }
        this.prefs = this.activityRef.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        this.checkHelper = new AccountEpisodeDbHelper(this.activityRef, 0);
        this.updateHelper = new CacheStore(this.activityRef);
        new CacheDbHelper(this.activityRef, 0);
        // updateRequest.url is read a few lines below, so a null result here throws
        // NullPointerException during onCreate.
        this.updateRequest = AppShortcuts.savedServer(StringDecryptor.decrypt("ScKit-9bfb36b5df6bce585bd2f31e0a174678", "ScKit-6b6113032687e42d"), StringDecryptor.decrypt("ScKit-73d60e0a886b6ade80e5de4ea9dcb3cd", "ScKit-6b6113032687e42d"), this.checkHelper);
        this.titleView = (TextView) findViewById(R.id.titleLabel);
        this.messageView = (TextView) findViewById(R.id.pleaseWaitLabel);
        this.statusView = (TextView) findViewById(R.id.statusLabel);
        this.footerView = (TextView) findViewById(R.id.footerText);
        this.updateButton = (Button) findViewById(R.id.btnUpdate);
        String encodedUrl = Encrypt.encrypt(this.updateRequest.url);
        String separator = StringDecryptor.decrypt("ScKit-5f16a87724b6bf4f509f05e992335212", "ScKit-6b6113032687e42d");
        // Keep only the first two parts around the separator
        String[] parts = encodedUrl.split(separator);
        // String.split treats separator as a regular expression and drops trailing empty parts, so
        // the encrypted URL needs text after the first match; for example "A<sep>B<sep>C" gives
        // "A<sep>B", but "A<sep>" throws ArrayIndexOutOfBoundsException. The rebuilt string joins
        // with the separator text itself.
        this.maskedCode = parts[0] + separator + parts[1];
        this.progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // Nothing in this class makes the bar visible again.
        this.progressBar.setVisibility(View.GONE);
        if (Methods.isNetworkAvailable(this.activityRef)) {
            // Reassigned before any update work starts; from here on onBackPressed compares
            // against the initial value.
            this.exitToken = StringDecryptor.decrypt("ScKit-66ee423e759c27dcd5ef8e44b64806a5", "ScKit-1cb9580ecfde1c7f");
            this.updateButton.setEnabled(false);
            this.updateButton.setText(this.activityRef.getString(R.string.updating_please_wait));
            String stateKey = StringDecryptor.decrypt("ScKit-1acf11d8428a1d02ba30c50e3935c57e54c0c03e485effdb5eff9186cc5b1a17", "ScKit-1cb9580ecfde1c7f");
            // A running job service is cancelled before this screen starts its own update.
            if (CategoriesActivity.isJobServiceOn(this.activityRef)) {
                Log.d(StringDecryptor.decrypt("ScKit-c7ce7699b53521d1784d6cece50238bf", "ScKit-6b6113032687e42d"), StringDecryptor.decrypt("ScKit-1e94e1c42431104c52b95ddbbf98464d1dc9b0418e52b7b5695d8640018fb7468930cb807f1e53a34dda3afd9592dc33", "ScKit-1cb9580ecfde1c7f"));
                CategoriesActivity.cancelJob(this.activityRef);
            } else {
                Log.d(StringDecryptor.decrypt("ScKit-c7ce7699b53521d1784d6cece50238bf", "ScKit-6b6113032687e42d"), StringDecryptor.decrypt("ScKit-1e94e1c42431104c52b95ddbbf98464d1dc9b0418e52b7b5695d8640018fb7469050a6d02309c8a587a29479c2e5f06b9c7b53f4b0a97d3ea8a672b0c68ad851", "ScKit-1cb9580ecfde1c7f"));
            }
            // A state of 0 means no update is recorded as running; any other value sends the user
            // to the "in use" message instead.
            if (AppSettings.getInstance().getInt(stateKey) == 0) {
                SharedPreferences.Editor editor = this.prefs.edit();
                String firstStaleKey = StringDecryptor.decrypt("ScKit-6d662979b8d619a7c6f773319b5608451cc275fcfc29430c2762cf2517d3dbb9", "ScKit-1cb9580ecfde1c7f");
                if (this.prefs.contains(firstStaleKey)) {
                    // Each commit writes its removal synchronously, so the key is gone before the
                    // task below starts.
                    editor.remove(firstStaleKey).commit();
                }
                String secondStaleKey = StringDecryptor.decrypt("ScKit-f2a311934b0049a945698ff439bfcb02", "ScKit-1cb9580ecfde1c7f");
                if (this.prefs.contains(secondStaleKey)) {
                    editor.remove(secondStaleKey).commit();
                }
                editor.apply();
                // The flag is set to 1 before the task starts, so opening the screen again while
                // it is 1 takes the else branch.
                AppSettings.getInstance().setInt(1, stateKey);
                new UpdateTask(this, 0).execute(new Void[0]);
            } else {
                // In this case the button stays disabled with its "please wait" text, and
                // exitToken has already been reassigned.
                showMessage(this.activityRef.getString(R.string.update_is_currently_use));
            }
        } else {
            // With no network, exitToken keeps its initial value, so back still closes the screen,
            // and the button is enabled for a manual retry.
            showMessage(StringDecryptor.decrypt("ScKit-e0e4613e8bef4e42280feb7299f0a3bc284f8ece9fdfbdf16679e6d2645a28930ced8ef80ced91253b38d0cc971ce286", "ScKit-1cb9580ecfde1c7f"));
            this.updateButton.setEnabled(true);
            this.updateButton.setText(this.activityRef.getString(R.string.update_now));
        }
        // The listener is attached in both branches; the M3U screen uses code 29.
        this.updateButton.setOnClickListener(new actions.ActivityClickListener(this, 28));
        // The job check runs again after the listener is attached, in both branches, including
        // when no network was found.
        if (CategoriesActivity.isJobServiceOn(this.activityRef)) {
            Log.d(StringDecryptor.decrypt("ScKit-c7ce7699b53521d1784d6cece50238bf", "ScKit-6b6113032687e42d"), StringDecryptor.decrypt("ScKit-1e94e1c42431104c52b95ddbbf98464d1dc9b0418e52b7b5695d8640018fb7468930cb807f1e53a34dda3afd9592dc33", "ScKit-1cb9580ecfde1c7f"));
            CategoriesActivity.cancelJob(this.activityRef);
        } else {
            Log.d(StringDecryptor.decrypt("ScKit-c7ce7699b53521d1784d6cece50238bf", "ScKit-6b6113032687e42d"), StringDecryptor.decrypt("ScKit-1e94e1c42431104c52b95ddbbf98464d1dc9b0418e52b7b5695d8640018fb7469050a6d02309c8a587a29479c2e5f06b9c7b53f4b0a97d3ea8a672b0c68ad851", "ScKit-1cb9580ecfde1c7f"));
        }
    }
}
