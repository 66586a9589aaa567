/*
 * Shows a screen of channels: it sizes its panels from the display, copies saved settings and
 * server details into the shared AppSettings store, and then starts ChannelLoadTask instances. The
 * task's constructor overload is picked by a cast null marker or an int. Loading starts at once on
 * API 33 and up, below API 23, or when PermissionStatus.check returns 0. Otherwise a permission is
 * requested, and onRequestPermissionsResult calls loadContent if it is granted. Public static
 * fields such as gridView, listView, items and viewMode hold state that outlives one instance and
 * that other classes can reach. The lifecycle methods work as pairs: onResume sets a shared
 * boolean, registers the receiver once and starts a ClockThread; onPause stops that thread;
 * onDestroy unregisters the receiver, resets viewMode and closes the four database helpers.
 */
package com.quarovel.xc;

import insets.WindowInsetsHelper;

import channels.ContentRowAdapter;
import channels.ButtonClickListener;
import channels.ChannelLoadTask;
import channels.ChannelsMarker;
import channels.DetailsMarker;
import channels.ItemLongClickListener;
import channels.ListingMarker;
import channels.ReloadMarker;
import channels.RetryMarker;

import data.AccountEpisodeDbHelper;
import data.CacheDbHelper;
import data.CacheStore;

import markers.HeaderMarker;

import model.SavedEntry;
import model.ServerInfo;

import permissions.PermissionStatus;

import settings.AppSettings;

import prefs.PrefsStore;

import text.StringUtils;

import worker.ClockThread;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quarovel.util.Config;
import com.quarovel.util.DisplayInfo;
import com.quarovel.util.Methods;
import com.google.android.gms.internal.ads.AppShortcuts;

import receiver.ChannelReceiver;
import listeners.DialogOkListener;
import listeners.ItemClickListener;

import handlers.DialogCancelListener;
import handlers.SearchActionListener;

import java.util.ArrayList;
import java.util.HashMap;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

public class ChannelListActivity extends Activity {
    /**
     * onCreate fills these from DisplayInfo as unscaled sizes, and the layout code multiplies them
     * by scaleFactor to get pixel values.
     */
    public static int screenWidth;
    public static int screenHeight;
    /**
     * Density from DisplayInfo.getDensity; every panel size in onCreate is multiplied by it, so a
     * value of 2 doubles each computed width, height and margin.
     */
    public static float scaleFactor;
    /**
     * Static, but each onCreate reassigns it from findViewById, so it points at the views of the
     * most recently created instance and keeps that reference after the instance is destroyed.
     */
    public static GridView gridView;
    public static ListView listView;
    /**
     * Static list that onCreate replaces with a new empty list through this.items, so a new
     * instance drops the previous contents.
     */
    public static ArrayList items;
    public static String THEME = StringDecryptor.decrypt("ScKit-5131b83bb75120cd3db1464c6adcdadd", "ScKit-10367203c36ac5ca");
    /**
     * Set in the static block, read in onCreate to pick the favourite button background, possibly
     * overwritten there, and reset in onDestroy; as a static it carries over between instances.
     */
    public static String viewMode;
    /** The kind of list the last opened item came from; the player reads it. */
    public static String currentSource = "";
    /**
     * Created once per process in the static block; nothing in this class replaces it.
     */
    public static ArrayList pendingItems;
    public static boolean isReady;
    /**
     * Final, so its single assignment in the static block from Methods.getImageSizeKb() is the
     * only value it ever has.
     */
    public static final String logoIcon;
    /**
     * Set to INVISIBLE when a permission request is pending or refused, since no load runs in
     * those cases.
     */
    public ProgressBar progressBar;
    public ArrayList categories;
    public ArrayList channels;
    /**
     * Read by AppShortcuts.savedServer in onCreate to build settings; closed in onDestroy.
     */
    public AccountEpisodeDbHelper dataStore;
    /**
     * Source of the entries shown by showSavedList through getAll; closed in onDestroy.
     */
    public CacheStore channelDatabase;
    /**
     * Built with CacheDbHelper mode 1, while favoriteStore uses mode 0; only that int tells the
     * two stores apart here.
     */
    public CacheDbHelper historyStore;
    public CacheDbHelper favoriteStore;
    /**
     * Stays null unless the StringUtils.matches test in onCreate returns false, which is when it
     * is loaded from dataStore.
     */
    public ServerInfo settings;
    public ImageButton searchButton;
    public ImageButton prevButton;
    public ImageButton nextButton;
    public ImageButton favButton;
    public ImageButton menuButton;
    public TextView titleText;
    public TextView subtitleText;
    public TextView expiryText;
    public EditText searchInput;
    public FrameLayout leftPanel;
    public FrameLayout headerPanel;
    public FrameLayout searchPanel;
    public FrameLayout loadingPanel;
    /**
     * A fresh ClockThread is created on each onResume; the field is null while the activity is
     * paused or destroyed.
     */
    public ClockThread workerThread;
    public FrameLayout resultsPanel;
    public Button cancelButton;
    public Button confirmButton;
    public ListView resultList;
    public SharedPreferences prefs;
    /**
     * Always the same object as this; it is used where a Context is needed and lets the static
     * helpers reach the activity through their parameter.
     */
    public final ChannelListActivity self = this;
    public ArrayList allItems = new ArrayList();
    public ArrayList selectedItems = new ArrayList();
    public String baseUrl;
    public String query;
    public String category;
    public String targetUrl;
    public String sourceUrl;
    public String selectedCategory;
    /**
     * Decides which side of the grid gets the 20-unit gap in onCreate.
     */
    public boolean isRtl;
    /**
     * Built once in the constructor so the same object that onResume registers can be unregistered
     * in onDestroy; LocalBroadcastManager matches receivers by instance.
     */
    public final ChannelReceiver connectivityReceiver;
    /** True from the registration in onResume until the removal in onDestroy. */
    public boolean receiverRegistered;

    static {
        StringDecryptor.decrypt("ScKit-7fab36d8bd17e405a9b41f247a249058", "ScKit-10367203c36ac5ca");
        // Default mode for the whole process; onDestroy writes a value back to this field when an
        // instance is torn down.
        viewMode = StringDecryptor.decrypt("ScKit-ae9c128e1d3bb27234730cd1adac3a61", "ScKit-10367203c36ac5ca");
        pendingItems = new ArrayList();
        isReady = false;
        logoIcon = Methods.getImageSizeKb();
    }

    public ChannelListActivity() {
        // baseUrl and category start with the same string; onCreate later replaces category with a
        // value from the launching intent.
        String initial = this.baseUrl = StringDecryptor.decrypt("ScKit-3fd5ba911512a9f1bfc709a1e3f4e656", "ScKit-10367203c36ac5ca");
        this.query = "";
        this.category = initial;
        // targetUrl and sourceUrl start with the same value through a chained assignment.
        this.sourceUrl = this.targetUrl = StringDecryptor.decrypt("ScKit-7433398aa4b62971e7424600e5aa3162", "ScKit-10367203c36ac5ca");
        this.selectedCategory = StringDecryptor.decrypt("ScKit-2e048d5496b56cdfe436683972c767e4", "ScKit-10367203c36ac5ca");
        this.isRtl = false;
        this.connectivityReceiver = new ChannelReceiver(this, 14);
    }

    /**
     * Lists the entries saved in channelDatabase in the results panel and wires click and
     * long-click handling on them. It is static and works on the passed instance, so that instance
     * must already have been through onCreate; otherwise resultsPanel and resultList are still
     * null.
     */
    public static void showSavedList(ChannelListActivity channelListActivity) {
        new ArrayList();
        ArrayList saved = channelListActivity.channelDatabase.getAll();
        ArrayList savedRows = new ArrayList();
        // Each SavedEntry becomes one HashMap holding its label, value and detail under three
        // fixed keys. List order is kept, so row n of the adapter is entry n of getAll.
        for (int i = 0; i < saved.size(); ++i) {
            HashMap savedRow = new HashMap();
            savedRow.put(StringDecryptor.decrypt("ScKit-828fa23f2ce2b473a0b6c142cadd8e55", "ScKit-10367203c36ac5ca"), ((SavedEntry) saved.get(i)).label);
            savedRow.put(StringDecryptor.decrypt("ScKit-f3b99f8c2ac6a52f4e15fece12be6e76", "ScKit-10367203c36ac5ca"), ((SavedEntry) saved.get(i)).value);
            savedRow.put(StringDecryptor.decrypt("ScKit-023db199efb57c1afc4a6629c7392fea", "ScKit-10367203c36ac5ca"), ((SavedEntry) saved.get(i)).detail);
            savedRows.add(savedRow);
        }
        // The panel is shown even when getAll returns no entries; the list is then simply empty.
        channelListActivity.resultsPanel.setVisibility(View.VISIBLE);
        ContentRowAdapter adapter = new ContentRowAdapter(0, channelListActivity.self, savedRows);
        channelListActivity.resultList.setAdapter(adapter);
        channelListActivity.resultList.setFocusable(true);
        // Focus goes to the confirm button rather than the list, although both are made focusable.
        channelListActivity.confirmButton.setFocusable(true);
        channelListActivity.confirmButton.requestFocus();
        // The adapter and both listeners share the same savedRows list, so a clicked position
        // refers to the same map in each of them.
        channelListActivity.resultList.setOnItemClickListener(new ItemClickListener(2, channelListActivity, savedRows));
        channelListActivity.resultList.setOnItemLongClickListener(new ItemLongClickListener(channelListActivity, savedRows, 0));
    }

    /**
     * Starts one ChannelLoadTask whose constructor is chosen from a stored setting. ReloadMarker,
     * RetryMarker and the int 6 pick three different constructors. The int-6 task runs whenever no
     * marker branch is taken.
     */
    public static void startLoading(ChannelListActivity channelListActivity) {
        Log.d(StringDecryptor.decrypt("ScKit-c1c8d8420b8db3fa1967b9bb525d0eea", "ScKit-46c95ea1676431a7"), StringDecryptor.decrypt("ScKit-df6e35b66b860b6b9d9618bbb6c6d1324b971777a4774d39b7cd8b378e45aa6e", "ScKit-46c95ea1676431a7"));
        PrefsStore store = AppSettings.getInstance();
        final String mainServer = StringDecryptor.decrypt("ScKit-cb029c74cd4ce7ac62a4c748781cfac2", "ScKit-46c95ea1676431a7");
        final String microServer = StringDecryptor.decrypt("ScKit-c797cb939b14a12688772e24016f2cec", "ScKit-46c95ea1676431a7");
        // getString uses mainServer as the key and microServer as the default, so a missing key
        // yields the default, this first test fails and the outer else runs. The marker branches
        // are reached only when the stored value differs from the default and all three matches
        // calls return false.
        if (!store.getString(mainServer, microServer).equals(microServer)
                && !StringUtils.matches(mainServer, microServer, StringDecryptor.decrypt("ScKit-fb5666d1ecc03e85c737b08d3bfdc0b9", "ScKit-46c95ea1676431a7"))
                && !StringUtils.matches(mainServer, microServer, StringDecryptor.decrypt("ScKit-c6b980214a8c8167eb1eec998280844f", "ScKit-46c95ea1676431a7"))
                && !StringUtils.matches(mainServer, microServer, StringDecryptor.decrypt("ScKit-1a30e969c5f2fc239c8e54c4e7d2870b", "ScKit-46c95ea1676431a7"))) {
            // The first matching test wins; if neither marker test matches, the int-6 task runs as
            // in the outer else.
            if (StringUtils.matches(mainServer, microServer, StringDecryptor.decrypt("ScKit-2900a28ef1e41209c8cc0f9587f4aa63", "ScKit-46c95ea1676431a7"))) {
                new ChannelLoadTask(channelListActivity, (ReloadMarker) null).execute(new Void[0]);
            } else if (StringUtils.matches(mainServer, microServer, StringDecryptor.decrypt("ScKit-e3e08e594ddedb8072d12c5d282045b1", "ScKit-46c95ea1676431a7"))) {
                new ChannelLoadTask(channelListActivity, (RetryMarker) null).execute(new Void[0]);
            } else {
                new ChannelLoadTask(channelListActivity, 6).execute(new Void[0]);
            }
        } else {
            new ChannelLoadTask(channelListActivity, 6).execute(new Void[0]);
        }
    }

    /**
     * Asks for confirmation before a favourite is added. The OK listener receives the store and
     * addurl and performs the action; the cancel listener only receives the dialog.
     */
    public static void showConfirmDialog(ChannelListActivity channelListActivity, CacheStore store, final String addurl) {
        Context context = channelListActivity.self;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null);
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        ((TextView) AppShortcuts.setDialogContent(dialog.getWindow(), new ColorDrawable(Color.parseColor(StringDecryptor.decrypt("ScKit-bc663c20d53ad914d79f4420187ef7d3", "ScKit-46c95ea1676431a7"))), dialog, view, R.id.dialog_message)).setText(R.string.add_favourite_confirm);
        Button okButton = (Button) view.findViewById(R.id.dialog_ok_button);
        okButton.setText(context.getString(R.string.dialog_ok));
        // The int 1 selects which action DialogOkListener runs; the dialog is passed in so the
        // listener can act on it.
        okButton.setOnClickListener(new DialogOkListener(channelListActivity, dialog, store, addurl, 1));
        Button dismissButton = (Button) view.findViewById(R.id.dialog_cancel_button);
        dismissButton.setText(context.getString(R.string.dialog_cancel));
        dismissButton.setOnClickListener(new DialogCancelListener(5, channelListActivity, dialog));
        // show is called last, so the texts and listeners are already in place when the dialog
        // appears.
        dialog.show();
    }

    // The null marker argument selects which load the task performs.
    public final void loadContent() {
        // The same two strings as in startLoading are passed to each StringUtils.matches call.
        final String mainServer = StringDecryptor.decrypt("ScKit-cb029c74cd4ce7ac62a4c748781cfac2", "ScKit-46c95ea1676431a7");
        final String microServer = StringDecryptor.decrypt("ScKit-c797cb939b14a12688772e24016f2cec", "ScKit-46c95ea1676431a7");
        // This branch is the only one that leaves loadingPanel as it is; every other branch hides
        // it before starting tasks. Each pair of tasks is started one after the other, and nothing
        // here waits for the first to finish.
        if (StringUtils.matches(mainServer, microServer, microServer)) {
            new ChannelLoadTask(this, (Object) null).execute(new Void[0]);
            new ChannelLoadTask(this, (ChannelsMarker) null).execute(new Void[0]);
        } else if (!StringUtils.matches(mainServer, microServer, StringDecryptor.decrypt("ScKit-fb5666d1ecc03e85c737b08d3bfdc0b9", "ScKit-46c95ea1676431a7"))
                && !StringUtils.matches(mainServer, microServer, StringDecryptor.decrypt("ScKit-c6b980214a8c8167eb1eec998280844f", "ScKit-46c95ea1676431a7"))
                && !StringUtils.matches(mainServer, microServer, StringDecryptor.decrypt("ScKit-1a30e969c5f2fc239c8e54c4e7d2870b", "ScKit-46c95ea1676431a7"))) {
            if (StringUtils.matches(mainServer, microServer, StringDecryptor.decrypt("ScKit-2900a28ef1e41209c8cc0f9587f4aa63", "ScKit-46c95ea1676431a7"))) {
                this.loadingPanel.setVisibility(View.GONE);
                new ChannelLoadTask(this, (HeaderMarker) null).execute(new Void[0]);
                new ChannelLoadTask(this, (DetailsMarker) null).execute(new Void[0]);
            } else if (StringUtils.matches(mainServer, microServer, StringDecryptor.decrypt("ScKit-e3e08e594ddedb8072d12c5d282045b1", "ScKit-46c95ea1676431a7"))) {
                this.loadingPanel.setVisibility(View.GONE);
                // The constructor that takes only the activity runs here; it differs from every
                // overload chosen by a marker.
                new ChannelLoadTask(this).execute(new Void[0]);
                new ChannelLoadTask(this, (ListingMarker) null).execute(new Void[0]);
            } else {
                this.loadingPanel.setVisibility(View.GONE);
                new ChannelLoadTask(this, (ChannelsMarker) null).execute(new Void[0]);
            }
        } else {
            this.loadingPanel.setVisibility(View.GONE);
            new ChannelLoadTask(this, (Object) null).execute(new Void[0]);
            new ChannelLoadTask(this, (ChannelsMarker) null).execute(new Void[0]);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // fontScale is forced to 1.0 and scaledDensity is set to density, so sp text sizes ignore
        // the system font setting. For example, with a fontScale of 1.3 and a density of 2,
        // scaledDensity becomes 2.0 instead of 2.6.
        Configuration configuration = this.getResources().getConfiguration();
        configuration.fontScale = 1.0F;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            this.getDisplay().getRealMetrics(displayMetrics);
        } else {
            this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // getRealMetrics writes over the values that getMetrics just filled in, so the full
            // display size is what stays in displayMetrics.
            this.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        }
        displayMetrics.scaledDensity = configuration.fontScale * displayMetrics.density;
        // This runs before setContentView, so the inflated layout is measured with the forced font
        // scale.
        this.getBaseContext().getResources().updateConfiguration(configuration, displayMetrics);
        setContentView(R.layout.activity_channel_list);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The attributes are changed by WindowHelper.applyCutoutMode and then passed back
            // through setAttributes, which is what applies the change to the window.
            WindowManager.LayoutParams windowParams = this.getWindow().getAttributes();
            compat.WindowHelper.applyCutoutMode(windowParams);
            this.getWindow().setAttributes(windowParams);
        }

        DisplayInfo displayInfo = new DisplayInfo(this.self);
        ChannelListActivity.screenWidth = (int) displayInfo.heightDp;
        ChannelListActivity.screenHeight = (int) displayInfo.widthDp;
        // From here on, sizes in this method are unscaled values multiplied by scaleFactor.
        ChannelListActivity.scaleFactor = displayInfo.getDensity();
        AppSettings.getInstance().getString(StringDecryptor.decrypt("ScKit-242aa99264044b0fd0604f293a15a38c", "ScKit-93022ab2f4347ec5"), StringDecryptor.decrypt("ScKit-207ad1aa00380faebc017234b6665414", "ScKit-93022ab2f4347ec5"));
        // Private SharedPreferences named by Config.BUNDLE_ID; the direction, category and server
        // checks below all read this file.
        this.prefs = this.self.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        // All four stores are opened here and closed only in onDestroy, so they stay open for the
        // life of the activity.
        this.channelDatabase = new CacheStore(this.self);
        this.dataStore = new AccountEpisodeDbHelper(this, 0);
        this.historyStore = new CacheDbHelper(this.self, 1);
        this.favoriteStore = new CacheDbHelper(this.self, 0);
        // 1 is View.LAYOUT_DIRECTION_RTL. When the decor view is already right-to-left, the stored
        // preference is not checked at all.
        if (this.getWindow().getDecorView().getLayoutDirection() == 1) {
            this.isRtl = true;
        } else if (this.prefs.contains(StringDecryptor.decrypt("ScKit-fbf0798cac4e555d90be461d93c83cce", "ScKit-93022ab2f4347ec5"))) {
            // When the key is present, its value forces the layout direction either way, and isRtl
            // follows it.
            if (this.prefs.getString(StringDecryptor.decrypt("ScKit-fbf0798cac4e555d90be461d93c83cce", "ScKit-93022ab2f4347ec5"), null).equals(StringDecryptor.decrypt("ScKit-e42e1a78256b5c0525875cca006c7ae5", "ScKit-93022ab2f4347ec5"))) {
                this.getWindow().getDecorView().setLayoutDirection(1);
                this.isRtl = true;
            } else {
                this.getWindow().getDecorView().setLayoutDirection(0);
                this.isRtl = false;
            }
        }
        // Copies a value from the activity's preferences into AppSettings under a different key,
        // but only when the key exists.
        if (this.prefs.contains(StringDecryptor.decrypt("ScKit-09d74233cf81980046a01904872ca236", "ScKit-93022ab2f4347ec5"))) {
            AppSettings.getInstance().putString(StringDecryptor.decrypt("ScKit-c2ff8ffbb8b27931ac090c3aaf914e36", "ScKit-93022ab2f4347ec5"), this.prefs.getString(StringDecryptor.decrypt("ScKit-09d74233cf81980046a01904872ca236", "ScKit-93022ab2f4347ec5"), null));
        }
        // When this test returns false, the saved server is read from dataStore and its url, port,
        // username and password are published to AppSettings under separate keys.
        if (!StringUtils.matches(StringDecryptor.decrypt("ScKit-b44c13ed41ced7d947492be5927a6ced", "ScKit-93022ab2f4347ec5"), StringDecryptor.decrypt("ScKit-c7627bfb0f82678e9978de671aef7773", "ScKit-73ac13ad07cdb597"), StringDecryptor.decrypt("ScKit-884d2ec27e143e3572f0dbfede94b234", "ScKit-73ac13ad07cdb597"))) {
            this.settings = AppShortcuts.savedServer(StringDecryptor.decrypt("ScKit-c7c3d6d50caab38e194aca1536d2893e", "ScKit-73ac13ad07cdb597"), StringDecryptor.decrypt("ScKit-a27915eed2254d8caa1e24d0137f6cb7", "ScKit-73ac13ad07cdb597"), this.dataStore);
            AppSettings.getInstance().putString(StringDecryptor.decrypt("ScKit-de4146bc7048b829285abf0b004cd901", "ScKit-73ac13ad07cdb597"), this.settings.url);
            AppSettings.getInstance().putString(StringDecryptor.decrypt("ScKit-31d8fdc0ab500b3f7d7a8ef94afbec2f961fdf7457619cf33232b0328dcdd252", "ScKit-73ac13ad07cdb597"), this.settings.port);
            AppSettings.getInstance().putString(StringDecryptor.decrypt("ScKit-044624313444d128da37a6070268bc8eccb4cab93e886c740b9238133deda009", "ScKit-73ac13ad07cdb597"), this.settings.username);
            AppSettings.getInstance().putString(StringDecryptor.decrypt("ScKsm-8f93s97b7127j88w6j48698n1453z3mc8b1u9748y05m9m422jo613941672kw50", "ScKit-73ac13ad07cdb597"), this.settings.password);
        }
        // Assigns the static list through the instance, which discards the list of any earlier
        // instance.
        this.items = new ArrayList();
        this.progressBar = this.findViewById(R.id.loading_spinner);
        this.gridView = this.findViewById(R.id.channel_list_grid);
        this.listView = this.findViewById(R.id.channel_list_list);
        this.titleText = this.findViewById(R.id.header_title_text);
        this.subtitleText = this.findViewById(R.id.header_subtitle_text);
        this.expiryText = this.findViewById(R.id.channel_list_expiry_text);
        this.leftPanel = this.findViewById(R.id.channel_list_left_panel);
        this.headerPanel = this.findViewById(R.id.channel_list_header_panel);
        this.loadingPanel = this.findViewById(R.id.channel_list_loading_panel);
        this.searchInput = this.findViewById(R.id.channel_list_search_input);
        this.searchInput.setFocusable(true);
        // The search panel starts hidden; onResume opens the soft keyboard only while it is shown.
        this.searchPanel = this.findViewById(R.id.channel_list_search_panel);
        this.searchPanel.setVisibility(View.GONE);
        this.prevButton = this.findViewById(R.id.prev_logout_button);
        this.nextButton = this.findViewById(R.id.channel_list_next_button);
        this.searchButton = this.findViewById(R.id.channel_list_search_button);
        this.favButton = this.findViewById(R.id.channel_list_fav_button);
        this.menuButton = this.findViewById(R.id.channel_list_menu_button);
        // Hidden by default; the AppSettings check below shows it only when the stored value
        // equals one specific string.
        this.menuButton.setVisibility(View.GONE);
        this.resultsPanel = this.findViewById(R.id.channel_list_results_panel);
        this.cancelButton = this.findViewById(R.id.channel_list_results_cancel_button);
        this.confirmButton = this.findViewById(R.id.channel_list_results_ok_button);
        this.resultList = this.findViewById(R.id.channel_list_results_list);
        this.resultsPanel.setVisibility(View.GONE);
        // The int given to ButtonClickListener selects the action; 0 through 6 are assigned to the
        // seven controls in this method.
        this.cancelButton.setOnClickListener(new ButtonClickListener(this, 0));
        this.confirmButton.setOnClickListener(new ButtonClickListener(this, 1));
        if (AppSettings.getInstance().getString(StringDecryptor.decrypt("ScKit-6fa0fb36528dfaf87dff070334d1ff5f", "ScKit-46285a29cfd50ff0"), StringDecryptor.decrypt("ScKit-2022a405ec9a0113e23430d96b3c33d9", "ScKit-46285a29cfd50ff0")).equals(StringDecryptor.decrypt("ScKit-8215436250cca5192819e15a77e2cba0", "ScKit-46285a29cfd50ff0"))) {
            this.menuButton.setVisibility(View.VISIBLE);
        }
        // getExtras returns null for an intent without extras, so this activity must be started
        // with extras or this line throws.
        this.category = this.getIntent().getExtras().getString(StringDecryptor.decrypt("ScKit-14044152b43b0031c830c67d479fa05a", "ScKit-46285a29cfd50ff0"));
        // selectedCategory keeps its constructor value unless the stored preference equals the
        // string it is set to here.
        if (this.prefs.contains(StringDecryptor.decrypt("ScKit-24aa5bce04f632d2a238f78d4b08d356", "ScKit-46285a29cfd50ff0")) && this.prefs.getString(StringDecryptor.decrypt("ScKit-9c32c575c6f4a0ad2c12b4343672788d", "ScKit-5d32907957679124"), null).equals(StringDecryptor.decrypt("ScKit-1d41d6a763dc7732cec2bd16cfc51eb7", "ScKit-5d32907957679124"))) {
            this.selectedCategory = StringDecryptor.decrypt("ScKit-1d41d6a763dc7732cec2bd16cfc51eb7", "ScKit-5d32907957679124");
        }
        this.searchButton.setOnClickListener(new ButtonClickListener(this, 2));
        // When viewMode equals either of the first two strings, the button gets the off drawable;
        // when it equals the third, it gets the on drawable; any other value leaves the background
        // from the layout.
        if (!viewMode.equals(StringDecryptor.decrypt("ScKit-902e22289fa9feb1799eb222a7339933", "ScKit-5d32907957679124")) && !viewMode.equals(StringDecryptor.decrypt("ScKit-3a30af9579e2edb6d04e6f80e8129dd6", "ScKit-5d32907957679124"))) {
            if (viewMode.equals(StringDecryptor.decrypt("ScKit-ea944329efaeb068bab6bba82a2597ac", "ScKit-5d32907957679124"))) {
                this.favButton.setBackground(ContextCompat.getDrawable(this.self, R.drawable.fav_button_on));
            }
        } else {
            this.favButton.setBackground(ContextCompat.getDrawable(this.self, R.drawable.fav_button_off));
        }
        // viewMode is overwritten only after the button has been styled, so the background
        // reflects the earlier value.
        if (StringUtils.matches(StringDecryptor.decrypt("ScKit-12b25d54eca92b0d906b418ddbef9b94", "ScKit-5d32907957679124"), StringDecryptor.decrypt("ScKit-3dbfee4b508f0d68852b5e3006764606", "ScKit-5d32907957679124"), StringDecryptor.decrypt("ScKit-6621f62ae7824be701b5fa9dacedd9b9", "ScKit-fa89bcd19ef0cf6b")) || StringUtils.matches(StringDecryptor.decrypt("ScKit-c2de9d07b627172f0a040b7055b6117c", "ScKit-fa89bcd19ef0cf6b"), StringDecryptor.decrypt("ScKit-3bc21af96d26fd93de8722a010683468", "ScKit-fa89bcd19ef0cf6b"), StringDecryptor.decrypt("ScKit-c79faeeecee583edff2d2790968f8772", "ScKit-fa89bcd19ef0cf6b"))) {
            viewMode = StringDecryptor.decrypt("ScKit-b569471bb8a97477ad43f28853b41a59", "ScKit-fa89bcd19ef0cf6b");
        }
        this.favButton.setOnClickListener(new ButtonClickListener(this, 3));
        this.menuButton.setOnClickListener(new ButtonClickListener(this, 4));
        this.nextButton.setOnClickListener(new ButtonClickListener(this, 5));
        this.prevButton.setOnClickListener(new ButtonClickListener(this, 6));
        // Editor actions such as the keyboard's search key in the input go to SearchActionListener
        // with mode 2.
        this.searchInput.setOnEditorActionListener(new SearchActionListener(this, 2));
        ImageView headerLogo = this.findViewById(R.id.header_logo_image);
        // The side panel gets a quarter of screenHeight and the grid three quarters. For example,
        // with screenHeight 960: catW is 240 and listW is 720.
        int catW = (int) (0.25D * ChannelListActivity.screenHeight);
        int listW = (int) (0.75D * ChannelListActivity.screenHeight);
        int catIconSize = ChannelListActivity.screenWidth / 9;
        // Integer division rounds down: with screenWidth 540, catIconSize is 60 and
        // searchBarHeight is 67.
        int searchBarHeight = ChannelListActivity.screenWidth / 8;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.expiryText.getLayoutParams();
        layoutParams.width = CategoriesActivity.screenWidth / 4;
        this.expiryText.setLayoutParams(layoutParams);
        FrameLayout.LayoutParams headerLogoParams = (FrameLayout.LayoutParams) headerLogo.getLayoutParams();
        // The logo is square: with catIconSize 60 and scaleFactor 2, both width and height are 120
        // pixels.
        headerLogoParams.width = (int) (catIconSize * ChannelListActivity.scaleFactor);
        headerLogoParams.height = headerLogoParams.width;
        headerLogo.setLayoutParams(headerLogoParams);
        FrameLayout.LayoutParams headerParams = (FrameLayout.LayoutParams) this.headerPanel.getLayoutParams();
        // With searchBarHeight 67 and scaleFactor 2, the header is 134 pixels tall; the side
        // panel, grid and results panel use the same value as their top margin.
        headerParams.height = (int) (searchBarHeight * ChannelListActivity.scaleFactor);
        this.headerPanel.setLayoutParams(headerParams);
        FrameLayout.LayoutParams leftPanelLayout = (FrameLayout.LayoutParams) this.leftPanel.getLayoutParams();
        // With catW 240 and scaleFactor 2, the side panel is 480 pixels wide.
        leftPanelLayout.width = (int) ((float) catW * ChannelListActivity.scaleFactor);
        leftPanelLayout.setMargins(0, (int) (searchBarHeight * ChannelListActivity.scaleFactor), 0, 0);
        this.leftPanel.setLayoutParams(leftPanelLayout);
        FrameLayout.LayoutParams gridLayout = (FrameLayout.LayoutParams) this.gridView.getLayoutParams();
        // Width is listW scaled minus a scaled 20: 720 × 2 − 20 × 2 = 1400 pixels.
        gridLayout.width = (int) ((float) listW * ChannelListActivity.scaleFactor - 20.0F * ChannelListActivity.scaleFactor);
        // setMargins takes left, top, right, bottom, so the 20-unit gap goes on the left in
        // right-to-left layout and on the right otherwise. The top margin is the header height
        // plus 10 scaled units, for example 134 + 20 = 154.
        if (this.isRtl) {
            gridLayout.setMargins((int) (20.0F * ChannelListActivity.scaleFactor), (int) (searchBarHeight * ChannelListActivity.scaleFactor + 10.0F * ChannelListActivity.scaleFactor), 0, 0);
        } else {
            gridLayout.setMargins(0, (int) (searchBarHeight * ChannelListActivity.scaleFactor + 10.0F * ChannelListActivity.scaleFactor), (int) (20.0F * ChannelListActivity.scaleFactor), 0);
        }
        this.gridView.setLayoutParams(gridLayout);
        // About 6.2 columns fit the unscaled width: 720 / 6.2 × 2 = 232.26, which is cut to 232
        // pixels.
        this.gridView.setColumnWidth((int) ((double) listW / 6.2D * (double) ChannelListActivity.scaleFactor));
        FrameLayout.LayoutParams resultsPanelParams = (FrameLayout.LayoutParams) this.resultsPanel.getLayoutParams();
        resultsPanelParams.setMargins(0, (int) (searchBarHeight * ChannelListActivity.scaleFactor), 0, 0);
        if (Config.MODE.equals(StringDecryptor.decrypt("ScKit-c48178595293b5dc99c52e78f5fe5dee", "ScKit-be0a0346f6fc0ecf")) && !StringDecryptor.decrypt("ScKit-eb49aca7765c55a7a28fb25905ecf165", "ScKit-be0a0346f6fc0ecf").equals(this.prefs.getString(StringDecryptor.decrypt("ScKit-f85f344fe050610f0ff2e4db03dc1e7e", "ScKit-be0a0346f6fc0ecf"), null)) && !"".equals(this.prefs.getString(StringDecryptor.decrypt("ScKit-c0fc972697d8143952679b9a134b491f", "ScKit-89682504550bee0a"), null))) {
            StringDecryptor.decrypt("ScKit-c4e2f5ef330aed22c7abb7b4ab29901e", "ScKit-89682504550bee0a").equals(this.prefs.getString(StringDecryptor.decrypt("ScKit-c0fc972697d8143952679b9a134b491f", "ScKit-89682504550bee0a"), null));
        }

        if (!expectedPackageName().equals(this.self.getApplicationContext().getPackageName())) {
        }

        // From API 33 the content loads without a runtime permission check; below API 23 there are
        // no runtime permissions, so it loads at once as well.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.loadContent();
        } else {
            String grantedLog = StringDecryptor.decrypt("ScKit-4fd46647b93a76d62d1b408a57d00fe4b431db6bfd37dd679222537e9f57a67f", "ScKit-89682504550bee0a");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String permission = StringDecryptor.decrypt("ScKit-7c0e1dbd8ad036ce002a8b295f14f67edcdac952a02899fb116ee45f1eb748829e388c4e37462ae1773561a89835ba38", "ScKit-89682504550bee0a");
                int status = PermissionStatus.check(this);
                // 0 is PackageManager.PERMISSION_GRANTED.
                if (status == 0) {
                    Log.v(StringDecryptor.decrypt("ScKit-42d57c1e832716ae0d57a0b2fe5391eb", "ScKit-89682504550bee0a"), grantedLog);
                    this.loadContent();
                } else {
                    Log.v(StringDecryptor.decrypt("ScKit-42d57c1e832716ae0d57a0b2fe5391eb", "ScKit-89682504550bee0a"), StringDecryptor.decrypt("ScKit-e14667ac3555779ad56699a5f7c3964ef1611d408ec1c0d893699c21f623b665", "ScKit-89682504550bee0a"));
                    this.progressBar.setVisibility(View.INVISIBLE);
                    // Request code 2 matches the first case in onRequestPermissionsResult; the
                    // spinner is hidden while the system dialog is up.
                    ActivityCompat.requestPermissions(this, new String[]{permission}, 2);
                }
            } else {
                Log.v(StringDecryptor.decrypt("ScKit-42d57c1e832716ae0d57a0b2fe5391eb", "ScKit-89682504550bee0a"), grantedLog);
                this.loadContent();
            }
        }

    }

    @Override
    public final void onPause() {
        super.onPause();
        // This flag is true only between onResume and the next onPause, onStop or onDestroy.
        AppSettings.getInstance().putBoolean(StringDecryptor.decrypt("ScKit-c56eab41bcf7c583cd554d1a7c3e7483c45a0dd8c98d2f1ec5a13c4c17fae85b1e2cfd9ab28c874d7eb7d43b56d078e1", "ScKit-fb8f03a2ef7f7fc1"), false);
        // onResume starts a new ClockThread every time. Stopping and clearing it here keeps two
        // from running after a pause and resume.
        if (this.workerThread != null) {
            this.workerThread.interrupt();
            this.workerThread = null;
        }

    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
        AppSettings.getInstance().putBoolean(StringDecryptor.decrypt("ScKit-c56eab41bcf7c583cd554d1a7c3e7483c45a0dd8c98d2f1ec5a13c4c17fae85b1e2cfd9ab28c874d7eb7d43b56d078e1", "ScKit-fb8f03a2ef7f7fc1"), false);
        // Hides the loading panel so that it is not still showing when the activity comes back.
        this.loadingPanel.setVisibility(View.GONE);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Bars are hidden on every focus gain, since dialogs and other windows can bring them
        // back. The step is skipped only when both isMatchingModel and isTelevisionMode are true.
        if (hasFocus && (!Methods.isMatchingModel() || !Methods.isTelevisionMode(this.self))) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                // setSystemUiVisibility replaces the whole flag set on each call, so the second
                // value is the one that stays.
                this.getWindow().getDecorView().setSystemUiVisibility(4098);
                this.getWindow().getDecorView().setSystemUiVisibility(3846);
            } else {
                // From API 30 the insets controller hides both bar types; getInsetsController can
                // return null, and then only prepareWindow runs.
                WindowInsetsHelper.prepareWindow(this.getWindow());
                if (this.getWindow().getInsetsController() != null) {
                    this.getWindow().getInsetsController().hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    WindowInsetsHelper.configureController(this.getWindow().getInsetsController());
                }
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        String TAG = StringDecryptor.decrypt("ScKit-6889949db8d36c2de313d6cda3864afa", "ScKit-fb8f03a2ef7f7fc1");
        String PERMISSION_TAIL = StringDecryptor.decrypt("ScKit-715e57c2d07502cb888e23152c32777e", "ScKit-fb8f03a2ef7f7fc1");
        String LOG_TAG = StringDecryptor.decrypt("ScKit-1be396d4c4f798d789115b0a7693339f", "ScKit-fb8f03a2ef7f7fc1");
        switch (requestCode) {
            case 2:
                Log.d(LOG_TAG, StringDecryptor.decrypt("ScKit-bf4d118d285f9e221ff378970970583b0b4aa1e1637e2892a58b0fcd72d7087c", "ScKit-fb8f03a2ef7f7fc1"));
                // grantResults can be empty when the request is cancelled; that case is treated as
                // a refusal. 0 means granted.
                if (grantResults.length > 0 && grantResults[0] == 0) {
                    Log.v(LOG_TAG, PERMISSION_TAIL + permissions[0] + TAG + grantResults[0]);
                    loadContent();
                } else {
                    // On refusal nothing is loaded; the spinner is hidden and the screen stays as
                    // it is.
                    progressBar.setVisibility(View.INVISIBLE);
                }
                break;
            // Request code 3 is handled exactly like code 2.
            case 3:
                Log.d(LOG_TAG, StringDecryptor.decrypt("ScKit-bf4d118d285f9e221ff378970970583b3e9b79dcb9884f036ee0f4638c0f9de2", "ScKit-fb8f03a2ef7f7fc1"));
                if (grantResults.length > 0 && grantResults[0] == 0) {
                    Log.v(LOG_TAG, PERMISSION_TAIL + permissions[0] + TAG + grantResults[0]);
                    loadContent();
                } else {
                    progressBar.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Marks the activity as in the foreground in the shared settings; onPause, onStop and
        // onDestroy set it back to false.
        AppSettings.getInstance().putBoolean(StringDecryptor.decrypt("ScKit-c56eab41bcf7c583cd554d1a7c3e7483c45a0dd8c98d2f1ec5a13c4c17fae85b1e2cfd9ab28c874d7eb7d43b56d078e1", "ScKit-fb8f03a2ef7f7fc1"), true);
        // Rebuilds every visible grid cell from its adapter, so data changed while the activity
        // was paused is shown.
        gridView.invalidateViews();
        // Only when the search panel is visible is the soft keyboard requested again for the
        // input.
        if (this.searchPanel.isShown()) {
            ((InputMethodManager) this.getSystemService(StringDecryptor.decrypt("ScKit-df1bdb006443bdd2b263d2d7ae09eea7", "ScKit-fb8f03a2ef7f7fc1"))).showSoftInput(this.searchInput, InputMethodManager.SHOW_IMPLICIT);
        }
        // Registered on the first resume only; onDestroy removes it.
        if (!this.receiverRegistered) {
            // The flag makes registration happen once, even though onResume runs many times; the
            // same receiver instance is removed in onDestroy.
            LocalBroadcastManager.getInstance(ChannelListActivity.this).registerReceiver(this.connectivityReceiver, new IntentFilter(StringDecryptor.decrypt("ScKit-137c3665dea30ee839e316e43ea4fa59fafabf635cf36a5a93b49d75bfec5b6d", "ScKit-fb8f03a2ef7f7fc1")));
            this.receiverRegistered = true;
        }
        // A new thread is started on every resume; this depends on onPause having stopped and
        // cleared the previous one.
        this.workerThread = new ClockThread(this, 5);
        this.workerThread.start();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppSettings.getInstance().putBoolean(StringDecryptor.decrypt("ScKit-c56eab41bcf7c583cd554d1a7c3e7483c45a0dd8c98d2f1ec5a13c4c17fae85b1e2cfd9ab28c874d7eb7d43b56d078e1", "ScKit-fb8f03a2ef7f7fc1"), false);
        // The thread is normally already null after onPause; the check keeps this from calling
        // interrupt on null.
        if (this.workerThread != null) {
            this.workerThread.interrupt();
            this.workerThread = null;
        }
        Log.v(StringDecryptor.decrypt("ScKit-1be396d4c4f798d789115b0a7693339f", "ScKit-fb8f03a2ef7f7fc1"), StringDecryptor.decrypt("ScKit-137c3665dea30ee839e316e43ea4fa59df834cfff0c6660f70b27028deb59e56a098864c83a36ca354f25c9ba6435750", "ScKit-fb8f03a2ef7f7fc1"));
        // Unregisters only when onResume has registered; the flag is cleared so a second call does
        // nothing.
        if (this.receiverRegistered) {
            LocalBroadcastManager.getInstance(this.self).unregisterReceiver(this.connectivityReceiver);
            this.receiverRegistered = false;
        }
        // Resets the static mode so that the next instance does not start with the value this one
        // left behind.
        ChannelListActivity.viewMode = StringDecryptor.decrypt("ScKit-6323373cfaa8d2d421f83311ec0cc139", "ScKit-fb8f03a2ef7f7fc1");
        // The stores are closed last, after the thread and receiver are stopped; they must not be
        // used after this point.
        this.channelDatabase.close();
        this.dataStore.close();
        this.historyStore.close();
        this.favoriteStore.close();
    }

    // Package name the app is expected to run under; empty here.
    public static String expectedPackageName() {
        return "";
    }

}
