/*
 * Builds a programme-guide screen whose row heights, column widths and text size depend on the
 * display size and on whether the device counts as a television. onCreate measures the screen,
 * reads a saved server record and decrypts its address and credentials into static fields, then,
 * if a stored setting is 0, shows a blocking progress dialog and starts BackgroundTask mode 0 on
 * its own thread; otherwise it shows an error dialog. Choosing a group goes through
 * highlightSelectedGroup, which restyles the group buttons and calls reloadPrograms to start
 * BackgroundTask mode 1. Many fields are static, so helper objects that are handed this activity
 * share them, and onDestroy interrupts the threads, closes the database helpers and nulls the
 * static lists.
 */
package com.quarovel.xc.epg;

import fonts.FontLoader;

import insets.WindowInsetsHelper;

import cache.EpgCache;

import tasks.EpgRefreshTask;

import data.AccountEpisodeDbHelper;
import data.CacheDbHelper;
import data.CacheStore;

import model.ServerInfo;

import worker.ClockThread;

import settings.AppSettings;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowInsets;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quarovel.xc.R;
import com.quarovel.xc.encryption.Encrypt;
import com.quarovel.util.Config;
import com.quarovel.util.Methods;
import com.google.android.gms.internal.ads.AppShortcuts;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

import tasks.BackgroundTask;

import receiver.ChannelReceiver;

import listeners.ButtonClickListener;
import listeners.ScrollListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;

public class EPGActivityXMLTV extends Activity {

    public static int hoursPerDay = 24;
    public static ProgressDialog progressDialog;
    public LinearLayout categoryContainer;
    public HorizontalScrollView timelineScroll;
    /**
     * Set in onCreate and static, so each new instance of the activity overwrites the values any
     * earlier one left.
     */
    public static int screenHeight, screenWidth, rowHeight;
    public static float density;
    public static int textSize = 14;
    /**
     * A quarter of the screen width in television layout and a third otherwise: a 1920 px wide
     * screen gives 480 or 640.
     */
    public static int columnWidth;
    public static ListView channelList;
    public static ListView programList;
    public static int columnCount = 1;
    /**
     * The default 35 is in raw units; onCreate always replaces it with a density-scaled pixel
     * value.
     */
    public static int channelColumnWidth = 35;
    public SimpleDateFormat timeFormat;
    /**
     * Self reference, used both as the Context and as the argument to the font loader.
     */
    public final EPGActivityXMLTV activity = this;
    public ServerInfo epgData;
    public static JSONArray channelsJson;
    public static String selectedChannelId;
    public static String selectedGroupName;
    public static String selectedGroupId;
    public static String serverUrl, username, password;
    public SharedPreferences prefs;
    public Thread loadThread, refreshThread;
    public ClockThread imageThread;
    /**
     * Created only on the loading branch of onCreate; highlightSelectedGroup iterates it, so it
     * stays null when the error dialog branch is taken.
     */
    public ArrayList groups;
    public static Handler handler;
    public static boolean loading;
    public ArrayList programs;
    public static EpgRefreshTask pendingRefresh;
    public FrameLayout rightPanel;
    public FrameLayout leftPanel;
    public static TextView subtitleView, headerView, titleView;
    public static EpgCache epgCache;
    public TextView dateLabel;
    public ArrayList categoryItems = new ArrayList<HashMap>();
    public ArrayList channelItems = new ArrayList<HashMap>();
    /**
     * Index into groups of the entry whose id matched selectedGroupId on the last highlight pass.
     */
    public int selectedIndex = 0;
    /**
     * Always replaced in onCreate by one of two values, chosen from Config.MODE and a stored
     * preference.
     */
    public String ckey = StringDecryptor.decrypt("ScKit-0d43c9c81dca9ebff2a2d0db5568b799", "ScKit-c8d68c159e1aac44");
    public ArrayList extraItems = new ArrayList<HashMap<String, String>>();
    /**
     * Registered with the local broadcast manager at the end of onCreate and unregistered in
     * onDestroy.
     */
    public final ChannelReceiver networkReceiver = new ChannelReceiver(this, 23);
    public FrameLayout groupPanel;
    public AccountEpisodeDbHelper accounts;
    public CacheStore epgSource;
    public CacheDbHelper channelAdapter;
    public CacheDbHelper groupAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = activity;

        setContentView(R.layout.layout_epg);

        // The static dialog and handler are created before any work starts; onDestroy later clears
        // the handler's queued callbacks.
        progressDialog = new ProgressDialog(context);
        handler = new Handler(getMainLooper());
        progressDialog.setMessage(StringDecryptor.decrypt("ScKit-8b264c1e4a9aef89fa3902c9c8d53b5755755bbf2ff906948f1082a3623f14d7", "ScKit-c8d68c159e1aac44"));



        DisplayMetrics displayMetrics = new DisplayMetrics();

        // Before Android 11, getRealMetrics overwrites the result of getMetrics, so both branches
        // report the full display including system bar areas.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            // Android 11
            getDisplay().getRealMetrics(displayMetrics);

        } else {

            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        }

        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;

        // Pixels per density-independent pixel: 480 dpi gives 3, 240 dpi gives 1.5.
        density = displayMetrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT;
        prefs = context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);

        epgSource = new CacheStore(context);
        accounts = new AccountEpisodeDbHelper(this, 0);
        channelAdapter = new CacheDbHelper(context, 1);
        groupAdapter = new CacheDbHelper(context, 0);
        epgCache = new EpgCache(context, 2);
        // The saved server record is fetched through the accounts database helper; its url,
        // username and password are stored encrypted and decrypted into the static fields below.
        epgData = AppShortcuts.savedServer(StringDecryptor.decrypt("ScKit-63a49ef18e51b25690a90e17715c752e", "ScKit-c8d68c159e1aac44"), StringDecryptor.decrypt("ScKit-0e15e729ead48ae735d64cb2e9f4b302", "ScKit-c8d68c159e1aac44"), accounts);

        serverUrl = Encrypt.decrypt(epgData.url);
        username = Encrypt.decrypt(epgData.username);
        password = Encrypt.decrypt(epgData.password);

        rightPanel = findViewById(R.id.liveRightPanel);
        groupPanel = findViewById(R.id.groupPanel);

        // Television layout: a 1080 px tall, 1920 px wide screen at density 2 gives rowHeight 77,
        // columnWidth 480 and channelColumnWidth 70; the other branch gives 180, 640 and 100.
        if (Methods.isMatchingModel() || Methods.isTelevisionMode(context)){

            groupPanel.setVisibility(View.VISIBLE);
            rowHeight = screenHeight / 14;
            columnWidth = screenWidth / 4;
            columnCount = 1;
            textSize = 16;
            channelColumnWidth = (int) (density * 35);

        } else {

            groupPanel.setVisibility(View.GONE);
            rowHeight = screenHeight / 6;
            columnWidth = screenWidth / 3;
            columnCount = 2;
            textSize = 20;
            channelColumnWidth = (int) (density * 50);
        }

        headerView = findViewById(R.id.epgCategoryName);
        titleView = findViewById(R.id.epgChannelName);
        subtitleView = findViewById(R.id.epgEventName);
        dateLabel = findViewById(R.id.epgLiveDate);
        timelineScroll = findViewById(R.id.epgTimelineScroll);

        leftPanel = findViewById(R.id.liveLeftPanel);
        categoryContainer = findViewById(R.id.liveCategoryList);
        channelList = findViewById(R.id.verticalChannelList);
        programList = findViewById(R.id.verticalProgrammeList);

        // Only programme rows take focus, so D-pad focus stays on the programme list and never
        // lands on the channel list, right panel or timeline scroller.
        programList.setItemsCanFocus(true);

        channelList.setFocusable(false);
        rightPanel.setFocusable(false);
        timelineScroll.setFocusable(false);


        programList.setOnScrollListener(new ScrollListener(this, 1));
        timeFormat = new SimpleDateFormat(StringDecryptor.decrypt("ScKit-688935f786b87764a8fee425e51bb1fb", "ScKit-c8d68c159e1aac44"));
        new SimpleDateFormat(StringDecryptor.decrypt("ScKit-6e9eeee919d3dc87d6e7c7c3a33ff42d90cf3b87c8e46d2aaa37f3d86cf5e874", "ScKit-e4f8f301511d2988")).format(new Date());
        // A stored value of 0 starts the first load; any other value shows only the error dialog
        // and starts no thread.
        if (AppSettings.getInstance().getInt(StringDecryptor.decrypt("ScKit-dfc838330f865174b46d9a62fa1ac5f30b6e1b11805829898e1f610c6b56388c", "ScKit-e4f8f301511d2988")) == 0) {

            Log.d(StringDecryptor.decrypt("ScKit-efd270ecf6a8e6d7a3027a906e3008ee", "ScKit-e4f8f301511d2988"), StringDecryptor.decrypt("ScKit-e9e35543a0896027081203e29ea9823cecbe3fe0792d8260e5b73d887a4f9099bfac9ffc159ef3af92743081d154c31e"
                    , "ScKit-e4f8f301511d2988"));
            // Not cancelable, so the user cannot dismiss the dialog while the load runs.
            if (!progressDialog.isShowing()){
                progressDialog.setCancelable(false);
                progressDialog.show();
            }

            // The category list is emptied and groups replaced before the loader thread starts, so
            // the thread begins from empty lists.
            categoryItems.clear();
            groups = new ArrayList<HashMap>();
            loadThread = new Thread(new BackgroundTask(this, 0));
            loadThread.start();

        } else {

            String errorText = context.getString(R.string.error_text);

            LayoutInflater inflater = LayoutInflater.from(context);
            View popupView = inflater.inflate(R.layout.custom_dialog, null);

            AlertDialog dialog = new AlertDialog.Builder(context).create();

            // The helper places popupView in the dialog with the given background and returns the
            // info TextView that receives the error text.
            TextView textViewInfo = (TextView) AppShortcuts.setDialogContent(dialog.getWindow(),
                    new ColorDrawable(Color.parseColor(StringDecryptor.decrypt("ScKit-d3a092ca55f800343306fde6e8e99898", "ScKit-e4f8f301511d2988"))),
                    dialog, popupView, R.id.textViewInfo);
            textViewInfo.setText(errorText);

            Button okButton = popupView.findViewById(R.id.positive);
            okButton.setText(context.getString(R.string.ok_text));
            // Listener mode 17 receives the dialog so the OK button can act on it.
            okButton.setOnClickListener(new ButtonClickListener(17, this, dialog));

            dialog.show();
        }

        if (Config.MODE.equals(StringDecryptor.decrypt("ScKit-70688f46c0f8c115ef11770ac6f53d1f", "ScKit-e4f8f301511d2988"))){

            // With Config.MODE equal to the compared value, the first key is chosen when the
            // stored preference equals either of two values or is empty; any other stored value
            // selects the second key.
            if (prefs.getString(StringDecryptor.decrypt("ScKit-a99474eb4c71d8a1965f2efdb6ff74a4", "ScKit-e4f8f301511d2988"), null).equals(StringDecryptor.decrypt("ScKit-808fb329c3fc0287be44287766dbd3e1", "ScKit-e4f8f301511d2988")) || prefs.getString(
                    StringDecryptor.decrypt("ScKit-a99474eb4c71d8a1965f2efdb6ff74a4", "ScKit-e4f8f301511d2988"), null).equals("") || prefs.getString(StringDecryptor.decrypt("ScKit-a99474eb4c71d8a1965f2efdb6ff74a4", "ScKit-e4f8f301511d2988"), null).equals(
                            StringDecryptor.decrypt("ScKit-c7a0bcd6e8db61cb083217299767502b", "ScKit-e4f8f301511d2988"))){

                ckey = StringDecryptor.decrypt("ScKit-808fb329c3fc0287be44287766dbd3e1", "ScKit-e4f8f301511d2988");

            } else ckey = StringDecryptor.decrypt("ScKit-8036dc4e81396b9b8d39548f7b0c37a5", "ScKit-e4f8f301511d2988");

        } else ckey = StringDecryptor.decrypt("ScKit-808fb329c3fc0287be44287766dbd3e1", "ScKit-e4f8f301511d2988");

        LocalBroadcastManager.getInstance(this).registerReceiver(networkReceiver, new IntentFilter(StringDecryptor.decrypt("ScKit-335e40529809a0f57ae4296adac060a396c780e44478c595a60ee26b0e3ccd37", "ScKit-e4f8f301511d2988")));
    }

    /**
     * Every group button must carry a tag equal to its group id, since each button is found by
     * that tag. The button whose id equals selectedGroupId gets one font and its index is stored,
     * all others get the second font, and then the programmes are reloaded; a list of n groups
     * takes n tag lookups.
     */
    public static void highlightSelectedGroup(EPGActivityXMLTV xmltv) {
        for (int i = 0; i < xmltv.groups.size(); i++) {
            if (((String) ((HashMap) xmltv.groups.get(i)).get(StringDecryptor.decrypt("ScKit-7adbf5ed1ac776ce27c0e93710c97c47", "ScKit-c8d68c159e1aac44"))).equals(selectedGroupId)) {
                xmltv.selectedIndex = i;
                ((Button) xmltv.categoryContainer.findViewWithTag(((HashMap) xmltv.groups.get(i)).get(StringDecryptor.decrypt("ScKit-7adbf5ed1ac776ce27c0e93710c97c47", "ScKit-c8d68c159e1aac44")))).setTypeface(FontLoader.load(xmltv.activity,
                        R.font.aclonica));
            } else {
                ((Button) xmltv.categoryContainer.findViewWithTag(((HashMap) xmltv.groups.get(i)).get(StringDecryptor.decrypt("ScKit-7adbf5ed1ac776ce27c0e93710c97c47", "ScKit-c8d68c159e1aac44")))).setTypeface(FontLoader.load(xmltv.activity,
                        R.font.aclonicabold));
            }
        }
        xmltv.reloadPrograms();
    }

    /**
     * Each call shows the progress dialog if it is hidden, replaces programs with a new empty
     * list, clears channelItems and starts BackgroundTask mode 1 on a new thread. refreshThread
     * then points only at the newest thread, so onDestroy interrupts only that one.
     */
    public final void reloadPrograms() {
        Log.d(StringDecryptor.decrypt("ScKit-47c987bf8b24336693b308597a49dd17", "ScKit-c8d68c159e1aac44"), StringDecryptor.decrypt("ScKit-684a41422497b1b170964525b90fe4654de4f527ef25c41552d6eaa5de9638b2b28e193bac311c40ae958e434d7cf65d", "ScKit-c8d68c159e1aac44"));
        if (!progressDialog.isShowing()){
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        programs = null;

        programs = new ArrayList();

        channelItems.clear();
        refreshThread = new Thread(new BackgroundTask(this, 1));
        refreshThread.start();
    }

    /**
     * Called at teardown: clears the shared flag that onResume sets, so it is false once the
     * activity is gone.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        AppSettings.getInstance().putBoolean(StringDecryptor.decrypt("ScKit-1f67dc7d78cba837d9870bcd87f3e7b5dfb087b3f7940aa7fc948dd5c4adae49", "ScKit-18da3e346f6bbe28"), false);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(networkReceiver);

        // interrupt only signals each thread; the tasks have to check for it themselves to stop.
        if (loadThread != null) loadThread.interrupt();
        if (refreshThread != null) refreshThread.interrupt();
        if (imageThread != null) imageThread.interrupt();

        // Only when a refresh task is pending is the static handler cleared, and
        // removeCallbacksAndMessages(null) then drops every queued callback and message, not just
        // that task.
        if (pendingRefresh != null) {
            handler.removeCallbacks(pendingRefresh);
            handler.removeCallbacksAndMessages(null);
        }

        // The database helpers are closed after the threads are interrupted, so code still running
        // on those threads may meet closed helpers.
        accounts.close();
        epgSource.close();
        channelAdapter.close();
        groupAdapter.close();
        epgCache.close();
        // The static list views and channel data are nulled so these static fields no longer keep
        // this activity's views alive.
        channelList = null;
        programList = null;
        channelsJson = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag is true from resume until stop or destroy, marking the guide as the visible
        // screen.
        AppSettings.getInstance().putBoolean(StringDecryptor.decrypt("ScKit-1f67dc7d78cba837d9870bcd87f3e7b5dfb087b3f7940aa7fc948dd5c4adae49", "ScKit-18da3e346f6bbe28"), true);
    }

    @Override
    public final void onStop() {
        super.onStop();
        AppSettings.getInstance().putBoolean(StringDecryptor.decrypt("ScKit-1f67dc7d78cba837d9870bcd87f3e7b5dfb087b3f7940aa7fc948dd5c4adae49", "ScKit-18da3e346f6bbe28"), false);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Immersive mode is applied on gaining focus unless the device is both a matching model
        // and in television mode; onCreate, by contrast, uses the television layout when either
        // holds.
        if(hasFocus && (!Methods.isMatchingModel() || !Methods.isTelevisionMode(activity))){

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                // On Android 11 and later the window is prepared first, and the bars are hidden
                // only when an insets controller exists.
                WindowInsetsHelper.prepareWindow(getWindow());

                if (getWindow().getInsetsController() != null) {

                    getWindow().getInsetsController().hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    WindowInsetsHelper.configureController(getWindow().getInsetsController());
                }
            } else {

                // The second setSystemUiVisibility call replaces these flags entirely, so the
                // window ends in plain immersive rather than sticky immersive mode, with the
                // layout extending under hidden bars.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE);
            }
        }
    }
}
