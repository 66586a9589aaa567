/*
 * onCreate loads the saved ServerInfo and database helpers. With a network connection and the
 * shared AppSettings state flag at 0, it deletes two stored preference keys, sets the flag to 1
 * and hands this activity to an M3uLoadTask. onBackPressed resets that same flag key to 0 before
 * finishing, so leaving through back while exitToken is unchanged clears it. Unlike the server
 * screen, it keeps no masked code, never touches the job service, and wires the update button with
 * code 29.
 */
package com.quarovel.xc.updatecontents;

import data.AccountEpisodeDbHelper;
import data.CacheDbHelper;
import data.CacheStore;

import model.ServerInfo;

import settings.AppSettings;

import worker.M3uLoadTask;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quarovel.xc.R;
import com.quarovel.util.Config;
import com.quarovel.util.Methods;
import com.google.android.gms.internal.ads.AppShortcuts;

import listeners.ButtonClickListener;

import java.util.ArrayList;

import org.json.JSONArray;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

/**
 * Screen that refreshes M3U contents: it follows the same flow as the server screen but runs a
 * M3uLoadTask and shows the progress bar while it works.
 */
public class M3UUpdateContents extends Activity {
    /**
     * Same object as this; it serves as the Context for dialogs, inflaters, preferences and
     * helpers.
     */
    public final M3UUpdateContents activityRef = this;
    public int retryCount = 1;
    // Leaving with back is only allowed while this still holds its initial value
    public String exitToken = StringDecryptor.decrypt("ScKit-5c81c76aaf05394016afbd178ce18387", "ScKit-305610e7f9899d96");
    /**
     * These start as null, because neither their declarations nor the constructor assign them.
     */
    public ArrayList itemList;
    public ArrayList entryList;
    public String label;
    public JSONArray entriesArray;
    public String[] pathParts;
    /**
     * Each of these starts null and is set in onCreate.
     */
    public CacheStore updateHelper = null;
    public ServerInfo updateRequest = null;
    public SharedPreferences prefs = null;
    public ProgressBar progressBar = null;
    public Button updateButton = null;
    public TextView messageView = null;
    public AccountEpisodeDbHelper checkHelper = null;

    public M3UUpdateContents() {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
    }

    /**
     * Shows message in a centered info dialog; the OK button's listener receives code 20, this
     * activity and the dialog.
     */
    public final void showMessage(String message) {
        final AlertDialog dialog = new AlertDialog.Builder(this.activityRef).create();
        View view = LayoutInflater.from(this.activityRef).inflate(R.layout.dialog_info_center, null);
        ((TextView) AppShortcuts.setDialogContent(dialog.getWindow(), new ColorDrawable(Color.parseColor(StringDecryptor.decrypt("ScKit-57e5fe6018bc9b2d11143ab78546b00e", "ScKit-305610e7f9899d96"))), dialog, view, R.id.editTextDialogUserInput)).setText(message);
        Button button = (Button) view.findViewById(R.id.buttonDialogOk);
        button.setText(this.activityRef.getString(R.string.ok));
        // The server screen passes 19 at the same spot.
        button.setOnClickListener(new ButtonClickListener(20, this, dialog));
        dialog.show();
    }

    @Override // android.app.Activity
    public final void onBackPressed() {
        // The press finishes the screen only while exitToken still matches its initializer;
        // otherwise it is ignored, since super.onBackPressed is never called.
        if (this.exitToken.equals(StringDecryptor.decrypt("ScKit-5c81c76aaf05394016afbd178ce18387", "ScKit-305610e7f9899d96"))) {
            // This key is decrypted from the same inputs as stateKey in onCreate, so a back press
            // sets the running flag back to 0.
            AppSettings.getInstance().setInt(0, StringDecryptor.decrypt("ScKit-caadf2af8fb9ee33bd565789e33059f6910daee990437335b28e2723fd851d28", "ScKit-305610e7f9899d96"));
            finish();
        }
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m3u_update_contents);
        if (Methods.isPrefValueSet(this.activityRef)) {
            ((ImageView) findViewById(R.id.imgBackgroundImage)).setBackgroundResource(R.drawable.bg_logo_credentials);
        }
        this.prefs = this.activityRef.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        this.checkHelper = new AccountEpisodeDbHelper(this.activityRef, 0);
        this.updateHelper = new CacheStore(this.activityRef);
        new CacheDbHelper(this.activityRef, 0);
        // Unlike the server screen, updateRequest is not read later in this method, so a null
        // result does not fail here.
        this.updateRequest = AppShortcuts.savedServer(StringDecryptor.decrypt("ScKit-f9c955535f7983227071720b5425a6bb", "ScKit-305610e7f9899d96"), StringDecryptor.decrypt("ScKit-b5a86b7ab5123e8f4d265710577045b8", "ScKit-305610e7f9899d96"), this.checkHelper);
        TextView textView = (TextView) findViewById(R.id.titleLabel);
        // messageView is bound to the footer text view.
        this.messageView = (TextView) findViewById(R.id.footerText);
        this.updateButton = (Button) findViewById(R.id.btnUpdate);
        this.progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // The bar is hidden until an update actually starts.
        this.progressBar.setVisibility(View.GONE);
        if (Methods.isNetworkAvailable(this.activityRef)) {
            // Reassigned before the update starts, which turns off the back-press exit in
            // onBackPressed.
            this.exitToken = StringDecryptor.decrypt("ScKit-95c170f9a8c4845975a4be164b479c86", "ScKit-305610e7f9899d96");
            this.updateButton.setEnabled(false);
            this.updateButton.setText(this.activityRef.getString(R.string.updating_please_wait));
            // The bar is shown even if the state check below then refuses the
            // update.
            this.progressBar.setVisibility(View.VISIBLE);
            String stateKey = StringDecryptor.decrypt("ScKit-caadf2af8fb9ee33bd565789e33059f6910daee990437335b28e2723fd851d28", "ScKit-305610e7f9899d96");
            // 0 means no update is recorded as running; any other value leads to the "in use"
            // message.
            if (AppSettings.getInstance().getInt(stateKey) == 0) {
                SharedPreferences.Editor editor = this.prefs.edit();
                String firstStaleKey = StringDecryptor.decrypt("ScKit-a4848c0d1d9814146fa62d4733f449e8c22b4ee07b7e8f1a09c0f264cb51dfc3", "ScKit-305610e7f9899d96");
                if (this.prefs.contains(firstStaleKey)) {
                    // Each removal is committed synchronously, so it is written before the load
                    // task starts.
                    editor.remove(firstStaleKey).commit();
                }
                String secondStaleKey = StringDecryptor.decrypt("ScKit-85d53a10ed6b707cca85ec4d2a639a83", "ScKit-305610e7f9899d96");
                if (this.prefs.contains(secondStaleKey)) {
                    editor.remove(secondStaleKey).commit();
                }
                editor.apply();
                // Setting the flag to 1 before starting the task makes a second open take the else
                // branch until the flag is reset.
                AppSettings.getInstance().setInt(1, stateKey);
                new M3uLoadTask(this).execute(new Void[0]);
            } else {
                // Here the button stays disabled, the bar stays visible and exitToken is already
                // reassigned.
                showMessage(this.activityRef.getString(R.string.update_is_currently_use));
            }
        } else {
            // With no network, the bar stays hidden, exitToken keeps its initial value, and the
            // button is enabled for a manual retry.
            showMessage(StringDecryptor.decrypt("ScKit-514f8077d5d9aa2688315ff45f44ebd46f1656fce47f09ab3c0bd35bc372febd4569748b5347f620ba9a5bcccd773707", "ScKit-305610e7f9899d96"));
            this.updateButton.setEnabled(true);
            this.updateButton.setText(this.activityRef.getString(R.string.update_now));
        }
        // Attached in both branches; the server screen uses code 28.
        this.updateButton.setOnClickListener(new actions.ActivityClickListener(this, 29));
    }
}
