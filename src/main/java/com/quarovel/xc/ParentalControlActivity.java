/*
 * Shows whether parental control is enabled and offers buttons to enable or disable it. onCreate
 * builds the screen and opens the preferences and database helpers. It derives serverInfo, colours
 * the status label from one stored preference, wires both buttons and starts a ReminderLoadTask.
 * The lifecycle methods keep one AppSettings flag in step with the activity: true in onResume,
 * false in onStop and onDestroy. The receiver is registered in onResume and unregistered only in
 * onDestroy, with receiverRegistered keeping the two calls paired.
 */
package com.quarovel.xc;

import compat.WindowHelper;

import ui.ButtonClickListener;
import ui.DialogButtonListener;
import ui.ReminderLoadTask;

import data.AccountEpisodeDbHelper;
import data.CacheDbHelper;
import data.CacheStore;

import model.ServerInfo;

import settings.AppSettings;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quarovel.util.Config;
import com.quarovel.util.Methods;
import com.google.android.gms.internal.ads.AppShortcuts;

import receiver.ChannelReceiver;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;

import org.json.JSONArray;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

public class ParentalControlActivity extends Activity {

    /**
     * Static, so one value is shared by every instance and lives on after this activity is
     * destroyed.
     */
    public static EditText splashContainer;
    public static EditText pinInput;
    /**
     * A final reference to this activity, used as the Context here and reached as screen.self from
     * the static showMessageDialog.
     */
    public final ParentalControlActivity self = this ;
    public SharedPreferences prefs;
    public ServerInfo serverInfo;
    public ArrayList pendingItems;
    public ArrayList cachedItems;
    public ArrayList historyItems;
    public Button enableButton, disableButton, backButton;
    public TextView statusText;
    public ListView channelList,movieList,seriesList;
    public JSONArray channelsJson, moviesJson,seriesJson;
    public ProgressBar loadingBar;
    public CacheDbHelper helper;
    /**
     * Built once when the field is initialised with this activity and code 20, so the object
     * unregistered in onDestroy is the same one registered in onResume.
     */
    public final ChannelReceiver receiver = new ChannelReceiver(this, 20);
    // Whether the receiver is currently registered with the local broadcast manager.
    private boolean receiverRegistered;

    public ParentalControlActivity() {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parental_control);
        // Cutout mode exists only from API 28. The attributes are copied out, changed and written
        // back, because the change only takes effect through setAttributes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            final WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
            WindowHelper.applyCutoutMode(layoutParams);
            getWindow().setAttributes(layoutParams);
        }
        final ImageView imgBg = findViewById(R.id.platform_bg);
        // The background image is replaced only when this preference check passes; otherwise the
        // layout's own background stays.
        if (Methods.isPrefValueSet(self)) {
            imgBg.setBackgroundResource(R.drawable.m_bg);
        }
        // Private preferences named by Config.BUNDLE_ID; the status value read below comes from
        // this file.
        prefs = self.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        new CacheStore(self);
        helper = new CacheDbHelper(self, 1);
        // The account helper is needed only to build serverInfo, so it stays a local. The cache
        // helper is kept in a field, and the CacheStore object is not kept at all.
        final AccountEpisodeDbHelper accounts = new AccountEpisodeDbHelper(self, 0);
        final String mainAdTemplate = StringDecryptor.decrypt("ScKit-d8d0c0bdd4cc786759838bc41f447781", "ScKit-01ebb3ff3389b568");
        serverInfo = AppShortcuts.savedServer(StringDecryptor.decrypt("ScKit-273479cebe44d968d40f54c79e88efaf", "ScKit-01ebb3ff3389b568"), mainAdTemplate, accounts);

        enableButton = findViewById(R.id.enableBtn);
        disableButton = findViewById(R.id.disableBtn);
        statusText = findViewById(R.id.status);
        channelList = findViewById(R.id.channelList);
        movieList = findViewById(R.id.movieList);
        seriesList = findViewById(R.id.seriesList);
        loadingBar = findViewById(R.id.loader);
        // Only an exact match with the expected value shows the enabled label and colour. Any
        // other stored value, or none, shows the disabled ones.
        String status = prefs.getString(StringDecryptor.decrypt("ScKit-a6b3185acc0e1de3b78a8dca9ab74a94", "ScKit-01ebb3ff3389b568"), null);
        if (StringDecryptor.decrypt("ScKit-5c0fbd5a1ade4b2682a9bb9839cfc6cf", "ScKit-01ebb3ff3389b568").equals(status)) {
            statusText.setText(self.getString(R.string.enabled));
            statusText.setTextColor(Color.parseColor(StringDecryptor.decrypt("ScKit-1aa5e0a0e12fec9d4b728d86ed8a0fbb", "ScKit-01ebb3ff3389b568")));
        } else {
            statusText.setText(self.getString(R.string.disabled));
            statusText.setTextColor(Color.parseColor(StringDecryptor.decrypt("ScKit-5dddaa8393080e7034d9e7b9efc81add", "ScKit-01ebb3ff3389b568")));
        }

        // Both buttons share one listener class; code 1 marks the disable action and code 0 the
        // enable action.
        disableButton.setOnClickListener(new ButtonClickListener(this, 1));

        enableButton.setOnClickListener(new ButtonClickListener(this, 0));
        // Started last, once every field and view above has been assigned; the task is given this
        // activity and null.
        new ReminderLoadTask(this, null).execute();

    }

    /**
     * This is static and takes the activity explicitly. It shows a dialog with one button, closed
     * through DialogButtonListener.
     */
    public static void showMessageDialog(ParentalControlActivity screen, String message) {
        // Inflated with no parent, because the view is placed in the dialog's window by
        // setDialogContent rather than attached here.
        View dialogLayout = LayoutInflater.from(screen.self).inflate(R.layout.layout_dialog, null);
        AlertDialog alert = new AlertDialog.Builder(screen.self).create();
        ((TextView) AppShortcuts.setDialogContent(alert.getWindow(),
                new ColorDrawable(Color.parseColor(StringDecryptor.decrypt("ScKit-3454c1df662b1bd936c7b50a1dd82f3c", "ScKit-33bc51c57e9340a4"))),
                alert, dialogLayout, R.id.info_text)).setText(message);
        Button okButton = (Button) dialogLayout.findViewById(R.id.dialog_ok_button);
        okButton.setText(StringDecryptor.decrypt("ScKit-34789e50dc542135c5d522d557a401d7", "ScKit-33bc51c57e9340a4"));
        // The listener gets the alert and code 2 along with the activity, so a tap on the single
        // button can act on this dialog.
        okButton.setOnClickListener(new DialogButtonListener(screen, alert, 2));
        alert.show();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the same flag that onResume sets, in case the activity is destroyed without a
        // matching onStop having left it false.
        AppSettings.getInstance().putBoolean(StringDecryptor.decrypt("ScKit-d70580217c2bd4383ea4e6acbd20bdd0e7f4c779b1dbb0ed59ddfbc7785195e25f2fd3a39a84e1e0ec51514f51b34be2", "ScKit-01ebb3ff3389b568"), false);
        // Unregisters only after a registration by onResume, then resets the flag so a later
        // onResume would register again.
        if (receiverRegistered) {
            LocalBroadcastManager.getInstance(self).unregisterReceiver(receiver);
            receiverRegistered = false;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Set to true each time the activity comes to the front; onStop and onDestroy set it back
        // to false.
        AppSettings.getInstance().putBoolean(StringDecryptor.decrypt("ScKit-d70580217c2bd4383ea4e6acbd20bdd0e7f4c779b1dbb0ed59ddfbc7785195e25f2fd3a39a84e1e0ec51514f51b34be2", "ScKit-01ebb3ff3389b568"), true);
        IntentFilter filter = new IntentFilter(StringDecryptor.decrypt("ScKit-7f0225f717b2ba1ec0132102f835ff3ad53c3061e391baf074e9594243a4c8e9", "ScKit-01ebb3ff3389b568"));
        // onResume runs on every return to the front, while unregistering happens only in
        // onDestroy. For resume, stop, resume, the second resume finds the flag still true and
        // skips a duplicate registration.
        if (!receiverRegistered) {
            LocalBroadcastManager.getInstance(self).registerReceiver(receiver, filter);
            receiverRegistered = true;
        }

    }
    @Override
    public final void onStop() {
        super.onStop();
        // The receiver stays registered here; only the flag is cleared.
        AppSettings.getInstance().putBoolean(StringDecryptor.decrypt("ScKit-d70580217c2bd4383ea4e6acbd20bdd0e7f4c779b1dbb0ed59ddfbc7785195e25f2fd3a39a84e1e0ec51514f51b34be2", "ScKit-01ebb3ff3389b568"), false);
    }
}
