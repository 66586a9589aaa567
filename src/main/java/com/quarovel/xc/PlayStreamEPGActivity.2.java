package com.quarovel.xc;

import playback.PlaybackCallback;

import player.PlayerController;
import player.PlaybackSession;
import stream.StreamRepository;

import callback.ActivityCallback;
import ui.AnimationEndListener;
import ui.ControlsTask;
import ui.DialogButtonListener3;
import ui.EpgAdapter;
import ui.ItemClickHandler;

import common.StringUtils;
import settings.AppSettings;

import control.ControllerHolder;
import cache.CacheDataSource;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.b_2;
import com.bumptech.glide.n_2;
import com.quarovel.util.Methods;
import com.quarovel.util.ResultSink;
import com.google.android.gms.internal.ads.dg;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.videolan.libvlc.MediaPlayer;

/**
 * Full-screen player for a live channel with a sliding channel list and an EPG panel showing
 * now/next programmes. Most state sits in public fields shared with the helper listeners and
 * tasks.
 */
public class PlayStreamEPGActivity extends Activity implements ResultSink, ActivityCallback {
    public PlaybackCallback allocator;
    public TextView descriptionTextView;
    public String channelTitle;
    public PlaybackSession playbackState;
    public String categoryName;
    public String contentType;
    public PlayerController player;
    public String channelName;
    public String streamUrl;
    public String cachedUrl;
    public JSONArray channelsJson;
    public JSONArray channelList;
    public ListView channelListView;
    public String currentDate;
    public FrameLayout channelPanel;
    public FrameLayout infoPanel;
    public TextView subtitleView;
    public TextView epgTimeView;
    public TextView durationLabel;
    public Handler mainHandler;
    public Handler hideHandler;
    public Handler hideHandler2;
    public ControlsTask hideControlsTask;
    public Runnable hideRunnable;
    public ImageView posterView;
    public FrameLayout channelPanel2;
    public ControlsTask hideTask;
    public String cachedKey;
    public Handler delayHandler;
    public ControlsTask clearTask;
    public ArrayList epgItems;
    public Handler bufferHandler;
    public ArrayList epgEntries;
    public Handler delayHandler2;
    public ControlsTask progressRunnable;
    public ControlsTask delayedTask;
    public int screenHeight;
    public int screenWidth;
    public CacheDataSource cacheDataSource;
    public PlayerController activePlayer;
    public EpgAdapter epgAdapter2;
    public ControllerHolder controllerHolder;
    public TextView channelNameView;
    public StreamRepository cacheSource;
    public TextView channelNameTextView;
    public final PlayStreamEPGActivity activity = this;
    public String currentChannelId = "";
    public boolean active = true;
    public String lastStatus;
    public String currentTitle;
    public MediaPlayer mediaPlayer;
    public boolean autoPlayPending;
    public String currentMode;
    public int currentPage;
    public String epgNowTime;
    public String epgNextTime;
    public String epgNextText;
    public String epgNowText;
    public String lastError;
    public String cachedTitle;

    // Parses the EPG text into list entries; the first two matching programmes fill the now/next info.
    public final void loadEpg(String data) {
        String keyEnd = LookupStrings.decrypt("ScKit-a546fc9d1beebf9db5309a4126ede805", "ScKit-0a2cf6e4695b028c");
        String keyStart = LookupStrings.decrypt("ScKit-c1fc6b6ef79ac5827f0494f1a372d9f3", "ScKit-0a2cf6e4695b028c");
        String keyDescription = LookupStrings.decrypt("ScKit-d48562c74fd0861c5bdc5222477e02eb", "ScKit-b9b87819e4208170");
        String keyTitle = LookupStrings.decrypt("ScKit-beb59b9a7a112ebdf3b4d027944d7023", "ScKit-b9b87819e4208170");
        String nextTimeFormat = LookupStrings.decrypt("ScKit-221578da2ea724d3977b46c544fd7dac24f061dc39be98d86f24bf92f0cdc1b0", "ScKit-b9b87819e4208170");
        String nowTimeFormat = LookupStrings.decrypt("ScKit-1d4dd78677d8143b881977e01b03e401", "ScKit-b9b87819e4208170");
        String endPattern = LookupStrings.decrypt("ScKit-1f8beaab67774421c14fdd4345a9cf1b", "ScKit-b9b87819e4208170");
        String startPattern = LookupStrings.decrypt("ScKit-6fa83b2ab50f845992165efe07ec6704", "ScKit-b9b87819e4208170");
        try {
            String removeTag = data.replaceAll(startPattern, LookupStrings.decrypt("ScKit-94997a4e8ede54cedb06fbe94cd12268", "ScKit-b9b87819e4208170"));
            String[] sp = removeTag.split(LookupStrings.decrypt("ScKit-5b879a06a2867be2eb3b90c11cc36293", "ScKit-b9b87819e4208170"));
            // Index 0 holds whatever comes before the first separator, so it is never an entry and
            // is skipped.
            for (int i = 1; i < sp.length; i++) {
                // Each piece must split into at least four fields: start, end, title, description.
                // A shorter piece throws, and the catch below then ends the whole parse.
                String[] data2 = sp[i].split(LookupStrings.decrypt("ScKit-8325f9225ef6da90972023e17d69c718", "ScKit-b9b87819e4208170"));
                String starttime = Methods.formatDateTime(data2[0].replaceAll(startPattern, ""));
                String endtime = Methods.formatDateTime(data2[1].replaceAll(endPattern, ""));
                // Only programmes whose end time compares to currentDate with the expected result
                // are listed. Others are skipped without advancing currentPage.
                if (Methods.compareDateStrings(endtime, this.currentDate).equals(LookupStrings.decrypt("ScKit-d43ef5f0dd7ae5c8065c1ed1103ed6e8", "ScKit-b9b87819e4208170"))) {
                    // currentPage counts the entries added and is not reset here. The check runs
                    // before adding, so at most 16 entries (0 to 15) are collected before the loop
                    // stops.
                    if (this.currentPage > 15) {
                        break;
                    }
                    String str = LookupStrings.decrypt("ScKit-88a39f3716c9f5ce0b5b24ac756b542e", "ScKit-b9b87819e4208170");
                    String settingDefault = LookupStrings.decrypt("ScKit-3b619dbf989b0e43e35e7545b1f7bd14", "ScKit-0958a6c110c8a6db");
                    String settingKey = LookupStrings.decrypt("ScKit-e4fb37922c67f28943a9fe5e3d922223", "ScKit-0958a6c110c8a6db");
                    String descriptionPattern = LookupStrings.decrypt("ScKit-1f195691d9116a4fcf7a637b282522e5", "ScKit-0958a6c110c8a6db");
                    String titlePattern = LookupStrings.decrypt("ScKit-a90981d26346a8c6770ceb0bcad96744", "ScKit-0958a6c110c8a6db");
                    String separator = LookupStrings.decrypt("ScKit-6816fba9b620cc7eead087ca9461a55b", "ScKit-0958a6c110c8a6db");
                    // The first kept entry fills the "now" fields and the second (currentPage 1)
                    // fills the "next" fields. The stored setting picks between formatting with a
                    // pattern and a plain date-only form.
                    if (this.currentPage == 0) {
                        this.epgNowText = data2[2].replaceAll(titlePattern, "");
                        this.epgTimeView.setText(data2[3].replaceAll(descriptionPattern, ""));
                        if (AppSettings.getInstance().getString(settingKey, settingDefault).equals(str)) {
                            this.epgNowTime = Methods.reformatDate(activity, starttime, nowTimeFormat) + separator + Methods.reformatDate(activity, endtime, nowTimeFormat);
                        } else {
                            this.epgNowTime = Methods.toDateOnly(starttime) + separator + Methods.toDateOnly(endtime);
                        }
                    }
                    if (this.currentPage == 1) {
                        if (AppSettings.getInstance().getString(settingKey, settingDefault).equals(str)) {
                            this.epgNextTime = Methods.reformatDate(activity, data2[0].replaceAll(startPattern, ""), nextTimeFormat) + separator + Methods.reformatDate(activity, data2[1].replaceAll(endPattern, ""), nextTimeFormat);
                        } else {
                            this.epgNextTime = Methods.toDateOnly(Methods.formatDateTime(data2[0].replaceAll(startPattern, ""))) + separator + Methods.toDateOnly(Methods.formatDateTime(data2[1].replaceAll(endPattern, "")));
                        }
                        this.epgNextText = data2[2].replaceAll(titlePattern, "");
                    }
                    // Each kept programme becomes one row map under the four keys declared above,
                    // for EpgAdapter.
                    HashMap map = new HashMap();
                    map.put(keyTitle, data2[2].replaceAll(titlePattern, ""));
                    map.put(keyDescription, data2[3].replaceAll(descriptionPattern, ""));
                    map.put(keyStart, Methods.toDateOnly(Methods.formatDateTime(data2[0].replaceAll(startPattern, ""))));
                    map.put(keyEnd, Methods.toDateOnly(Methods.formatDateTime(data2[1].replaceAll(endPattern, ""))));
                    this.epgEntries.add(map);
                    this.currentPage++;
                }
            }
        } catch (Exception e) {
            Log.d(LookupStrings.decrypt("ScKit-6f345a4b9a54fc051062de513c7545d6", "ScKit-4e19ebc57d49e01f"), String.valueOf(e));
        }
        // When no programme was kept, one placeholder row is added so the list still shows a "not
        // found" line. Its end key is empty.
        if (this.currentPage == 0) {
            HashMap map2 = new HashMap();
            map2.put(keyTitle, this.activity.getString(R.string.not_found));
            map2.put(keyDescription, this.activity.getString(R.string.not_found));
            map2.put(keyStart, this.activity.getString(R.string.noplaying));
            map2.put(keyEnd, "");
            this.epgEntries.add(map2);
        }
        this.subtitleView.setText(Html.fromHtml(this.epgNowTime + LookupStrings.decrypt("ScKit-9175de48eee200103ef50eb001365f6c12bb4d9ca4364d6d5492b67e0b1b91c5", "ScKit-4e19ebc57d49e01f") + this.epgNowText + LookupStrings.decrypt("ScKit-2e8cc99ff90164b62b8788c24387e325", "ScKit-4e19ebc57d49e01f") + this.epgNextTime + LookupStrings.decrypt("ScKit-36dd91ee770a0277bdd941050509311807b6296c90e7824d0c2f92ee08fcfc0e", "ScKit-4e19ebc57d49e01f") + this.epgNextText + LookupStrings.decrypt("ScKit-2e8cc99ff90164b62b8788c24387e325", "ScKit-4e19ebc57d49e01f")));
        this.channelNameView.setText(this.channelTitle);
        this.channelNameTextView.setText(this.epgNowText);
        this.descriptionTextView.setText(this.epgNowTime);
        ((n_2) ((n_2) b_2.e(this.activity).m(this.cachedKey).g()).f(R.drawable.cb)).A(this.posterView);
        if (this.epgEntries.size() == 0) {
            this.channelNameView.setText(this.channelTitle);
            this.channelNameTextView.setText(this.activity.getString(R.string.not_found));
            this.descriptionTextView.setText("");
            this.subtitleView.setText(this.activity.getString(R.string.not_found));
            // 8 is View.GONE, so the time view takes no space.
            this.epgTimeView.setVisibility(8);
        }
        this.epgAdapter2 = new EpgAdapter(2, this, this.epgEntries);
        this.channelListView.setAdapter(this.epgAdapter2);
        this.channelListView.setFocusable(false);
        this.channelListView.setOnItemClickListener(new ItemClickHandler(this, 1));
        // removeCallbacksAndMessages(null) clears every pending message on delayHandler, not only
        // clearTask.
        if (this.clearTask != null) {
            this.delayHandler.removeCallbacks(this.clearTask);
            this.delayHandler.removeCallbacksAndMessages(null);
        }
        // The auto-play flag is consumed once. It records the channel and schedules clearTask on a
        // fresh main-looper handler. It then returns without refreshing the list selection.
        if (this.autoPlayPending) {
            this.autoPlayPending = false;
            this.currentChannelId = this.channelTitle;
            if (this.clearTask != null) {
                this.delayHandler.removeCallbacks(this.clearTask);
                this.delayHandler.removeCallbacksAndMessages(null);
            }
            this.delayHandler = new Handler(Looper.getMainLooper());
            this.clearTask = new ControlsTask(this, 5);
            // 10000 ms gives a 10 second delay.
            this.delayHandler.postDelayed(this.clearTask, 10000L);
            return;
        }
        refreshListSelection();
    }

    public final void releasePlayer() {
        // The stored setting decides which player kind is released. Only in the first branch are
        // the session-related fields cleared together with activePlayer, so none of them outlive
        // it.
        if (StringUtils.matches(LookupStrings.decrypt("ScKit-e27a09b769cb8167352149a28cead48a91f0b61ecccfae37055d35345f7da54e", "ScKit-4a0d0eb2788fea08"), LookupStrings.decrypt("ScKit-c20b9cd3720622aad6a9c7a6b9927431", "ScKit-4a0d0eb2788fea08"), LookupStrings.decrypt("ScKit-c20b9cd3720622aad6a9c7a6b9927431", "ScKit-4a0d0eb2788fea08"))) {
            if (this.activePlayer != null) {
                Log.d(LookupStrings.decrypt("ScKit-3f299a31732c8462bce18f1d38ec4809", "ScKit-4a0d0eb2788fea08"), LookupStrings.decrypt("ScKit-aed1dc75a75d624ecef3c8f3ba5d10132623c29dc43a68ff6c41eab700c27483", "ScKit-4a0d0eb2788fea08"));
                this.activePlayer.release();
                this.activePlayer = null;
                this.cacheSource = null;
                this.controllerHolder = null;
                this.allocator = null;
                this.playbackState = null;
            }
        } else if (StringUtils.matches(LookupStrings.decrypt("ScKit-e27a09b769cb8167352149a28cead48a91f0b61ecccfae37055d35345f7da54e", "ScKit-4a0d0eb2788fea08"), LookupStrings.decrypt("ScKit-c20b9cd3720622aad6a9c7a6b9927431", "ScKit-4a0d0eb2788fea08"), LookupStrings.decrypt("ScKit-4f03827ed7be73cd243d49a028a14ca1", "ScKit-4a0d0eb2788fea08")) && this.mediaPlayer != null) {
            this.mediaPlayer.release();
        }
        // player and cacheDataSource are released whichever branch ran above.
        if (this.player != null) {
            this.player.release();
            this.player = null;
        }
        if (this.cacheDataSource != null) {
            this.cacheDataSource.release();
        }
    }

    /**
     * Each task is removed only from the handler it was posted on. A non-null task is taken to
     * mean its handler was already created, since only the task is null-checked.
     */
    public final void cancelCallbacks() {
        if (this.hideControlsTask != null) {
            this.mainHandler.removeCallbacks(this.hideControlsTask);
        }
        if (this.hideTask != null) {
            this.hideHandler2.removeCallbacks(this.hideTask);
        }
        if (this.hideRunnable != null) {
            this.hideHandler.removeCallbacks(this.hideRunnable);
        }
        if (this.progressRunnable != null) {
            this.bufferHandler.removeCallbacks(this.progressRunnable);
        }
        if (this.clearTask != null) {
            this.delayHandler.removeCallbacks(this.clearTask);
        }
        if (this.delayedTask != null) {
            this.delayHandler2.removeCallbacks(this.delayedTask);
        }
    }

    public final void resetStatus() {
        this.lastStatus = LookupStrings.decrypt("ScKit-aad3b561eecf6d20af5c9d7dc1bdc9cb", "ScKit-4a0d0eb2788fea08");
        // 8 is View.GONE.
        this.durationLabel.setVisibility(8);
    }

    public final void showInfoDialog() {
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.isg_message, null);
        AlertDialog create = new AlertDialog.Builder(this.activity).create();
        TextView b = (TextView) dg.j(create.getWindow(), new ColorDrawable(Color.parseColor(LookupStrings.decrypt("ScKit-4cdbed3991da08383c66167f72b79211", "ScKit-4a0d0eb2788fea08"))), create, inflate, R.id.dialog_context);
        b.setText(LookupStrings.decrypt("ScKit-aafab87d89567f5a7eaefbae018b8cbe02978ed88cf1ce9dc8ed4d92b456cda2", "ScKit-4a0d0eb2788fea08"));
        Button btn_yes = (Button) inflate.findViewById(R.id.btn_yes);
        btn_yes.setText(LookupStrings.decrypt("ScKit-1f03e2df9b6515d233f9c646f36b6de2", "ScKit-4a0d0eb2788fea08"));
        // The last argument (0 for yes, 1 for no) selects which action DialogButtonListener3
        // performs. Both close over the same dialog.
        btn_yes.setOnClickListener(new DialogButtonListener3(this, create, 0));
        Button btn_no = (Button) inflate.findViewById(R.id.btn_no);
        btn_no.setText(LookupStrings.decrypt("ScKit-82b1fac64a172ce133c6fbfcfd295090", "ScKit-4a0d0eb2788fea08"));
        btn_no.setOnClickListener(new DialogButtonListener3(this, create, 1));
        create.show();
    }

    // Restores the full-size player and slides the channel panel out or back in.
    public final void refreshLayout() {
        this.currentTitle = LookupStrings.decrypt("ScKit-baba8cf8c06aa8b10000a9bd4abdc762", "ScKit-e4dab91bda41136f");
        // The player container is reset to the full screen size before the panel is toggled.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(this.screenWidth, this.screenHeight);
        this.channelPanel2.setLayoutParams(layoutParams);
        // The VLC output window is resized only when the setting matches and a mediaPlayer exists.
        // Otherwise the video surface keeps its earlier size.
        if (AppSettings.getInstance().getString(LookupStrings.decrypt("ScKit-a7f0f97483dbf49bf155cc1e64d6b69068606602cdd94da66d34204f2ef616aa", "ScKit-e4dab91bda41136f"), LookupStrings.decrypt("ScKit-95d2003114426923bc4de38505f56b71", "ScKit-e4dab91bda41136f")).equals(LookupStrings.decrypt("ScKit-256a3357e850355ca75be3bb73e13005", "ScKit-e4dab91bda41136f")) && this.mediaPlayer != null) {
            this.mediaPlayer.getVLCVout().setWindowSize(this.screenWidth, this.screenHeight);
            applyAspectRatio(true);
        }
        resizeButtons();
        Rect rect = new Rect();
        // The list selection is refreshed before the panel's visible rectangle is read.
        refreshListSelection();
        this.channelPanel.getLocalVisibleRect(rect);
        String str = LookupStrings.decrypt("ScKit-160dc9a990584e0957ef69a1950849a71ce09ab58305b34e0e77cd287497f3d0", "ScKit-e4dab91bda41136f") + rect.left;
        Log.d(LookupStrings.decrypt("ScKit-f88ba76d34a40103b57554ec154455d4", "ScKit-e4dab91bda41136f"), str);
        // A visible left edge of 0 means the channel panel is on screen, so it slides out.
        // Otherwise it slides back in.
        if (rect.left == 0) {
            this.contentType = LookupStrings.decrypt("ScKit-0c18e5476e95ee289aa1180ff7a193a5", "ScKit-e4dab91bda41136f");
            // It moves left by 40% of the screen width, truncated to int, while fading out over
            // 600 ms. For example, 1920 px gives -768 and 1280 px gives -512.
            this.channelPanel.animate().translationX((float) (-((int) (this.screenWidth * 0.4d)))).alpha(0.0f).setDuration(600L).setListener(new AnimationEndListener(this, 0));
            this.infoPanel.setVisibility(8);
            return;
        }
        this.contentType = LookupStrings.decrypt("ScKit-1eb766cac045ef78873c81c611fd3b2e", "ScKit-e4dab91bda41136f");
        // It returns to its resting position and full opacity over 100 ms, then the EPG panel is
        // shown.
        this.channelPanel.animate().translationX(0f).alpha(1.0f).setDuration(100L).setListener(new AnimationEndListener(this, 1));
        showEpgPanel();
    }
}
