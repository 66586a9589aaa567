/*
 * Shows a screen of category buttons. onCreate loads prefs, copies chosen values into the
 * AppSettings store, picks one of five layouts by a stored style value, sizes the buttons from the
 * screen height, wires listeners and starts startupTask as its last step. onResume resumes the
 * banner and calls refreshLayout, which picks the visible buttons from stored account-type and
 * feature flags. It then applies the stored locale and either starts a HomeMenuTask thread or
 * opens an update screen through routeToUpdateScreen. The ResultSink callbacks log what they
 * receive and may store one value into prefs. onPause and onStop pause the banner and clear a
 * setting that onResume sets, and onDestroy releases both receivers and the banner.
 */
package com.quarovel.xc;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import callbacks.UpdateListener;

import checks.PermissionChecker;

import androidx.core.app.ActivityCompat;
import compat.WindowHelper;

import request.TextRequest;

import insets.WindowInsetsHelper;

import jobs.JobHelper;

import listeners.HomeMenuListener;
import listeners.ContentLoader;
import listeners.HomeDialogListener;
import listeners.FocusChangeListener;
import listeners.ScreenReceiver;

import model.ServerInfo;

import de.blinkt.openvpn.core.VpnStatus;

import permissions.PermissionStatus;

import androidx.core.content.ContextCompat;

import data.AccountEpisodeDbHelper;
import data.CacheStore;
import data.CacheDbHelper;

import runnables.PermissionThreadTask;

import settings.AppSettings;

import prefs.PrefsStore;

import text.StringUtils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarovel.xc.encryption.Encrypt;
import com.quarovel.xc.fastogt.updatecontent.OTRUpdateContents;
import com.quarovel.xc.services.OTRServices;
import com.quarovel.xc.updatecontents.EZServerUpdateContents;
import com.quarovel.xc.updatecontents.M3UUpdateContents;
import com.quarovel.xc.updatecontents.XCUpdateContents;
import com.quarovel.util.Config;
import com.quarovel.util.Methods;
import com.quarovel.util.OTRApp;
import com.quarovel.util.ResultSink;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.internal.ads.AppShortcuts;
import com.google.android.gms.internal.measurement.PlatformCheck;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

/**
 * Passes itself to TextRequest in onCreate and implements ResultSink, whose four methods below
 * only log or store one pref value. Every view field stays null until onCreate looks it up, so no
 * method that touches a button may run before onCreate.
 */
public class CategoriesActivity extends Activity implements ResultSink, UpdateListener {
    /**
     * Written by onCreate from getRealMetrics: on API 30 and above from the activity's own
     * display, and on older versions getRealMetrics runs after getMetrics and replaces its values.
     * These fields are static, so they hold the size seen by the most recently created instance
     * and are zero before any onCreate runs.
     */
    public static int screenWidth;
    /**
     * Read from the window manager's default display after the fields above, while on API 30 and
     * above screenHeight and screenWidth come from the activity's display.
     */
    public static int realScreenHeight;
    public static int realScreenWidth;
    /**
     * Set in onCreate as densityDpi / 160 and used there to turn the banner's density-independent
     * size into pixels.
     */
    public static float densityScale;
    /**
     * Set in onCreate to the application package name, whose Encrypt.encrypt form is also written
     * to prefs on every creation.
     */
    public static String packageName;
    public static int screenHeight;
    /**
     * Computed once at class load from StringDecryptor.decrypt; nothing in this class reassigns
     * it.
     */
    public static String THEME = StringDecryptor.decrypt("ScKit-0745731e95c9ae8ca37020cda23f76d9",
            "ScKit-6b3e22b4b3af117a");
    /**
     * Set to false in the static initializer and not written anywhere else in this class.
     */
    public static boolean initialized;
    /** Raised by the update screens when an update completes for a stored credential. */
    public static boolean listReady;
    /**
     * Assigned only in the static initializer. Each is the PNG byte count divided by 1024 with
     * integer division and turned into a decimal string, so 52,000 bytes gives "50" and anything
     * under 1024 bytes gives "0".
     */
    public static final String cat_tv;
    public static final String cat_vod;
    /**
     * Every writer in this class assigns a fresh prefs.edit() here before putting values, so the
     * field refers to the editor of the most recent write.
     */
    public SharedPreferences.Editor prefsEditor;
    /**
     * Built in onCreate before the saved-server lookup, which receives it as an argument.
     */
    public AccountEpisodeDbHelper cacheHelper;
    /**
     * Filled in onCreate only when the stored ad mode does not match the local value, and
     * otherwise left null. The MobileAds setup that reads its password tests the same condition,
     * so it reads the field only after it was filled.
     */
    public ServerInfo adConfig;
    /**
     * Created in onCreate and started as the last step there, after every pref and AppSettings
     * value has been written.
     */
    public CacheStore startupTask;
    /**
     * The formatter and the date string it produced are both set once in onCreate, and currentDate
     * is not refreshed on resume.
     */
    public SimpleDateFormat dateFormat;
    public String currentDate;
    /**
     * Registered for one action in onCreate and unregistered in onDestroy, so it lives for the
     * whole activity instance.
     */
    public ScreenReceiver networkReceiver;
    /**
     * All buttons are looked up in onCreate from whichever layout was chosen. Each of the five
     * layouts must define every id used there, because findViewById returns null for a missing id
     * and the next setVisibility or getLayoutParams on it throws NullPointerException.
     */
    public ImageButton liveTvButton;
    public ImageButton vodButton;
    public ImageButton seriesButton;
    public ImageButton catchupButton;
    public ImageButton favoritesButton;
    public ImageButton radioButton;
    public ImageButton recordingsButton;
    public ImageButton settingsButton;
    public ImageButton accountButton;
    public ImageButton supportButton;
    public ImageButton searchButton;
    public ImageButton epgButton;
    public ImageButton guideButton;
    public ImageButton updateButton;
    public ImageButton languageButton;
    public ImageButton playlistButton;
    public ImageButton logoutButton;
    /**
     * Its height is set in onCreate to 60% of a third of the screen height.
     */
    public FrameLayout adContainer;
    public ImageView logoImage;
    public TextView messageText;
    public TextView expiryText;
    public TextView titleText;
    public JSONArray jsonArray;
    /**
     * Sized and wired in onCreate but never shown or hidden by this class, so its visibility is
     * whatever the layout declares.
     */
    public ImageButton sport_btn;
    /**
     * Hidden in onCreate and made visible only by refreshLayout when the ad flag equals
     * enabledValue; the AdView is added to it.
     */
    public FrameLayout adBannerContainer;
    /**
     * Sized in onCreate to a square half of a third of the screen height, with a top margin of 12%
     * of that third.
     */
    public ImageView avatarImage;
    /**
     * Null until refreshLayout first creates it. pauseAdView, onResume and onDestroy each test for
     * null before using it.
     */
    public AdView adView;
    /**
     * Opened in private mode on the Config.BUNDLE_ID file, the same file migratePrefs reads.
     */
    public SharedPreferences prefs;
    /**
     * Alias of this, used wherever a Context is needed; it is final and set at construction, so it
     * is never null.
     */
    public final CategoriesActivity self = this;
    /**
     * Pixel sizes derived from screenHeight in onCreate. They stay zero until then, and the
     * style-specific branches there decide which of them differ from each other.
     */
    public int smallIconSize;
    public int smallTextSize;
    public int largeIconWidth;
    public int mainIconSize;
    public int mainIconHeight;
    public int largeIconHeight;
    public int compactIconSize;
    public int compactIconHalf;
    public int gridIconWidth;
    public int gridIconHeight;
    /**
     * Starts empty. refreshLayout replaces it with the raw stored expiry, a value formatted by
     * Methods.formatEpochSeconds, or the unlimited string, depending on the branch it takes.
     */
    public String expiryDate;
    public String selectedValue;
    public boolean busy;
    /**
     * Both start as empty lists in the constructor, and nothing else in this class touches them.
     */
    public ArrayList pendingItems;
    public ArrayList loadedItems;
    /**
     * Built in the constructor with mode 0 and registered with LocalBroadcastManager on the first
     * onResume only.
     */
    public final ScreenReceiver packageReceiver;
    /** True from the registration in onResume until the removal in onDestroy. */
    public boolean packageReceiverRegistered;

    static {
        StringDecryptor.decrypt("ScKit-69d9f967ddd5d6ddcebf2d429990f38e", "ScKit-6b3e22b4b3af117a");
        initialized = false;
        SharedPreferences preferences = Methods.preferences;
        // Sizes in KB of two bundled images, encoded as PNG
        Bitmap tvBitmap = BitmapFactory.decodeResource(OTRApp.instance.getResources(), R.drawable.category_tv_image);
        ByteArrayOutputStream tvStream = new ByteArrayOutputStream();
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        // PNG is lossless and ignores the quality argument, so the byte count depends only on the
        // bitmap.
        tvBitmap.compress(format, 100, tvStream);
        cat_tv = String.valueOf(tvStream.toByteArray().length / 1024);
        Bitmap vodBitmap = BitmapFactory.decodeResource(OTRApp.instance.getResources(), R.drawable.category_vod_image);
        ByteArrayOutputStream vodStream = new ByteArrayOutputStream();
        vodBitmap.compress(format, 100, vodStream);
        cat_vod = String.valueOf(vodStream.toByteArray().length / 1024);
    }

    /**
     * Sets every derived size to zero and the two string fields to empty. packageReceiver is
     * created here, before onCreate, so onResume and onDestroy always find it.
     */
    public CategoriesActivity() {
        new ArrayList<>();
        smallIconSize = 0;
        smallTextSize = 0;
        largeIconWidth = 0;
        mainIconSize = 0;
        mainIconHeight = 0;
        largeIconHeight = 0;
        compactIconSize = 0;
        compactIconHalf = 0;
        gridIconWidth = 0;
        gridIconHeight = 0;
        expiryDate = "";
        selectedValue = "";
        busy = false;
        pendingItems = new ArrayList<>();
        loadedItems = new ArrayList<>();
        packageReceiver = new ScreenReceiver(this, 0);
    }

    // 123 is the id of the job this screen schedules and cancels
    public static boolean isJobServiceOn(Context context) {
        // Walks every pending job of the scheduler service and returns true on the first id match.
        // An empty pending list, or no match, gives false. The service name comes from
        // StringDecryptor.decrypt, and the result is cast straight to JobScheduler.
        for (JobInfo info : ((JobScheduler) context.getSystemService(StringDecryptor.decrypt("ScKit-01a60edb02e170f6b08c5601556e2429",
                "ScKit-6b3e22b4b3af117a"))).getAllPendingJobs()) {
            if (info.getId() == JobHelper.JOB_ID) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies one string from the Config.BUNDLE_ID prefs into the AppSettings store under another
     * key. Nothing is written when the key is absent, and getString throws ClassCastException if a
     * non-string is stored under it.
     */
    public static void migratePrefs(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        String key = StringDecryptor.decrypt("ScKit-532b73daf9846e0a68d6389e842880b2",
                "ScKit-6b3e22b4b3af117a");
        if (sharedPreferences.contains(key)) {
            PrefsStore store = AppSettings.getInstance();
            String value = sharedPreferences.getString(key, null);
            store.putString(StringDecryptor.decrypt("ScKit-28226facde04d19a115abb398a1e3d47",
                    "ScKit-6b3e22b4b3af117a"), value);
        }
    }

    /**
     * Cancels the job with JobHelper.JOB_ID; when no such job is pending, the scheduler call does
     * nothing.
     */
    public static void cancelJob(Activity activity) {
        ((JobScheduler) activity.getSystemService(StringDecryptor.decrypt("ScKit-01a60edb02e170f6b08c5601556e2429",
                "ScKit-6b3e22b4b3af117a"))).cancel(JobHelper.JOB_ID);
    }

    /**
     * This does nothing unless the stored int is 0. With no stored date the job is scheduled at
     * once. Otherwise it is scheduled only when Methods.hoursBetween reports more than 12, and
     * exactly 12 does not schedule.
     */
    public final void refreshJobSchedule() {
        String prefix = StringDecryptor.decrypt("ScKit-d5eaf1d3b4dec88c76b4bfe0d976b8564e6c0609abf3c89febc2ba2428f35bbe",
                "ScKit-6be3fe808fa48656");
        String tag = StringDecryptor.decrypt("ScKit-09f0904a1897a92b803f4d30773c1415",
                "ScKit-6be3fe808fa48656");
        Log.d(tag,
                StringDecryptor.decrypt("ScKit-10be1f1e0fe60fb7dad69cfa2ab08b5593037ecb936dd2684d4ac689acf331ca51d50a4f7ff400284d4ebce614e9fb2e53d5f8670a9d55f122eb0cfa59d4664c",
                "ScKit-6be3fe808fa48656"));
        if (AppSettings.getInstance()
                .getInt(StringDecryptor.decrypt("ScKit-67e0a4e1cb60f7eb41eb0a159a4f4080f933e549d3b51088504b777cdbdfe64d",
                "ScKit-6be3fe808fa48656")) == 0) {
            String dateKey = StringDecryptor.decrypt("ScKit-f2bb6f1cb11d636900dd804371c0d946",
                    "ScKit-6be3fe808fa48656");
            boolean contains = prefs.contains(dateKey);
            CategoriesActivity activity = this.self;
            String scheduleMessage = StringDecryptor.decrypt("ScKit-f5e860a224c8726ebcb56ef91d415506f550098e2cec7c3d66aa2d19e3c07fb47d0025103e1dac426ef0f6df402f0a9e",
                    "ScKit-6be3fe808fa48656");
            if (contains) {
                try {
                    DateFormat format = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-cec098f061ef043665e795a003768a9a011787d3998dc7942f7354bfcb02843a",
                            "ScKit-6be3fe808fa48656"));
                    // Formatting now and parsing it back drops whatever precision the pattern does
                    // not keep, so both dates compared below have the same granularity as the
                    // string stored in prefs.
                    String now = format.format(new Date());
                    Date date = format.parse(now);
                    Date lastDate = format.parse(prefs.getString(dateKey, null));
                    // This first result is only logged. The test below calls Methods.hoursBetween
                    // again with the same two dates.
                    int difference = Methods.hoursBetween(lastDate, date);
                    Log.d(tag, new StringBuilder(prefix).append(String.valueOf(difference)).toString());
                    // The comparison is on an int, so only a result of 13 or more schedules the
                    // job.
                    if (Methods.hoursBetween(lastDate, date) > 12) {
                        Log.d(tag, scheduleMessage);
                        // The current date string is stored before scheduling, so the next call
                        // measures from now and schedules again only once hoursBetween reports 13
                        // or more from this moment.
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString(dateKey, now);
                        // apply queues the write and commit then writes it synchronously, so the
                        // new date is on disk before JobHelper.schedule runs.
                        editor.apply();
                        editor.commit();
                        JobHelper.schedule(activity);
                    } else {
                        Log.d(tag,
                                StringDecryptor.decrypt("ScKit-f5e860a224c8726ebcb56ef91d415506b0de3ce3922bbcd6331d0e2fcd3d2a97ab5a075cbf3f456c4adbefd09bb85cfa32342adf656946d198bfe4ea10e89c38dfebd508f391bd627064f353392c63654e6c0609abf3c89febc2ba2428f35bbe",
                                "ScKit-6be3fe808fa48656"));
                    }
                } catch (ParseException e) {}
            } else {
                // This branch writes no date, so until something else stores dateKey every call
                // schedules the job again.
                Log.d(tag, scheduleMessage);
                JobHelper.schedule(activity);
            }
        }
    }

    @Override
    public final void onRequestFailed(int code, String message, String requestType) {
        Log.d(StringDecryptor.decrypt("ScKit-09f0904a1897a92b803f4d30773c1415",
                "ScKit-6be3fe808fa48656"), message);
    }

    public final void showMessageDialog(String message) {
        // Builds a new dialog on each call. AppShortcuts.setDialogContent receives the window, a
        // background drawable parsed from a color string, the dialog, the inflated view and the
        // message view id, and the view it returns is cast to TextView to show message.
        Context context = this.self;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_message_box, null);
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        ((TextView) AppShortcuts.setDialogContent(dialog.getWindow(),
                new ColorDrawable(Color.parseColor(StringDecryptor.decrypt("ScKit-a491348d2a4150bf586c0fc64ffb2695",
                "ScKit-6be3fe808fa48656"))), dialog, view, R.id.dialog_message)).setText(message);
        Button button = (Button) view.findViewById(R.id.dialog_ok_button);
        button.setText(context.getString(R.string.dialog_close));
        // The close button gets HomeDialogListener mode 0, while onBackPressed uses modes 1 and 2
        // for its two buttons.
        button.setOnClickListener(new HomeDialogListener(this, dialog, 0));
        dialog.show();
    }

    @Override
    public final void report(int code, String response, String requestType) {
        String tag = StringDecryptor.decrypt("ScKit-09f0904a1897a92b803f4d30773c1415",
                "ScKit-6be3fe808fa48656");
        Log.d(tag,
                StringDecryptor.decrypt("ScKit-f5e860a224c8726ebcb56ef91d415506fcf59e22a389003e282ce4f458f183826ebf31aec11bcedf1a0c67846270f534",
                "ScKit-6be3fe808fa48656"));
        if (requestType.equals(StringDecryptor.decrypt("ScKit-f493490c9d9f4fd5231dac056fcc24e6",
                "ScKit-6be3fe808fa48656"))) {
            try {
                String value = StringDecryptor.decrypt("ScKit-aaef53d06481227b6e1e30e5b3a22305",
                        "ScKit-6be3fe808fa48656");
                (prefsEditor = prefs.edit())
                        .putString(StringDecryptor.decrypt("ScKit-461fa5663417ff628644dc0a0f02ce8d",
                        "ScKit-6be3fe808fa48656"), value);
                // commit returns only after the write, so the value is stored by the time report
                // returns.
                prefsEditor.apply();
                prefsEditor.commit();
            } catch (Exception e) {
                Log.d(tag,
                        StringDecryptor.decrypt("ScKit-369830d752094344ee9bff2c3891f5ec81f6aac993eb0cd44ebf5f5951ebdee6",
                        "ScKit-6be3fe808fa48656"));
            }
        }
    }

    @Override
    public final void reportMessage(String response, String requestType) {
        if (requestType.equals(StringDecryptor.decrypt("ScKit-f493490c9d9f4fd5231dac056fcc24e6",
                "ScKit-6be3fe808fa48656"))) {
            try {
                String value = new JSONObject(response)
                        .getString(StringDecryptor.decrypt("ScKit-b94647214d6ba65ba8d89b4e9bb870db",
                        "ScKit-6be3fe808fa48656"));
                (prefsEditor = prefs.edit())
                        .putString(StringDecryptor.decrypt("ScKit-461fa5663417ff628644dc0a0f02ce8d",
                        "ScKit-6be3fe808fa48656"), value);
                prefsEditor.apply();
                prefsEditor.commit();
            } catch (Exception e) {
                Log.d(StringDecryptor.decrypt("ScKit-09f0904a1897a92b803f4d30773c1415",
                        "ScKit-6be3fe808fa48656"),
                        StringDecryptor.decrypt("ScKit-369830d752094344ee9bff2c3891f5ec81f6aac993eb0cd44ebf5f5951ebdee6",
                        "ScKit-6be3fe808fa48656"));
            }
        }
    }

    /**
     * Decides which buttons and texts show and creates the banner once. The steps run in a fixed
     * order: a style pass, the source copy, an account-type pass that overrides most of the style
     * pass, expiry text, the content loader, the banner, and finally focus. onResume calls it, so
     * it runs again on every resume that passes the permission step.
     */
    public final void refreshLayout() {
        CategoriesActivity activity = this.self;
        if (!Methods.isAppLabel(activity, gan())) {}
        String styleKey = StringDecryptor.decrypt("ScKit-7301145668efe54c7f8cac62ecc9be83",
                "ScKit-2fe422af9dfb2153");
        String defaultStyle = StringDecryptor.decrypt("ScKit-247689839ece4737b3e41e01534d1d9c",
                "ScKit-2fe422af9dfb2153");
        String primaryStyle = StringDecryptor.decrypt("ScKit-3674ae1502478eb7aef7ff0d5e6b9b70",
                "ScKit-2fe422af9dfb2153");
        // StringUtils.matches receives the style key, its default and a candidate value, the same
        // three parts onCreate uses to choose the layout. Visibilities set in these two branches
        // last only for views the account-type pass leaves alone: logoImage always, updateButton
        // unless Config.targetKey matches, and every button when the stored account type matches
        // none of the five tested values.
        if (StringUtils.matches(styleKey, defaultStyle, primaryStyle)) {
            liveTvButton.setVisibility(View.VISIBLE);
            radioButton.setVisibility(View.GONE);
            vodButton.setVisibility(View.VISIBLE);
            recordingsButton.setVisibility(View.VISIBLE);
            catchupButton.setVisibility(View.GONE);
            seriesButton.setVisibility(View.GONE);
            settingsButton.setVisibility(View.VISIBLE);
            accountButton.setVisibility(View.VISIBLE);
            supportButton.setVisibility(View.VISIBLE);
            updateButton.setVisibility(View.GONE);
            logoImage.setVisibility(View.GONE);
        } else if (StringUtils.matches(styleKey, defaultStyle,
                StringDecryptor.decrypt("ScKit-69148709d48dd2be73c365d2c151dfb1",
                "ScKit-2fe422af9dfb2153"))) {
            liveTvButton.setVisibility(View.GONE);
            radioButton.setVisibility(View.GONE);
            vodButton.setVisibility(View.GONE);
            recordingsButton.setVisibility(View.GONE);
            catchupButton.setVisibility(View.GONE);
            seriesButton.setVisibility(View.GONE);
            settingsButton.setVisibility(View.VISIBLE);
            accountButton.setVisibility(View.VISIBLE);
            supportButton.setVisibility(View.VISIBLE);
            updateButton.setVisibility(View.VISIBLE);
            logoImage.setVisibility(View.GONE);
        }
        // Normalizes the source value. A stored value equal to the expected string is copied, any
        // other stored value becomes a second fixed string, and an absent key copies the value of
        // a different pref, which may be null.
        String sourceKey = StringDecryptor.decrypt("ScKit-1f194451143e2e35fda7916582834aa3",
                "ScKit-fc6cc22432c60577");
        boolean contains = prefs.contains(sourceKey);
        String sourceStoreKey = StringDecryptor.decrypt("ScKit-0c66f30c2e84c6363da186b77603abf9089d36801c5e247af12b368def73ddf1",
                "ScKit-fc6cc22432c60577");
        if (contains) {
            String source = prefs.getString(sourceKey, null);
            String expectedSource = StringDecryptor.decrypt("ScKit-2192d1060b8b61f0519880b72c79ce3b",
                    "ScKit-fc6cc22432c60577");
            if (source.equals(expectedSource)) {
                AppSettings.getInstance().putString(sourceStoreKey, expectedSource);
            } else {
                AppSettings.getInstance().putString(sourceStoreKey,
                        StringDecryptor.decrypt("ScKit-1b7845ccd4f07934db3dc5169bf8ecfa",
                        "ScKit-fc6cc22432c60577"));
            }
        } else {
            AppSettings.getInstance().putString(sourceStoreKey,
                    prefs.getString(StringDecryptor.decrypt("ScKit-83d5529cd5049a87a58569243a950e43",
                    "ScKit-fc6cc22432c60577"), null));
        }
        String optionalKey = StringDecryptor.decrypt("ScKit-f3c3d7c029feecaa3c648672763edbfb",
                "ScKit-fc6cc22432c60577");
        if (prefs.contains(optionalKey)) {
            prefs.getString(optionalKey, null);
        }
        String targetKey = Config.targetKey;
        String enabledValue = StringDecryptor.decrypt("ScKit-9bb9e97530c0b17046d4059d8a9f152d",
                "ScKit-969686674208de8f");
        // When Config.targetKey equals enabledValue, every feature button shows whatever the
        // stored account type is, the update button is hidden, and the raw stored expiry string is
        // kept unformatted.
        boolean equals = targetKey.equals(enabledValue);
        String expiryKey = StringDecryptor.decrypt("ScKit-e40cc4e8b94f31890cc0bd54439ab0a7",
                "ScKit-969686674208de8f");
        if (equals) {
            liveTvButton.setVisibility(View.VISIBLE);
            radioButton.setVisibility(View.VISIBLE);
            vodButton.setVisibility(View.VISIBLE);
            recordingsButton.setVisibility(View.VISIBLE);
            catchupButton.setVisibility(View.VISIBLE);
            seriesButton.setVisibility(View.VISIBLE);
            settingsButton.setVisibility(View.VISIBLE);
            accountButton.setVisibility(View.VISIBLE);
            supportButton.setVisibility(View.VISIBLE);
            updateButton.setVisibility(View.GONE);
            expiryDate = prefs.getString(expiryKey, null);
        } else {
            String accountTypeKey = StringDecryptor.decrypt("ScKit-fef1d7a7273747baf2d0442c47fd3cf82a6e62b4028438e4ad214b859e038b34",
                    "ScKit-969686674208de8f");
            // The account type must be stored, because getString returns null for a missing key
            // and calling equals on null throws NullPointerException. The same holds for every
            // per-feature key read inside the branch that matches.
            boolean firstType = prefs.getString(accountTypeKey, null)
                    .equals(StringDecryptor.decrypt("ScKit-af6596ed0534e7d139ead08ac8911814",
                    "ScKit-969686674208de8f"));
            String supportKey = StringDecryptor.decrypt("ScKit-e4864181eebc37c85c43158de2af70ea",
                    "ScKit-969686674208de8f");
            String accountKey = StringDecryptor.decrypt("ScKit-b3fa0c17d5922a00aabd4ea278a63bab",
                    "ScKit-ab95c8c9d161ec37");
            String settingsKey = StringDecryptor.decrypt("ScKit-1e81137cfd6e2ddfa2fed2710a702256",
                    "ScKit-ab95c8c9d161ec37");
            String hiddenValue = StringDecryptor.decrypt("ScKit-d681068ef284b659584e139eb9878f8c",
                    "ScKit-ab95c8c9d161ec37");
            String disabledValue = StringDecryptor.decrypt("ScKit-33821f3e128e207b12102556fc17531c",
                    "ScKit-ab95c8c9d161ec37");
            // Each account type has its own six keys for live TV, radio, VOD, recordings, catch-up
            // and series. A button is hidden only when its key equals disabledValue, so any other
            // value shows it. Settings, account and support read the same three keys in every
            // branch and compare them with hiddenValue instead.
            if (firstType) {
                if (prefs.getString(StringDecryptor.decrypt("ScKit-a129a7eee856c9a9415a3695f5ef6a03",
                        "ScKit-ab95c8c9d161ec37"), null).equals(disabledValue)) {
                    liveTvButton.setVisibility(View.GONE);
                } else {
                    liveTvButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(StringDecryptor.decrypt("ScKit-3fdc0d56d316490a1d57f87be1d034b9",
                        "ScKit-ab95c8c9d161ec37"), null).equals(disabledValue)) {
                    radioButton.setVisibility(View.GONE);
                } else {
                    radioButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(StringDecryptor.decrypt("ScKit-0f2dc48fdbc8ff6e66925de5e9381481",
                        "ScKit-a68a498ef6996b86"), null).equals(disabledValue)) {
                    vodButton.setVisibility(View.GONE);
                } else {
                    vodButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(StringDecryptor.decrypt("ScKit-57f9f77f639babddb8a866e554ff0820",
                        "ScKit-a68a498ef6996b86"), null).equals(disabledValue)) {
                    recordingsButton.setVisibility(View.GONE);
                } else {
                    recordingsButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(StringDecryptor.decrypt("ScKit-6bab8d825080bf625bebc3c81b431cac",
                        "ScKit-a68a498ef6996b86"), null).equals(disabledValue)) {
                    catchupButton.setVisibility(View.GONE);
                } else {
                    catchupButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(StringDecryptor.decrypt("ScKit-c6f0f5f5af08a1eea1a3409c07afd755",
                        "ScKit-a68a498ef6996b86"), null).equals(disabledValue)) {
                    seriesButton.setVisibility(View.GONE);
                } else {
                    seriesButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(settingsKey, null).equals(hiddenValue)) {
                    settingsButton.setVisibility(View.GONE);
                } else {
                    settingsButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(accountKey, null).equals(hiddenValue)) {
                    accountButton.setVisibility(View.GONE);
                } else {
                    accountButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(supportKey, null).equals(hiddenValue)) {
                    supportButton.setVisibility(View.GONE);
                } else {
                    supportButton.setVisibility(View.VISIBLE);
                }
            } else if (prefs.getString(accountTypeKey, null)
                    .equals(StringDecryptor.decrypt("ScKit-223c26e02015decee664a7d2b8f4db0d",
                    "ScKit-c0c5ec289ba85f7b"))) {
                if (prefs.getString(StringDecryptor.decrypt("ScKit-40e92fef34ecbb14ec21aed9073979ac",
                        "ScKit-c0c5ec289ba85f7b"), null).equals(disabledValue)) {
                    liveTvButton.setVisibility(View.GONE);
                } else {
                    liveTvButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(StringDecryptor.decrypt("ScKit-8eeb70f40bdba2dbc4ed5757ffd3620b",
                        "ScKit-c0c5ec289ba85f7b"), null).equals(disabledValue)) {
                    radioButton.setVisibility(View.GONE);
                } else {
                    radioButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(StringDecryptor.decrypt("ScKit-842c1dddfe00e018fc3eceedec7578a2",
                        "ScKit-c3efc1d2e2e6059e"), null).equals(disabledValue)) {
                    vodButton.setVisibility(View.GONE);
                } else {
                    vodButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(StringDecryptor.decrypt("ScKit-17a587374fcef2a96ca9875364665871",
                        "ScKit-c3efc1d2e2e6059e"), null).equals(disabledValue)) {
                    recordingsButton.setVisibility(View.GONE);
                } else {
                    recordingsButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(StringDecryptor.decrypt("ScKit-6294022b49accae363fdbf06692af141",
                        "ScKit-c3efc1d2e2e6059e"), null).equals(disabledValue)) {
                    catchupButton.setVisibility(View.GONE);
                } else {
                    catchupButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(StringDecryptor.decrypt("ScKit-53d78e25d17b388575bb5578c038119f",
                        "ScKit-c3efc1d2e2e6059e"), null).equals(disabledValue)) {
                    seriesButton.setVisibility(View.GONE);
                } else {
                    seriesButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(settingsKey, null).equals(hiddenValue)) {
                    settingsButton.setVisibility(View.GONE);
                } else {
                    settingsButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(accountKey, null).equals(hiddenValue)) {
                    accountButton.setVisibility(View.GONE);
                } else {
                    accountButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(supportKey, null).equals(hiddenValue)) {
                    supportButton.setVisibility(View.GONE);
                } else {
                    supportButton.setVisibility(View.VISIBLE);
                }
            } else if (prefs.getString(accountTypeKey, null)
                    .equals(StringDecryptor.decrypt("ScKit-ac9ff37927a7b0be3d1cc23fe1a17f02",
                    "ScKit-b74cd1e873325acd"))) {
                if (prefs.getString(StringDecryptor.decrypt("ScKit-cc5a6373b9849299cdef04c45893b996",
                        "ScKit-b74cd1e873325acd"), null).equals(disabledValue)) {
                    liveTvButton.setVisibility(View.GONE);
                } else {
                    liveTvButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(StringDecryptor.decrypt("ScKit-7f02430812ad1edeb9578b9d63492611",
                        "ScKit-8a728927f0572169"), null).equals(disabledValue)) {
                    radioButton.setVisibility(View.GONE);
                } else {
                    radioButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(StringDecryptor.decrypt("ScKit-afbcb90acee29672cb6cc8e4ef89a4b1",
                        "ScKit-8a728927f0572169"), null).equals(disabledValue)) {
                    vodButton.setVisibility(View.GONE);
                } else {
                    vodButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(StringDecryptor.decrypt("ScKit-007effbba42f8d7dbfcd4fc541d7ba59",
                        "ScKit-8a728927f0572169"), null).equals(disabledValue)) {
                    recordingsButton.setVisibility(View.GONE);
                } else {
                    recordingsButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(StringDecryptor.decrypt("ScKit-b432bf7fe0c46a1791c4003c95a84750",
                        "ScKit-8a728927f0572169"), null).equals(disabledValue)) {
                    catchupButton.setVisibility(View.GONE);
                } else {
                    catchupButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(StringDecryptor.decrypt("ScKit-5d7acaea50fe9b9f225f2fb7d05e3004",
                        "ScKit-97d6f3571f6caf6d"), null).equals(disabledValue)) {
                    seriesButton.setVisibility(View.GONE);
                } else {
                    seriesButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(settingsKey, null).equals(hiddenValue)) {
                    settingsButton.setVisibility(View.GONE);
                } else {
                    settingsButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(accountKey, null).equals(hiddenValue)) {
                    accountButton.setVisibility(View.GONE);
                } else {
                    accountButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(supportKey, null).equals(hiddenValue)) {
                    supportButton.setVisibility(View.GONE);
                } else {
                    supportButton.setVisibility(View.VISIBLE);
                }
            } else if (prefs.getString(accountTypeKey, null)
                    .equals(StringDecryptor.decrypt("ScKit-dcec0c787b66d0e193fed6e4b2683a45",
                    "ScKit-243b93ac9e947c01"))) {
                if (prefs.getString(StringDecryptor.decrypt("ScKit-e8721642eda67982b8a09c7985759252",
                        "ScKit-243b93ac9e947c01"), null).equals(disabledValue)) {
                    liveTvButton.setVisibility(View.GONE);
                } else {
                    liveTvButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(StringDecryptor.decrypt("ScKit-46be56077b77f7bcb9bee93ee8b89166",
                        "ScKit-243b93ac9e947c01"), null).equals(disabledValue)) {
                    radioButton.setVisibility(View.GONE);
                } else {
                    radioButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(StringDecryptor.decrypt("ScKit-97f51e6d5874b9535c854fb6670bdd59",
                        "ScKit-243b93ac9e947c01"), null).equals(disabledValue)) {
                    vodButton.setVisibility(View.GONE);
                } else {
                    vodButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(StringDecryptor.decrypt("ScKit-2d2ba87f3cf7bbad3eff9065519fe856",
                        "ScKit-f298f5b33e000f42"), null).equals(disabledValue)) {
                    recordingsButton.setVisibility(View.GONE);
                } else {
                    recordingsButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(StringDecryptor.decrypt("ScKit-b4cb1112e674fc02e6b6f19008a08360",
                        "ScKit-f298f5b33e000f42"), null).equals(disabledValue)) {
                    catchupButton.setVisibility(View.GONE);
                } else {
                    catchupButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(StringDecryptor.decrypt("ScKit-05de8d9765d5b585ecc9a3b566d957c3",
                        "ScKit-f298f5b33e000f42"), null).equals(disabledValue)) {
                    seriesButton.setVisibility(View.GONE);
                } else {
                    seriesButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(settingsKey, null).equals(hiddenValue)) {
                    settingsButton.setVisibility(View.GONE);
                } else {
                    settingsButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(accountKey, null).equals(hiddenValue)) {
                    accountButton.setVisibility(View.GONE);
                } else {
                    accountButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(supportKey, null).equals(hiddenValue)) {
                    supportButton.setVisibility(View.GONE);
                } else {
                    supportButton.setVisibility(View.VISIBLE);
                }
            } else if (prefs.getString(accountTypeKey, null)
                    .equals(StringDecryptor.decrypt("ScKit-c6b05e004ecfdd1cabaf1f53fad35129",
                    "ScKit-557d7aa6a5c984e8"))) {
                // This is the last account type tested. When the stored type matches none of the
                // five, the chain changes no button's visibility.
                if (prefs.getString(StringDecryptor.decrypt("ScKit-426edba2a088c02c70791202cc81a84c",
                        "ScKit-d2ee125a671b41d4"), null).equals(disabledValue)) {
                    liveTvButton.setVisibility(View.GONE);
                } else {
                    liveTvButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(StringDecryptor.decrypt("ScKit-bc408033f9eb07019c79a48a6fd053d0",
                        "ScKit-d2ee125a671b41d4"), null).equals(disabledValue)) {
                    radioButton.setVisibility(View.GONE);
                } else {
                    radioButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(StringDecryptor.decrypt("ScKit-09cb9b4bba77db6331245a0c5095f9ee",
                        "ScKit-d2ee125a671b41d4"), null).equals(disabledValue)) {
                    vodButton.setVisibility(View.GONE);
                } else {
                    vodButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(StringDecryptor.decrypt("ScKit-713fa077855b120f5e80a9ef746672c2",
                        "ScKit-78a8a0d2ca816117"), null).equals(disabledValue)) {
                    recordingsButton.setVisibility(View.GONE);
                } else {
                    recordingsButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(StringDecryptor.decrypt("ScKit-2629f140db3d760af98537121d6551ac",
                        "ScKit-78a8a0d2ca816117"), null).equals(disabledValue)) {
                    catchupButton.setVisibility(View.GONE);
                } else {
                    catchupButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(StringDecryptor.decrypt("ScKit-dc17019ab433aecaa6059959387fc63c",
                        "ScKit-78a8a0d2ca816117"), null).equals(disabledValue)) {
                    seriesButton.setVisibility(View.GONE);
                } else {
                    seriesButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(settingsKey, null).equals(hiddenValue)) {
                    settingsButton.setVisibility(View.GONE);
                } else {
                    settingsButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(accountKey, null).equals(hiddenValue)) {
                    accountButton.setVisibility(View.GONE);
                } else {
                    accountButton.setVisibility(View.VISIBLE);
                }
                if (prefs.getString(supportKey, null).equals(hiddenValue)) {
                    supportButton.setVisibility(View.GONE);
                } else {
                    supportButton.setVisibility(View.VISIBLE);
                }
            }
            // Here the candidate value is the default style value itself.
            if (StringUtils.matches(styleKey, defaultStyle, defaultStyle)) {
                // The expiry counts as set only when it differs from one sentinel string and is
                // non-empty, and then Methods.formatEpochSeconds reformats it. A missing expiry
                // key makes getString return null, and the equals call then throws.
                if (!(expiryDate = prefs.getString(expiryKey, null))
                        .equals(StringDecryptor.decrypt("ScKit-4a0c3cc740437c9b3ee8df2f748c8d5c",
                        "ScKit-c31a8921fdbd891c")) && !expiryDate.isEmpty() && !expiryDate.equals("")) {
                    expiryDate = Methods.formatEpochSeconds(prefs.getString(expiryKey, null));
                    // A second flag decides whether the subscription line shows. When that flag
                    // differs from enabledValue, messageText is hidden.
                    if (prefs.getString(StringDecryptor.decrypt("ScKit-fdfaecd07ccb910d0a78c93bea3b7cc1",
                            "ScKit-8c90470677d79d03"), null).equals(enabledValue)) {
                        messageText.setText(getString(R.string.subscription_label)
                                + StringDecryptor.decrypt("ScKit-b35d8ce248c29bf73211d081a81a1788",
                                "ScKit-8c90470677d79d03") + expiryDate);
                        // Methods.isRecent receives the raw stored value, not the formatted
                        // expiryDate. When it returns true, the notice dialog opens on every
                        // resume that reaches this point.
                        if (Methods.isRecent(prefs.getString(expiryKey, null))) {
                            showMessageDialog(getString(R.string.expiry_notice_prefix) + expiryDate);
                        }
                    } else {
                        messageText.setVisibility(View.GONE);
                    }
                } else {
                    // An empty or sentinel expiry becomes the unlimited string, and messageText is
                    // not updated in this branch.
                    expiryDate = getString(R.string.expiry_unlimited);
                }
            }
        }
        // In the primary style, messageText is forced visible and a new ContentLoader is executed
        // with an empty argument array each time refreshLayout runs.
        if (StringUtils.matches(styleKey, defaultStyle, primaryStyle)) {
            messageText.setVisibility(View.VISIBLE);
            new ContentLoader(this, null).execute(new Void[0]);
        }
        // The ad flag key must be stored, because its getString result is compared without a null
        // check.
        if (prefs.getString(StringDecryptor.decrypt("ScKit-c63d1c124fdd3e8a01652b870a041662",
                "ScKit-5f32a6c0ce0e2f05"), null).equals(enabledValue)) {
            Log.d(StringDecryptor.decrypt("ScKit-ce7678ccd84b1fcf624c0c09a2b61baf",
                    "ScKit-8e4dd7499baf97ea"),
                    StringDecryptor.decrypt("ScKit-f407a5ea042f09a0c085087e6232546311560f5cdf6f9e23aa2a02438750b9af",
                    "ScKit-8e4dd7499baf97ea"));
            // The AdView is created, added and loaded the first time this branch runs only;
            // pauseAdView and onResume pause and resume it, and onDestroy destroys it.
            adBannerContainer.setVisibility(View.VISIBLE);
            if (adView == null) {
                (adView = new AdView(this)).setAdSize(AdSize.BANNER);
                // The ad unit comes from a string resource, and the container was sized to 320 by 50
                // density-independent pixels in onCreate.
                adView.setAdUnitId(activity.getString(R.string.banner_ad_unit_id));
                adBannerContainer.addView(adView);
                AdRequest.Builder builder = new AdRequest.Builder(4);
                AdRequest request = new AdRequest(builder);
                adView.loadAd(request);
            }
        }
        // If the account-type pass hid this button, it cannot take focus and requestFocus returns
        // false.
        liveTvButton.requestFocus();
    }

    @Override
    public final void onRequestResponse(JSONObject response, String requestType) {
        String text = String.valueOf(response);
        Log.d(StringDecryptor.decrypt("ScKit-ec6f2ea16ce36f41957c8e6ce98f5114",
                "ScKit-1410beaa72544e9e"), text);
    }

    /**
     * Pauses the banner only when the ad key is present and equals the enabling value. contains is
     * tested first, so a missing key never reaches equals, and before refreshLayout creates the
     * banner the null check makes this a no-op.
     */
    public final void pauseAdView() {
        String key = StringDecryptor.decrypt("ScKit-8da25736d4a96d3e743d139f87df9da7",
                "ScKit-1410beaa72544e9e");
        if (prefs.contains(key) && prefs.getString(key, null)
                .equals(StringDecryptor.decrypt("ScKit-f1a149f29514fab557582779a2895ede",
                "ScKit-1410beaa72544e9e"))) {
            BaseAdView banner = this.adView;
            if (banner != null) {
                banner.pause();
            }
        }
    }

    /**
     * Picks the update screen to open from the source held in the AppSettings store, after copying
     * that source from prefs if it is there and resetting an AppSettings int to 0. With no source
     * stored, getString yields defaultSource and the XC screen opens. A value matching none of the
     * four candidates opens nothing.
     */
    public final void routeToUpdateScreen() {
        String key = StringDecryptor.decrypt("ScKit-90067e00925a3bf733b4edf39b6a9752",
                "ScKit-1410beaa72544e9e");
        boolean contains = prefs.contains(key);
        String sourceKey = StringDecryptor.decrypt("ScKit-6e45eadf97f7ebc1fade5cb641281faa",
                "ScKit-1410beaa72544e9e");
        if (contains) {
            AppSettings.getInstance().putString(sourceKey, prefs.getString(key, null));
        }
        // setInt takes the value first and the key second.
        AppSettings.getInstance().setInt(0,
                StringDecryptor.decrypt("ScKit-886fc15deeff1c90e78953230ed1d687b466275921a851dd57c3848a939e4388",
                "ScKit-1410beaa72544e9e"));
        PrefsStore store = AppSettings.getInstance();
        String defaultSource = StringDecryptor.decrypt("ScKit-c1b57326e5f54acbec0110c0de89afc8",
                "ScKit-1410beaa72544e9e");
        if (store.getString(sourceKey, defaultSource).equals(defaultSource)) {
            // Only the default source saves a time-zone offset before its screen starts.
            Methods.saveTimeZoneOffset(self,
                    StringDecryptor.decrypt("ScKit-08d5a576cbf21b6c9b5491548cb497e4",
                    "ScKit-1410beaa72544e9e"));
            startActivity(new Intent(this, XCUpdateContents.class));
        } else if (StringUtils.matches(sourceKey, defaultSource,
                StringDecryptor.decrypt("ScKit-ff913997c26efd68b2a1b79454362eef",
                "ScKit-1410beaa72544e9e"))) {
            startActivity(new Intent(this, EZServerUpdateContents.class));
        } else if (StringUtils.matches(sourceKey, defaultSource,
                StringDecryptor.decrypt("ScKit-ec1686a3bb670095f93bae30e1c89b89",
                "ScKit-1410beaa72544e9e"))) {
            startActivity(new Intent(this, M3UUpdateContents.class));
        } else if (StringUtils.matches(sourceKey, defaultSource,
                StringDecryptor.decrypt("ScKit-be5c013b502d828cad2c680324d2fae4",
                "ScKit-1410beaa72544e9e"))) {
            startActivity(new Intent(this, OTRUpdateContents.class));
        }
    }

    /**
     * Writes value under a fixed key and commits it. A null value, which callers pass when their
     * source key is missing, removes the key instead, as putString does for null.
     */
    public final void saveSelectedValue(String value) {
        (prefsEditor = prefs.edit())
                .putString(StringDecryptor.decrypt("ScKit-58bc5595e5912f61b2b4935a09225b4d",
                "ScKit-c095064e5cdfa02e"), value);
        prefsEditor.apply();
        prefsEditor.commit();
    }

    @Override
    public final void onBackPressed() {
        Context context = this.self;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null);
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        ((TextView) AppShortcuts.setDialogContent(dialog.getWindow(),
                new ColorDrawable(Color.parseColor(StringDecryptor.decrypt("ScKit-32526c61b5b69eed797a33b8ca3cd3f6",
                "ScKit-c095064e5cdfa02e"))), dialog, view, R.id.dialog_message)).setText(R.string.exit_confirm_message);
        Button button = (Button) view.findViewById(R.id.dialog_ok_button);
        button.setText(context.getString(R.string.dialog_ok));
        button.setOnClickListener(new HomeDialogListener(this, dialog, 1));
        Button cancelButton = (Button) view.findViewById(R.id.dialog_cancel_button);
        cancelButton.setText(context.getString(R.string.dialog_cancel));
        cancelButton.setOnClickListener(new HomeDialogListener(this, dialog, 2));
        dialog.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        String downloadKey = StringDecryptor.decrypt("ScKit-1902114b5b77569a559263f60c73e2a1",
                "ScKit-c095064e5cdfa02e");
        String advertKey = StringDecryptor.decrypt("ScKit-6f3b8f60715fcc9dfc56dfe3efc4a40c",
                "ScKit-c095064e5cdfa02e");
        String userInfoKey = StringDecryptor.decrypt("ScKit-4aa7fe34b8131098b1d7f5259ca42313",
                "ScKit-75ae6cacaca19b8a");
        String idKey = StringDecryptor.decrypt("ScKit-3a3b976073bfe7686846b82a6504cc644f58f971b3a701bcd869b1bd2331e058",
                "ScKit-75ae6cacaca19b8a");
        String existsValue = StringDecryptor.decrypt("ScKit-f3c02d3042d475ce59440d6d72121eee",
                "ScKit-75ae6cacaca19b8a");
        super.onCreate(savedInstanceState);
        Configuration configuration = getResources().getConfiguration();
        // Fixing fontScale at 1 and setting scaledDensity equal to density makes sp sizes render
        // like dp and ignores the system font-size setting for these resources. At density 2.0, a
        // 14sp text is 28 pixels at any user font scale.
        configuration.fontScale = 1.0F;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        int sdkInt = Build.VERSION.SDK_INT;
        // API 30 and above reads the activity's display. Older versions call getMetrics and then
        // getRealMetrics, so the second call's values replace the first.
        if (sdkInt >= 30) {
            getDisplay().getRealMetrics(displayMetrics);
        } else {
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        }
        displayMetrics.scaledDensity = configuration.fontScale * displayMetrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, displayMetrics);
        PrefsStore store = AppSettings.getInstance();
        String styleKey = StringDecryptor.decrypt("ScKit-f9658a09c488a1f42f0d411fad7aa7fd",
                "ScKit-75ae6cacaca19b8a");
        String defaultStyle = StringDecryptor.decrypt("ScKit-40d1f584e2ba006ac9c253bcc70eaefe",
                "ScKit-098fbd8a2300d78c");
        // A missing style value falls back to defaultStyle, so with nothing stored the default
        // layout is used.
        boolean isDefaultStyle = store.getString(styleKey, defaultStyle).equals(defaultStyle);
        String fifthStyle = StringDecryptor.decrypt("ScKit-db2c377f6600ccc9237b47a56b078f54",
                "ScKit-098fbd8a2300d78c");
        String thirdStyle = StringDecryptor.decrypt("ScKit-f36d34611e4a5830895ac4fa44e3e494",
                "ScKit-098fbd8a2300d78c");
        String fourthStyle = StringDecryptor.decrypt("ScKit-65d53197d60301a61ff5b37609a46573",
                "ScKit-098fbd8a2300d78c");
        // Styles are tested in the order default, 2, 3, 4, 5. Any other stored value also gets the
        // default layout, and the sizing code below then takes its last branch, which serves every
        // style except three and five.
        if (isDefaultStyle) {
            setContentView(R.layout.activity_categories);
        } else if (StringUtils.matches(styleKey, defaultStyle,
                StringDecryptor.decrypt("ScKit-08e780fda36285c5c52c43fa71d9d8b0",
                "ScKit-4cd6176a3a3d3818"))) {
            setContentView(R.layout.activity_categories_style2);
        } else if (StringUtils.matches(styleKey, defaultStyle, thirdStyle)) {
            setContentView(R.layout.activity_categories_style3);
        } else if (StringUtils.matches(styleKey, defaultStyle, fourthStyle)) {
            setContentView(R.layout.activity_categories_style4);
        } else if (StringUtils.matches(styleKey, defaultStyle, fifthStyle)) {
            setContentView(R.layout.activity_categories_style5);
        } else {
            setContentView(R.layout.activity_categories);
        }
        // Display cutouts exist from API 28. WindowHelper.applyCutoutMode edits the attributes,
        // which take effect only once they are written back with setAttributes.
        if (sdkInt >= 28) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            WindowHelper.applyCutoutMode(attributes);
            getWindow().setAttributes(attributes);
        }
        IntentFilter intentFilter = new IntentFilter(StringDecryptor.decrypt("ScKit-7d274a5758b6e3602e8c0b0c7b700c1f",
                "ScKit-4cd6176a3a3d3818"));
        // networkReceiver is assigned before registration so onDestroy can unregister the same
        // object.
        ScreenReceiver receiver = new ScreenReceiver(this, 1);
        networkReceiver = receiver;
        CategoriesActivity activity = this.self;
        // API 33 and above registers through ContextCompat; older versions call
        // registerReceiver directly.
        if (sdkInt >= 33) {
            ContextCompat.registerReceiver(activity, receiver, intentFilter);
        } else {
            registerReceiver(receiver, intentFilter);
        }
        // prefs must be assigned before any method that reads it runs, and onResume, refreshLayout
        // and the callbacks all read it.
        this.prefs = activity.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        // The package name goes into a static field and, after Encrypt.encrypt, into prefs on
        // every creation, replacing the previous value.
        packageName = getApplicationContext().getPackageName();
        SharedPreferences.Editor editor = prefsEditor = this.prefs.edit();
        String encryptedName = Encrypt.encrypt(packageName);
        editor.putString(StringDecryptor.decrypt("ScKit-308fabcb8a1215347ddeaf75d8746b4e",
                "ScKit-4cd6176a3a3d3818"), encryptedName);
        prefsEditor.apply();
        prefsEditor.commit();
        cacheHelper = new AccountEpisodeDbHelper(activity, 0);
        new CacheDbHelper(activity, 1);
        String codeKey = StringDecryptor.decrypt("ScKit-9fc9eafc033efedc1161b2eecd8a72a1",
                "ScKit-4cd6176a3a3d3818");
        // The code value is copied into the AppSettings store only when prefs hold it; otherwise
        // the store keeps what it had.
        boolean hasCode = prefs.contains(codeKey);
        String codeStoreKey = StringDecryptor.decrypt("ScKit-31ac7c1b6d530a7b797b43bb645128cf",
                "ScKit-d63857bdec2fdf27");
        if (hasCode) {
            AppSettings.getInstance().putString(codeStoreKey, this.prefs.getString(codeKey, null));
        }
        startupTask = new CacheStore(activity);
        new CacheDbHelper(activity, 0);
        (logoImage = (ImageView) findViewById(R.id.categories_logo)).setVisibility(View.GONE);
        (adBannerContainer = (FrameLayout) findViewById(R.id.categories_ad_banner)).setVisibility(View.GONE);
        favoritesButton = (ImageButton) findViewById(R.id.categories_favorites_button);
        radioButton = (ImageButton) findViewById(R.id.categories_radio_button);
        liveTvButton = (ImageButton) findViewById(R.id.categories_live_tv_button);
        vodButton = (ImageButton) findViewById(R.id.categories_vod_button);
        recordingsButton = (ImageButton) findViewById(R.id.categories_recordings_button);
        catchupButton = (ImageButton) findViewById(R.id.categories_catchup_button);
        seriesButton = (ImageButton) findViewById(R.id.categories_series_button);
        settingsButton = (ImageButton) findViewById(R.id.categories_settings_button);
        accountButton = (ImageButton) findViewById(R.id.categories_account_button);
        supportButton = (ImageButton) findViewById(R.id.categories_support_button);
        epgButton = (ImageButton) findViewById(R.id.categories_epg_button);
        searchButton = (ImageButton) findViewById(R.id.categories_search_button);
        guideButton = (ImageButton) findViewById(R.id.categories_guide_button);
        languageButton = (ImageButton) findViewById(R.id.language_button);
        playlistButton = (ImageButton) findViewById(R.id.categories_playlist_button);
        sport_btn = (ImageButton) findViewById(R.id.categories_sport_button);
        logoutButton = (ImageButton) findViewById(R.id.prev_logout_button);
        updateButton = (ImageButton) findViewById(R.id.categories_update_button);
        // The ten main buttons start hidden so none shows before refreshLayout runs in onResume.
        radioButton.setVisibility(View.GONE);
        liveTvButton.setVisibility(View.GONE);
        vodButton.setVisibility(View.GONE);
        recordingsButton.setVisibility(View.GONE);
        catchupButton.setVisibility(View.GONE);
        seriesButton.setVisibility(View.GONE);
        settingsButton.setVisibility(View.GONE);
        accountButton.setVisibility(View.GONE);
        supportButton.setVisibility(View.GONE);
        updateButton.setVisibility(View.GONE);
        messageText = (TextView) findViewById(R.id.account_expiry_text);
        expiryText = (TextView) findViewById(R.id.header_title_text);
        titleText = (TextView) findViewById(R.id.header_subtitle_text);
        adContainer = (FrameLayout) findViewById(R.id.categories_ad_container);
        String languageKey = StringDecryptor.decrypt("ScKit-c34e8121ffc78eac98ddf88348346a56",
                "ScKit-d63857bdec2fdf27");
        // The language value is copied only when it equals one expected string; any other stored
        // value leaves the store unchanged.
        if (prefs.contains(languageKey)) {
            String language = this.prefs.getString(languageKey, null);
            String expectedLanguage = StringDecryptor.decrypt("ScKit-7ee0da3a0f0dba881c483680ad9646a4",
                    "ScKit-0d046d5dfcf046cd");
            if (language.equals(expectedLanguage)) {
                AppSettings.getInstance().putString(StringDecryptor.decrypt("ScKit-507045a75898050d9c65e8158459d562",
                        "ScKit-0d046d5dfcf046cd"), expectedLanguage);
            }
        }
        String playlistKey = StringDecryptor.decrypt("ScKit-6012681156dc1b39f67b33230b235329",
                "ScKit-0d046d5dfcf046cd");
        boolean hasPlaylistKey = prefs.contains(playlistKey);
        String flagValue = StringDecryptor.decrypt("ScKit-49b799aa831500f8070baf7d5f76d8af",
                "ScKit-0d046d5dfcf046cd");
        // These flag checks only hide buttons and never show one, so a button's starting
        // visibility comes from the layout. contains is tested before getString, so a missing key
        // never reaches equals.
        if (hasPlaylistKey && this.prefs.getString(playlistKey, null).equals(flagValue)) {
            playlistButton.setVisibility(View.GONE);
        }
        String epgKey = StringDecryptor.decrypt("ScKit-d73c20b16289af76548280a320fe2b0b",
                "ScKit-baab44f392645b5d");
        if (prefs.contains(epgKey) && this.prefs.getString(epgKey, null).equals(flagValue)) {
            epgButton.setVisibility(View.GONE);
        }
        // EPG is hidden when either of two keys holds its hiding value: flagValue for the first
        // key and altFlagValue for this one.
        String epgAltKey = StringDecryptor.decrypt("ScKit-1c82d3c23c805e7660d3f05650ef4959",
                "ScKit-baab44f392645b5d");
        boolean hasEpgAltKey = prefs.contains(epgAltKey);
        String altFlagValue = StringDecryptor.decrypt("ScKit-331784e25b2a4ca157511d3f96b22a85",
                "ScKit-baab44f392645b5d");
        if (hasEpgAltKey && this.prefs.getString(epgAltKey, null).equals(altFlagValue)) {
            epgButton.setVisibility(View.GONE);
        }
        String languageButtonKey = StringDecryptor.decrypt("ScKit-3fe828237c6845e05de01ffdba08dd20",
                "ScKit-baab44f392645b5d");
        if (prefs.contains(languageButtonKey) && this.prefs.getString(languageButtonKey, null).equals(flagValue)) {
            languageButton.setVisibility(View.GONE);
        }
        String searchKey = StringDecryptor.decrypt("ScKit-c87d3b6c5a7790183381ecb770e6fbfa",
                "ScKit-d1f9b4e7b1eab9bc");
        if (prefs.contains(searchKey) && this.prefs.getString(searchKey, null).equals(flagValue)) {
            searchButton.setVisibility(View.GONE);
        }
        String guideKey = StringDecryptor.decrypt("ScKit-26395cbef671bd8f578445235dba033b",
                "ScKit-d1f9b4e7b1eab9bc");
        if (prefs.contains(guideKey) && this.prefs.getString(guideKey, null).equals(flagValue)) {
            guideButton.setVisibility(View.GONE);
        }
        String adModeKey = StringDecryptor.decrypt("ScKit-6b99809b279badd1188da179bee08e6f",
                "ScKit-d1f9b4e7b1eab9bc");
        String adModeDefault = StringDecryptor.decrypt("ScKit-da4d653043a9e6eab2bc1770ea392c52",
                "ScKit-f4428b6fc74e1b97");
        String localAdValue = StringDecryptor.decrypt("ScKit-ad33c340e856475f3d80966be4300071",
                "ScKit-f4428b6fc74e1b97");
        // The server lookup and the status chain below run only when the ad mode is not the local
        // value. With the local value, adConfig stays null and MobileAds later uses localAdValue
        // directly.
        if (!StringUtils.matches(adModeKey, adModeDefault, localAdValue)) {
            // cacheHelper must already be built above, because it is handed to AppShortcuts.savedServer here.
            adConfig = AppShortcuts.savedServer(codeStoreKey,
                    StringDecryptor.decrypt("ScKit-463bbe5a7536cbd6b8e1a3b080c5c7a7",
                    "ScKit-f4428b6fc74e1b97"), cacheHelper);
            PrefsStore labelStore = AppSettings.getInstance();
            // The saved server's name, username, password and url are copied into the AppSettings
            // store as stored. The username is also passed through Encrypt.decrypt below for the
            // status tests.
            String label = adConfig.name;
            labelStore.putString(StringDecryptor.decrypt("ScKit-a5daa92f98a11b5772b57353287edcd1",
                    "ScKit-f4428b6fc74e1b97"), label);
            PrefsStore tokenStore = AppSettings.getInstance();
            String token = adConfig.username;
            tokenStore.putString(StringDecryptor.decrypt("ScKit-59de46ef190ead433a6e682063e2eea36413513a821cf516f72adb21a111542e",
                    "ScKit-39cf654f06632fb0"), token);
            PrefsStore keyStore = AppSettings.getInstance();
            String key = adConfig.password;
            keyStore.putString(StringDecryptor.decrypt("ScKit-c39123d2b9456c4ee9da85579e0fb0d8a83cec722c30082a8592569e1e868b6d",
                    "ScKit-39cf654f06632fb0"), key);
            PrefsStore valueStore = AppSettings.getInstance();
            String value = adConfig.url;
            valueStore.putString(StringDecryptor.decrypt("ScKit-762fe020c72fe9e92e37b28f18481aabbb9a52136c112e296824a18f5a78a021",
                    "ScKit-39cf654f06632fb0"), value);
            String decryptedToken = Encrypt.decrypt(adConfig.username);
            prefsEditor = this.prefs.edit();
            String statusKey = StringDecryptor.decrypt("ScKit-0a6be010674ae6fc9a2e2e09b4965352b8293550a0236144ffcf00d99b3ddd78",
                    "ScKit-39cf654f06632fb0");
            boolean hasStatus = prefs.contains(statusKey);
            String statusDefault = StringDecryptor.decrypt("ScKit-f825d904843a74ab98cf70ed00a604d3",
                    "ScKit-848475aaee4da07e");
            // When the status key exists, the five tests run in order. The first whose pref equals
            // the decrypted username and whose server name contains its marker writes its status,
            // and later tests are skipped. If none matches, the status stays as it was. Each pref
            // read here must exist, because equals is called on the result.
            if (hasStatus) {
                if (this.prefs.getString(StringDecryptor.decrypt("ScKit-4e8b1ee4488432368fa05b769ed94973",
                        "ScKit-848475aaee4da07e"), null).equals(decryptedToken)
                        && adConfig.name.contains(StringDecryptor.decrypt("ScKit-7a3bd6edd9e029e83f9c82128c8000d1",
                        "ScKit-848475aaee4da07e"))) {
                    prefsEditor.putString(statusKey, statusDefault);
                } else if (this.prefs.getString(StringDecryptor.decrypt("ScKit-aa09c33f17b382127b091351e62825f8",
                        "ScKit-848475aaee4da07e"), null).equals(decryptedToken)
                        && adConfig.name.contains(StringDecryptor.decrypt("ScKit-c56ad65a7ba203e750eae40cc6b8687a",
                        "ScKit-7bee54a20db42911"))) {
                    prefsEditor.putString(statusKey,
                            StringDecryptor.decrypt("ScKit-46c6e270e78da2538e1e1e004381f548",
                            "ScKit-7bee54a20db42911"));
                } else if (this.prefs.getString(StringDecryptor.decrypt("ScKit-16dc3c335fab93cad21b5f090f476731",
                        "ScKit-7bee54a20db42911"), null).equals(decryptedToken)
                        && adConfig.name.contains(StringDecryptor.decrypt("ScKit-32f5df28d430267fc86b7e6b7bd597ab",
                        "ScKit-7bee54a20db42911"))) {
                    prefsEditor.putString(statusKey,
                            StringDecryptor.decrypt("ScKit-4ece5ccf24c0ab16c9448188bac2545d",
                            "ScKit-1000097df6540c9b"));
                } else if (this.prefs.getString(StringDecryptor.decrypt("ScKit-952082a6ed0555acf48be1227a450dc7",
                        "ScKit-1000097df6540c9b"), null).equals(decryptedToken)
                        && adConfig.name.contains(StringDecryptor.decrypt("ScKit-c26c68dcbfb42415269e38edf754f2c2",
                        "ScKit-1000097df6540c9b"))) {
                    prefsEditor.putString(statusKey,
                            StringDecryptor.decrypt("ScKit-17ba5422cbac34280ce6f6f60a6ea40f",
                            "ScKit-1000097df6540c9b"));
                } else if (this.prefs.getString(StringDecryptor.decrypt("ScKit-19c6d33aa28ce75f9c21345a20169218",
                        "ScKit-3a9644791676d8ab"), null).equals(decryptedToken)
                        && adConfig.name.contains(StringDecryptor.decrypt("ScKit-9658f54dba747600f87e3931f1ca0b40",
                        "ScKit-3a9644791676d8ab"))) {
                    prefsEditor.putString(statusKey,
                            StringDecryptor.decrypt("ScKit-284dabad2bab8e09ea8c78f31d5e5a71",
                            "ScKit-3a9644791676d8ab"));
                }
            } else {
                // With no status stored yet, the default is written without running any of the
                // tests.
                prefsEditor.putString(statusKey, statusDefault);
            }
            prefsEditor.apply();
            prefsEditor.commit();
        }
        HorizontalScrollView scrollView = (HorizontalScrollView) findViewById(R.id.categories_scroll);
        DisplayMetrics screenMetrics = new DisplayMetrics();
        if (sdkInt >= 30) {
            getDisplay().getRealMetrics(screenMetrics);
        } else {
            getWindowManager().getDefaultDisplay().getMetrics(screenMetrics);
            getWindowManager().getDefaultDisplay().getRealMetrics(screenMetrics);
        }
        screenHeight = screenMetrics.heightPixels;
        screenWidth = screenMetrics.widthPixels;
        // Pixels per density-independent pixel, e.g. 1.5 at 240 dpi and 0.75 at 120 dpi.
        densityScale = screenMetrics.densityDpi / 160f;
        // Refills the same metrics object from the default display; only the two real-size fields
        // are read after this.
        getWindowManager().getDefaultDisplay().getRealMetrics(screenMetrics);
        realScreenHeight = screenMetrics.heightPixels;
        realScreenWidth = screenMetrics.widthPixels;
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) (avatarImage = (ImageView) findViewById(R.id.header_logo_image))
                .getLayoutParams();
        // screenHeight / 3 is integer division done before widening to double. For a height of
        // 1080: third 360, avatar 180 by 180, top margin (int)43.2 = 43. For 1000 the third is
        // 333, not 333.33.
        double thirdHeight = screenHeight / 3;
        layoutParams.width = layoutParams.height = (int) (thirdHeight * 0.5);
        layoutParams.setMargins(0, (int) (thirdHeight * 0.12), 0, 0);
        avatarImage.setLayoutParams(layoutParams);
        // For a height of 1080: smallIconSize is 1080 / 13 = 83 and smallTextSize is (int)124.5 =
        // 124.
        smallTextSize = (int) ((smallIconSize = screenHeight / 13) * 1.5);
        // Style three at height 1080: largeIconWidth 270 and largeIconHeight 310, mainIconSize 450
        // and mainIconHeight 517, compactIconSize 108 and compactIconHalf 135. The grid size
        // copies the compact pair, 108 by 135.
        if (StringUtils.matches(styleKey, defaultStyle, thirdStyle)) {
            int height = screenHeight;
            double quarter = largeIconWidth = height / 4;
            largeIconHeight = (int) (quarter * 1.15);
            double mainSize = height / 2.4;
            mainIconSize = (int) mainSize;
            mainIconHeight = (int) (mainSize * 1.15);
            int compact = compactIconSize = (int) (0.4 * quarter);
            int half = compactIconHalf = (int) (quarter * 0.5);
            gridIconWidth = compact;
            gridIconHeight = half;
        } else if (StringUtils.matches(styleKey, defaultStyle, fifthStyle)) {
            int height = screenHeight;
            double mainSize = height / 2.5;
            mainIconSize = (int) mainSize;
            mainIconHeight = (int) (mainSize * 1.15);
            int quarter = height / 4;
            largeIconWidth = quarter;
            double quarterSize = quarter;
            int tall = largeIconHeight = (int) (1.15 * quarterSize);
            gridIconWidth = quarter;
            gridIconHeight = tall;
            compactIconSize = (int) (0.4 * quarterSize);
            compactIconHalf = (int) (quarterSize * 0.5);
        } else {
            // Every other style at height 1000: the third is 333, so largeIconWidth, mainIconSize
            // and gridIconWidth are 333, the three heights are (int)382.95 = 382, compactIconSize
            // is 133 and compactIconHalf 166.
            int third = screenHeight / 3;
            largeIconWidth = third;
            double thirdSize = third;
            int tall = (int) (1.15 * thirdSize);
            largeIconHeight = tall;
            mainIconSize = third;
            mainIconHeight = tall;
            gridIconWidth = third;
            gridIconHeight = tall;
            compactIconSize = (int) (0.4 * thirdSize);
            compactIconHalf = (int) (thirdSize * 0.5);
        }
        // Banner slot of 320x50 density-independent pixels
        LinearLayout.LayoutParams adBannerContainerParams = (LinearLayout.LayoutParams) adBannerContainer.getLayoutParams();
        float scale = densityScale;
        // For example a 3x screen gives 150 by 960 pixels and a 1.5x screen 75 by 480.
        adBannerContainerParams.height = (int) (scale * 50);
        adBannerContainerParams.width = (int) (scale * 320);
        adBannerContainer.setLayoutParams(adBannerContainerParams);
        // Each button below is made square from one size, so only the width-type fields are
        // applied here: live TV uses mainIconSize, radio gridIconWidth, and VOD and recordings
        // largeIconWidth.
        LinearLayout.LayoutParams liveTvButtonParams = (LinearLayout.LayoutParams) liveTvButton.getLayoutParams();
        liveTvButtonParams.width = liveTvButtonParams.height = mainIconSize;
        liveTvButton.setLayoutParams(liveTvButtonParams);
        LinearLayout.LayoutParams radioButtonParams = (LinearLayout.LayoutParams) radioButton.getLayoutParams();
        radioButtonParams.width = radioButtonParams.height = gridIconWidth;
        radioButton.setLayoutParams(radioButtonParams);
        LinearLayout.LayoutParams vodButtonParams = (LinearLayout.LayoutParams) vodButton.getLayoutParams();
        vodButtonParams.width = vodButtonParams.height = largeIconWidth;
        vodButton.setLayoutParams(vodButtonParams);
        LinearLayout.LayoutParams recordingsButtonParams = (LinearLayout.LayoutParams) recordingsButton.getLayoutParams();
        recordingsButtonParams.width = recordingsButtonParams.height = largeIconWidth;
        recordingsButton.setLayoutParams(recordingsButtonParams);
        FrameLayout.LayoutParams adContainerParams = (FrameLayout.LayoutParams) adContainer.getLayoutParams();
        // The height is a third of the screen by integer division, times 0.6; a height of 1000
        // gives (int)(333 * 0.6) = 199.
        adContainerParams.height = (int) (screenHeight / 3 * 0.6);
        adContainer.setLayoutParams(adContainerParams);
        LinearLayout.LayoutParams catchupButtonParams = (LinearLayout.LayoutParams) catchupButton.getLayoutParams();
        // Catch-up, series, favorites, settings, account and support all share compactIconSize,
        // which is 108 pixels for style three at height 1080.
        catchupButtonParams.width = catchupButtonParams.height = compactIconSize;
        catchupButton.setLayoutParams(catchupButtonParams);
        LinearLayout.LayoutParams seriesButtonParams = (LinearLayout.LayoutParams) seriesButton.getLayoutParams();
        seriesButtonParams.width = seriesButtonParams.height = compactIconSize;
        seriesButton.setLayoutParams(seriesButtonParams);
        LinearLayout.LayoutParams favoritesButtonParams = (LinearLayout.LayoutParams) favoritesButton.getLayoutParams();
        favoritesButtonParams.width = favoritesButtonParams.height = compactIconSize;
        favoritesButton.setLayoutParams(favoritesButtonParams);
        LinearLayout.LayoutParams settingsButtonParams = (LinearLayout.LayoutParams) settingsButton.getLayoutParams();
        settingsButtonParams.width = settingsButtonParams.height = compactIconSize;
        settingsButton.setLayoutParams(settingsButtonParams);
        LinearLayout.LayoutParams accountButtonParams = (LinearLayout.LayoutParams) accountButton.getLayoutParams();
        accountButtonParams.width = accountButtonParams.height = compactIconSize;
        accountButton.setLayoutParams(accountButtonParams);
        LinearLayout.LayoutParams supportButtonParams = (LinearLayout.LayoutParams) supportButton.getLayoutParams();
        supportButtonParams.width = supportButtonParams.height = compactIconSize;
        supportButton.setLayoutParams(supportButtonParams);
        LinearLayout.LayoutParams epgButtonParams = (LinearLayout.LayoutParams) epgButton.getLayoutParams();
        // The small row of EPG, search, guide, language, playlist, sport and logout buttons shares
        // smallIconSize, a thirteenth of the screen height.
        epgButtonParams.width = epgButtonParams.height = smallIconSize;
        epgButton.setLayoutParams(epgButtonParams);
        LinearLayout.LayoutParams searchButtonParams = (LinearLayout.LayoutParams) searchButton.getLayoutParams();
        searchButtonParams.width = searchButtonParams.height = smallIconSize;
        searchButton.setLayoutParams(searchButtonParams);
        LinearLayout.LayoutParams guideButtonParams = (LinearLayout.LayoutParams) guideButton.getLayoutParams();
        guideButtonParams.width = guideButtonParams.height = smallIconSize;
        guideButton.setLayoutParams(guideButtonParams);
        LinearLayout.LayoutParams languageButtonParams = (LinearLayout.LayoutParams) languageButton.getLayoutParams();
        languageButtonParams.width = languageButtonParams.height = smallIconSize;
        languageButton.setLayoutParams(languageButtonParams);
        LinearLayout.LayoutParams playlistButtonParams = (LinearLayout.LayoutParams) playlistButton.getLayoutParams();
        playlistButtonParams.width = playlistButtonParams.height = smallIconSize;
        playlistButton.setLayoutParams(playlistButtonParams);
        LinearLayout.LayoutParams sportButtonParams = (LinearLayout.LayoutParams) sport_btn.getLayoutParams();
        sportButtonParams.width = sportButtonParams.height = smallIconSize;
        sport_btn.setLayoutParams(sportButtonParams);
        LinearLayout.LayoutParams logoutButtonParams = (LinearLayout.LayoutParams) logoutButton.getLayoutParams();
        logoutButtonParams.width = logoutButtonParams.height = smallIconSize;
        logoutButton.setLayoutParams(logoutButtonParams);
        // Tints the logout icon opaque white using the source-atop mode that setColorFilter(int)
        // applies.
        logoutButton.setColorFilter(Color.argb(255, 255, 255, 255));
        LinearLayout.LayoutParams updateButtonParams = (LinearLayout.LayoutParams) updateButton.getLayoutParams();
        // The update button is the only button that is not square: its height is largeIconWidth
        // and its width two thirds of the screen height, 720 for a height of 1080.
        updateButtonParams.height = largeIconWidth;
        updateButtonParams.width = (int) (screenHeight / 1.5);
        updateButton.setLayoutParams(updateButtonParams);
        // The pattern comes from StringDecryptor.decrypt. The date is formatted once here, with
        // the default locale current at that moment.
        currentDate = (dateFormat = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-07e91e1d26ee0e9818bc06f01e3fb64d19829507fda725a638a12be25b687db3",
                "ScKit-a1bb9ebb2142fb36"))).format(new Date());
        // Each HomeMenuListener and FocusChangeListener is told its role by a number, and the click
        // and focus numbers for a button differ. Reordering or reusing a number changes which
        // action a button triggers.
        liveTvButton.setOnClickListener(new HomeMenuListener(this, 5));
        liveTvButton.setOnFocusChangeListener(new FocusChangeListener(this, 10));
        radioButton.setOnClickListener(new HomeMenuListener(this, 13));
        radioButton.setOnFocusChangeListener(new FocusChangeListener(this, 14));
        vodButton.setOnClickListener(new HomeMenuListener(this, 14));
        vodButton.setOnFocusChangeListener(new FocusChangeListener(this, 15));
        recordingsButton.setOnClickListener(new HomeMenuListener(this, 15));
        recordingsButton.setOnFocusChangeListener(new FocusChangeListener(this, 16));
        seriesButton.setOnClickListener(new HomeMenuListener(this, 16));
        seriesButton.setOnFocusChangeListener(new FocusChangeListener(this, 0));
        updateButton.setOnClickListener(new HomeMenuListener(this, 0));
        updateButton.setOnFocusChangeListener(new FocusChangeListener(this, 1));
        catchupButton.setOnClickListener(new HomeMenuListener(this, 1));
        catchupButton.setOnFocusChangeListener(new FocusChangeListener(this, 2));
        favoritesButton.setOnClickListener(new HomeMenuListener(this, 2));
        favoritesButton.setOnFocusChangeListener(new FocusChangeListener(this, 3));
        settingsButton.setOnClickListener(new HomeMenuListener(this, 3));
        settingsButton.setOnFocusChangeListener(new FocusChangeListener(this, 4));
        accountButton.setOnClickListener(new HomeMenuListener(this, 4));
        accountButton.setOnFocusChangeListener(new FocusChangeListener(this, 5));
        supportButton.setOnClickListener(new HomeMenuListener(this, 6));
        supportButton.setOnFocusChangeListener(new FocusChangeListener(this, 6));
        searchButton.setOnClickListener(new HomeMenuListener(this, 7));
        searchButton.setOnFocusChangeListener(new FocusChangeListener(this, 7));
        epgButton.setOnClickListener(new HomeMenuListener(this, 8));
        epgButton.setOnFocusChangeListener(new FocusChangeListener(this, 8));
        guideButton.setOnClickListener(new HomeMenuListener(this, 9));
        guideButton.setOnFocusChangeListener(new FocusChangeListener(this, 9));
        languageButton.setOnClickListener(new HomeMenuListener(this, 10));
        languageButton.setOnFocusChangeListener(new FocusChangeListener(this, 11));
        playlistButton.setOnClickListener(new HomeMenuListener(this, 11));
        playlistButton.setOnFocusChangeListener(new FocusChangeListener(this, 12));
        logoutButton.setOnClickListener(new HomeMenuListener(this, 12));
        logoutButton.setOnFocusChangeListener(new FocusChangeListener(this, 13));
        sport_btn.setOnClickListener(new HomeMenuListener(this, 17));
        sport_btn.setOnFocusChangeListener(new FocusChangeListener(this, 17));
        String inAppKey = StringDecryptor.decrypt("ScKit-c9419f1523531b6cfc719231421830fc",
                "ScKit-f895601d7a80d39f");
        boolean hasInApp = prefs.contains(inAppKey);
        String inAppStoreKey = StringDecryptor.decrypt("ScKit-0740115698958c7fbb4ee58cdc375322a76d19e50eb5c83dbcba39ae1fab5145",
                "ScKit-f895601d7a80d39f");
        // A missing in-app flag is treated as set: flagValue is written to prefs and the same
        // existsValue is stored as when the flag already held flagValue. Only a different stored
        // value stores the other constant.
        if (!hasInApp) {
            prefsEditor = this.prefs.edit();
            prefsEditor.putString(inAppKey, flagValue);
            prefsEditor.apply();
            prefsEditor.commit();
            AppSettings.getInstance().putString(inAppStoreKey, existsValue);
        } else if (this.prefs.getString(inAppKey, null).equals(flagValue)) {
            AppSettings.getInstance().putString(inAppStoreKey, existsValue);
        } else {
            AppSettings.getInstance().putString(inAppStoreKey,
                    StringDecryptor.decrypt("ScKit-ed8bba2ce0167f8d2c60700230aa238c",
                    "ScKit-6252552ceb6ae5ac"));
        }
        // The id is copied into the AppSettings store only when prefs hold it.
        if (this.prefs.contains(idKey)) {
            PrefsStore idStore = AppSettings.getInstance();
            String string = this.prefs.getString(idKey, null);
            idStore.putString(StringDecryptor.decrypt("ScKit-8fb3f81c6b6bec99b69304e02b63c2259e523de34959705e946b4cfe4f925769",
                    "ScKit-6252552ceb6ae5ac"), string);
        }
        // Here the VPN background is set only when a VPN is active; onResume sets it either way on
        // every resume.
        if (VpnStatus.isVPNActive()) {
            languageButton.setBackgroundResource(R.drawable.language_button_vpn_on);
        }
        // Runs only when the user-info key holds altFlagValue. It sets Config.dialogShown and
        // constructs a TextRequest with this activity as its first two arguments. An exception
        // from that constructor is logged, and the block continues.
        if (this.prefs.contains(userInfoKey) && this.prefs.getString(userInfoKey, null).equals(altFlagValue)) {
            Config.dialogShown = true;
            String message = StringDecryptor.decrypt("ScKit-97530fa192289c342c2e33c8beff7210857cc32c7e36a3af5501b08436bca95bb893c6d56250418d5834dd5acfacd99f",
                    "ScKit-6252552ceb6ae5ac");
            try {
                new TextRequest(this, this,
                        StringDecryptor.decrypt("ScKit-2ddbb0f8f2c0eeefd749a4d58c26295b",
                        "ScKit-368327ced0646246"), message);
            } catch (Exception e) {
                Log.d(StringDecryptor.decrypt("ScKit-4ed440094fab4e39afc824b9376a341f",
                        "ScKit-368327ced0646246"),
                        StringDecryptor.decrypt("ScKit-08f0e9b284a12a473b772e3b9d1232de41e95917a53bb548ae783a1069291965d0b1530654c98b817a4f6591d002f651975b88aff1c79a468537b8c868882435",
                        "ScKit-368327ced0646246"));
            }
            // The one-element arrays are passed by reference to PermissionThreadTask, and onCreate
            // does not read them after starting that thread.
            String[] selected = {""};
            AdvertisingIdClient.Info[] holders = {null};
            getIntent().getExtras();
            boolean flagEnabled = PlatformCheck.permissionsAtInstall();
            String selectedKey = StringDecryptor.decrypt("ScKit-a089262375c7d5930c17c8079870dc8c",
                    "ScKit-9563141f46cea60d");
            // The stored selection is re-saved synchronously when PlatformCheck.permissionsAtInstall() is true or when the
            // check returns nonzero. Otherwise a background thread handles it, and onCreate
            // continues without waiting.
            if (flagEnabled) {
                saveSelectedValue(selected[0] = this.prefs.getString(selectedKey, null));
            } else if (PermissionChecker.instance.check(activity, PermissionChecker.requiredPermission) == 0) {
                new Thread(new PermissionThreadTask(this, holders, selected, 28)).start();
            } else {
                saveSelectedValue(selected[0] = this.prefs.getString(selectedKey, null));
            }
        }
        // Mobile ads are initialized only when advertKey is present and not flagValue. The local
        // mode passes localAdValue; otherwise adConfig's password goes through Encrypt.decrypt
        // first. adConfig is non-null here because it was filled under the same mode test, and a
        // null result there would already have thrown.
        if (this.prefs.contains(advertKey) && !this.prefs.getString(advertKey, null).equals(flagValue)) {
            if (StringUtils.matches(adModeKey, adModeDefault, localAdValue)) {
                MobileAds.initialize(activity, localAdValue);
            } else {
                String adUnit = Encrypt.decrypt(adConfig.password);
                MobileAds.initialize(activity, adUnit);
            }
        }
        // Runs only while the download key is absent. The public Movies directory path is stored
        // as the download location together with a second fixed value, and mkdir creates only the
        // last path level. Any exception skips both writes, so the key stays absent and the
        // attempt repeats on the next onCreate.
        if (!this.prefs.contains(downloadKey)) {
            try {
                String path = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES));
                File file = new File(path);
                if (!file.exists()) {
                    file.mkdir();
                }
                SharedPreferences.Editor downloadEditor = this.prefs.edit();
                downloadEditor.putString(downloadKey, path);
                downloadEditor.putString(StringDecryptor.decrypt("ScKit-8f6133e2eb6aa837d6a5b96efd8147bf755e997ca4da908d9f08620d7c503e9f",
                        "ScKit-29788b5072dcf100"),
                        StringDecryptor.decrypt("ScKit-d4776e2e5596efb35f5ca2de04daaafe33f0ca263852272dc160e8b153e72467",
                        "ScKit-275c6c143e806cb3"));
                downloadEditor.apply();
                downloadEditor.commit();
            } catch (Exception e) {}
        }
        // Started after every value above is in prefs and in the AppSettings store.
        startupTask.start();
    }

    @Override
    public final void onPause() {
        // onStop repeats the banner pause and the false written here. onResume writes true, so
        // that setting is true only from a resume until the next pause or stop.
        super.onPause();
        pauseAdView();
        AppSettings.getInstance().putBoolean(StringDecryptor.decrypt("ScKit-90914ddae57009b63acd83a59772ab6bc04b0b76c07683e69a458163f71afce2",
                "ScKit-4e9cf5d44f7119a4"), false);
    }

    @Override
    public final void onResume() {
        // The banner is resumed before the layout refresh below, which creates it only once.
        super.onResume();
        String adKey = StringDecryptor.decrypt("ScKit-e6d1ed90d3d6c67eb29ed8e947c652ec",
                "ScKit-4e9cf5d44f7119a4");
        // Uses the same key and value test as pauseAdView, so the banner is resumed under exactly
        // the condition in which it is paused.
        if (prefs.contains(adKey) && this.prefs.getString(adKey, null)
                .equals(StringDecryptor.decrypt("ScKit-4d85ded0e8185ee9a8792368395daa6c",
                "ScKit-4e9cf5d44f7119a4"))) {
            BaseAdView banner = this.adView;
            if (banner != null) {
                banner.resume();
            }
        }
        AppSettings.getInstance().putBoolean(StringDecryptor.decrypt("ScKit-90914ddae57009b63acd83a59772ab6bc04b0b76c07683e69a458163f71afce2",
                "ScKit-4e9cf5d44f7119a4"), true);
        int sdkInt = Build.VERSION.SDK_INT;
        // From API 33 the layout is refreshed with no permission check. From 23 to 32 it is
        // refreshed only when PermissionStatus.check returns 0. Otherwise the permission is
        // requested with request code 2, refreshLayout does not run on this resume, and the
        // buttons keep their current visibility. Below 23 it always runs.
        if (sdkInt >= 33) {
            refreshLayout();
        } else if (sdkInt >= 23) {
            if (PermissionStatus.check(this) == 0) {
                refreshLayout();
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{StringDecryptor.decrypt("ScKit-4cad15d52ed36ffa84470d086b2a0cdad908ca5e6c5d7f94b0bc4df6e60c73045611f78f8d1806c4fe34722892f2f00a",
                        "ScKit-4e9cf5d44f7119a4")}, 2);
            }
        } else {
            refreshLayout();
        }
        // Set again on every resume so the language button background follows the current VPN
        // state.
        if (VpnStatus.isVPNActive()) {
            languageButton.setBackgroundResource(R.drawable.language_button_vpn_on);
        } else {
            languageButton.setBackgroundResource(R.drawable.language_button_vpn_off);
        }
        Context context = this.self;
        // Asks Methods.startServiceIfNotRunning to start OTRServices on each resume.
        Methods.startServiceIfNotRunning(context, OTRServices.class);
        Configuration configuration = getBaseContext().getResources().getConfiguration();
        // The stored language must exist, because new Locale(null) throws NullPointerException.
        // The locale is applied after refreshLayout, so strings that method fetched in this pass
        // were looked up before the change. Locale.setDefault changes the default for the whole
        // process.
        Locale locale = new Locale(this.prefs.getString(StringDecryptor.decrypt("ScKit-5cabdc4b76a6e52be35aed2dd583001d",
                "ScKit-4e9cf5d44f7119a4"), null));
        Locale.setDefault(locale);
        configuration.locale = locale;
        getBaseContext().getResources()
                .updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
        BroadcastReceiver broadcastReceiver = this.packageReceiver;
        // The flag keeps the local receiver registered at most once, however many times onResume
        // runs; onDestroy clears it after unregistering.
        if (!packageReceiverRegistered) {
            LocalBroadcastManager.getInstance(this)
                    .registerReceiver(broadcastReceiver,
                    new IntentFilter(StringDecryptor.decrypt("ScKit-4b959b8fb1ed56f4fa5c71cee6cafe9d47ad3862f657a23e326161a1484593a25ee9bd72ab920cf64845fb44407558ae",
                    "ScKit-4e9cf5d44f7119a4")));
            packageReceiverRegistered = true;
        }
        String codeKey = StringDecryptor.decrypt("ScKit-603be6bc83a8fc7c8c63410da77664dc",
                "ScKit-4e9cf5d44f7119a4");
        if (prefs.contains(codeKey)) {
            PrefsStore store = AppSettings.getInstance();
            // The code is lowercased without locale rules before it is copied.
            String code = this.prefs.getString(codeKey, null).toLowerCase(Locale.ROOT);
            store.putString(StringDecryptor.decrypt("ScKit-70ba1a88cb77a1b6f6a470d4c799ff9f0be4063adcbfe41c6ce458e2a2170a18",
                    "ScKit-4e9cf5d44f7119a4"), code);
        }
        // When this key exists, a HomeMenuTask runs on a new thread with 21. Otherwise
        // routeToUpdateScreen opens an update screen, and this repeats on every resume while the
        // key is absent.
        if (this.prefs.contains(StringDecryptor.decrypt("ScKit-5f2a819da9ebd7d4763458c46d4a05118494caec654d7f230d6d50f61760b500",
                "ScKit-4e9cf5d44f7119a4"))) {
            new Thread(new androidx.activity.HomeMenuTask(this, 21)).start();
        } else {
            routeToUpdateScreen();
        }
        if (!AN().equals(context.getString(R.string.app_title))) {}
    }

    @Override
    public final void onStop() {
        super.onStop();
        pauseAdView();
        AppSettings.getInstance().putBoolean(StringDecryptor.decrypt("ScKit-90914ddae57009b63acd83a59772ab6bc04b0b76c07683e69a458163f71afce2",
                "ScKit-4e9cf5d44f7119a4"), false);
    }

    @Override
    public final void onDestroy() {
        // networkReceiver was registered on every path of onCreate, so it is always unregistered
        // here. The local receiver is unregistered only if onResume registered it, and the banner
        // is destroyed only if refreshLayout created it.
        super.onDestroy();
        unregisterReceiver(networkReceiver);
        if (packageReceiverRegistered) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(packageReceiver);
            packageReceiverRegistered = false;
        }
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus gain. The bars are hidden unless Methods.isMatchingModel and
        // Methods.isTelevisionMode are both true.
        if (hasFocus && (!Methods.isMatchingModel() || !Methods.isTelevisionMode(self))) {
            // Hide the status and navigation bars
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // From API 30 the insets controller hides both bar types. getInsetsController can
                // return null, and then only prepareWindow runs.
                WindowInsetsHelper.prepareWindow(getWindow());
                if (getWindow().getInsetsController() != null) {
                    getWindow().getInsetsController()
                            .hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    WindowInsetsHelper.configureController(getWindow().getInsetsController());
                }
            } else {
                // Older versions use setSystemUiVisibility. Each call replaces the whole flag set,
                // so the second value is the one that stays in effect.
                getWindow().getDecorView().setSystemUiVisibility(4098);
                getWindow().getDecorView().setSystemUiVisibility(3846);
            }
        }
    }

    private static String AN() {
        return "";
    }

    public static String gan() {
        return "";
    }
}
