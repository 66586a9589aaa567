/*
 * Runs a backup-and-restore screen that opens six local database helpers and reads stored
 * preferences. It hashes a stored preference value together with the saved server's name and
 * password into a credential hash and a six-character short code. The backup, restore and exit
 * buttons share one listener class, told apart by an index. Info and input dialogs are built from
 * layouts, and the input dialog hands its confirm button to a restore listener. The resume, stop
 * and destroy callbacks toggle settings flags, keep one local broadcast receiver registered from
 * the first resume until destroy, and then close the six helpers.
 */
package com.quarovel.xc;

import listeners.ActivityClickListener;
import listeners.RestoreCodeListener;
import ui.DialogCloseListener;
import listeners.PendingTask;

import data.AccountDatabase;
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
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quarovel.util.Config;
import com.quarovel.util.Methods;
import com.google.android.gms.internal.ads.AppShortcuts;

import receiver.ChannelReceiver;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONObject;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

public class BackupActivity extends Activity {
	/**
	 * Static, so each call to showInputDialog replaces it, across all instances of this activity.
	 */
	public static EditText dialogEditText;
	public AccountEpisodeDbHelper accounts;
	public CacheDbHelper cacheDbHelper;
	public AccountDatabase accountDatabase;
	public CacheDbHelper secondaryCacheDbHelper;
	public CacheStore cacheStore;
	public AccountDatabase secondaryAccountDatabase;
	public Button exitButton;
	public Button backupButton;
	public Button restoreButton;
	public TextView adminLabel;
	public JSONObject backupJson;
	public ProgressBar progressBar;
	public Button confirmButton;
	public SharedPreferences preferences;
	public final BackupActivity self = this;
	public ArrayList backupEntries = new ArrayList<>();
	public ArrayList restoreScriptEntries = new ArrayList<>();
	public ArrayList restoreScriptValues = new ArrayList<>();
	public ArrayList encryptedBackupValues = new ArrayList<>();
	public ArrayList updateUrlEntries = new ArrayList<>();
	public ArrayList gistContents = new ArrayList<>();
	public ArrayList decryptionFlags = new ArrayList<>();
	public ArrayList trialDateFlags = new ArrayList<>();
	public ArrayList sampleModeFlags = new ArrayList<>();
	public ArrayList statusUrlEntries = new ArrayList<>();
	public PendingTask pendingTask = null;
	public String message = "";
	public String credentialHash = "";
	public String backupUrl = "";
	public String backupKey = "";
	public String backupBody = "";
	public String restoreUrl = "";
	public String shortCode = "";
	public String restoreKey = "";
	public String savedValue = "";
	public String restoreBody = "";
	public String resultText = "";
	public boolean enabled = true;

	/**
	 * Created once per activity so that the same instance can be registered in onResume and
	 * unregistered in onDestroy.
	 */
	public final ChannelReceiver connectivityReceiver = new ChannelReceiver(this, 13);
	// Whether connectivityReceiver is registered with the local broadcast manager.
	private boolean receiverRegistered;

	public static void showInfoDialog(BackupActivity activity, String message) {
		BackupActivity self = activity.self;
		View dialogView = LayoutInflater.from(self).inflate(R.layout.dialog_message_box, null);
		AlertDialog dialog = new AlertDialog.Builder(self).create();
		Window window = dialog.getWindow();
		// Throws NullPointerException here if the dialog has no window, before any content or
		// background is applied.
		Objects.requireNonNull(window);
		((TextView) AppShortcuts.setDialogContent(window, new ColorDrawable(Color.parseColor(StringDecryptor.decrypt("ScKit-d144a6412ec95c4f725b15658934da59", "ScKit-56cfdaa9c5ea4da1"))), dialog, dialogView, R.id.dialog_message)).setText(message);
		Button button = (Button) dialogView.findViewById(R.id.dialog_ok_button);
		button.setText(R.string.dialog_close);
		button.setOnClickListener(new DialogCloseListener(dialog, 1));
		dialog.show();
	}

	public final void showInputDialog(String title, String message) {
		View dialogView = LayoutInflater.from(self).inflate(R.layout.dialog_backup_input, null);
		AlertDialog dialog = new AlertDialog.Builder(self).create();
		Window window = dialog.getWindow();
		Objects.requireNonNull(window);
		// The EditText is stored in the static field rather than a local.
		dialogEditText = (EditText) AppShortcuts.setDialogContent(window, new ColorDrawable(Color.parseColor(StringDecryptor.decrypt("ScKit-7012c4c1b790b446d8cc622d97da1c0b", "ScKit-56cfdaa9c5ea4da1"))), dialog, dialogView, R.id.backup_input_edit);
		TextView titleView = (TextView) dialogView.findViewById(R.id.backup_input_title);
		TextView messageView = (TextView) dialogView.findViewById(R.id.backup_input_message);
		titleView.setText(title);
		messageView.setText(message);
		// Kept in a field, so a second input dialog replaces the reference to the first dialog's
		// confirm button.
		this.confirmButton = (Button) dialogView.findViewById(R.id.backup_input_ok_button);
		Button cancelButton = (Button) dialogView.findViewById(R.id.backup_cancel_button);
		cancelButton.setOnClickListener(new DialogCloseListener(dialog, 0));
		// The restore listener receives this activity, the dialog and the cancel button.
		this.confirmButton.setOnClickListener(new RestoreCodeListener(this, dialog, cancelButton, 0));
		dialog.show();
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_backup);
		Context context = this.self;
		// Preferences are private to the app and live in a file named by Config.BUNDLE_ID.
		this.preferences = context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
		// Stays null when the key is absent, because null is passed as the default.
		this.savedValue = this.preferences.getString(StringDecryptor.decrypt("ScKit-1e6ee7455d4f493438741a16fee3da28", "ScKit-56cfdaa9c5ea4da1"), null);
		// Each of the six helpers opened in this block is closed in onDestroy; the integer
		// arguments give separate instances of the same helper class.
		accounts = new AccountEpisodeDbHelper(context, 0);
		cacheDbHelper = new CacheDbHelper(context, 0);
		accountDatabase = new AccountDatabase(context, 1);
		secondaryCacheDbHelper = new CacheDbHelper(context, 1);
		cacheStore = new CacheStore(context);
		secondaryAccountDatabase = new AccountDatabase(context, 2);
		// The server lookup goes through the accounts helper, so that helper must be built before
		// this line.
		ServerInfo serverInfo = AppShortcuts.savedServer(StringDecryptor.decrypt("ScKit-0b26f77db680da01175970856f0a8adb", "ScKit-56cfdaa9c5ea4da1"), StringDecryptor.decrypt("ScKit-b64ee96e12319e8ba5651762fee42d09", "ScKit-56cfdaa9c5ea4da1"), accounts);
		this.progressBar = findViewById(R.id.backup_progress);
		this.adminLabel = findViewById(R.id.backup_admin_label);
		this.exitButton = findViewById(R.id.backup_cancel_button);
		this.backupButton = findViewById(R.id.backup_save_button);
		this.restoreButton = findViewById(R.id.backup_restore_button);
		ImageView imageView = findViewById(R.id.screen_background);
		// The registered background replaces the layout's default only when Methods.isPrefValueSet
		// returns true.
		if (Methods.isPrefValueSet(context)) {
			imageView.setBackgroundResource(R.drawable.bg_registered_screen);
		}
		// Java string concatenation turns a missing (null) value into the literal text "null"
		// inside the hashed input.
		String string = this.preferences.getString(StringDecryptor.decrypt("ScKit-05307534ca46f2cd025d973eb1035828", "ScKit-56cfdaa9c5ea4da1"), null);
		String str = serverInfo.name;
		String str2 = serverInfo.password;
		String decrypt = StringDecryptor.decrypt("ScKit-57e1c3d0e281103a7c0fa0add3a64676", "ScKit-56cfdaa9c5ea4da1");
		// The three parts are joined with the same decrypted separator on both sides of the name.
		String hexString = Methods.digestHex(string + decrypt + str + decrypt + str2);
		this.credentialHash = hexString;
		// short code is the last six characters of the hash, upper-cased
		this.shortCode = hexString.substring(hexString.length() - 6).toUpperCase();
		// The index passed to the shared listener selects the action: 0 for backup, 1 for restore,
		// 2 for exit.
		this.backupButton.setOnClickListener(new ActivityClickListener(this, 0));
		this.restoreButton.setOnClickListener(new ActivityClickListener(this, 1));
		this.exitButton.setOnClickListener(new ActivityClickListener(this, 2));
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// This clears a different settings key from the one toggled in onResume and onStop.
		AppSettings.getInstance().putBoolean(StringDecryptor.decrypt("ScKit-2f546e7a549edc0de06b7144a3f58b1ae971987926c34919180c27f0b0609b65", "ScKit-56cfdaa9c5ea4da1"), false);
		// The guard keeps unregistering paired with a registration made in onResume.
		if (this.receiverRegistered) {
			LocalBroadcastManager.getInstance(this).unregisterReceiver(this.connectivityReceiver);
			this.receiverRegistered = false;
		}
		accounts.close();
		cacheDbHelper.close();
		accountDatabase.close();
		secondaryCacheDbHelper.close();
		cacheStore.close();
		secondaryAccountDatabase.close();
	}

	@Override
	public final void onResume() {
		super.onResume();
		// onStop sets this same key back to false, so it reads true only between resume and stop.
		AppSettings.getInstance().putBoolean(StringDecryptor.decrypt("ScKit-8b7993c6ba36b59f514ae4231c5c6431ea14335bf25d01a8a33bafcc87c32224", "ScKit-5bd12cabd89ab4ee"), true);
		// onResume can run many times, so the guard keeps the receiver from being registered
		// twice; it stays registered through onStop until onDestroy.
		if (!this.receiverRegistered) {
			LocalBroadcastManager.getInstance(this).registerReceiver(this.connectivityReceiver, new IntentFilter(StringDecryptor.decrypt("ScKit-2c201ff0328efce88c31b9d5bea62b06", "ScKit-5bd12cabd89ab4ee")));
			this.receiverRegistered = true;
		}
	}

	@Override
	public final void onStop() {
		super.onStop();
		AppSettings.getInstance().putBoolean(StringDecryptor.decrypt("ScKit-8b7993c6ba36b59f514ae4231c5c6431ea14335bf25d01a8a33bafcc87c32224", "ScKit-5bd12cabd89ab4ee"), false);
	}

}
