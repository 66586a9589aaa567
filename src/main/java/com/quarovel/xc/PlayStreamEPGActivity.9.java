package com.quarovel.xc;
import ui.WindowInsetsHelper;

import callbacks.ActivityCallback;

import player.PlayerEventListener;

import storage.AccountDatabase;
import storage.CacheStore;

import text.StringUtils;
import settings.AppSettings;

import android.app.Activity;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;
import android.widget.ImageButton;
import android.widget.TextView;
import com.quarovel.util.Methods;
import com.quarovel.util.ResultSink;
import com.google.android.gms.internal.ads.dg;
import java.util.ArrayList;

import org.json.JSONArray;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.util.HWDecoderUtil;
import org.videolan.libvlc.util.VLCVideoLayout;

/**
 * Plays a stream through LibVLC in either a reduced preview window or full screen, showing channel
 * and category labels.
 */
public class PlayStreamEPGActivity extends Activity implements ResultSink, ActivityCallback {

    /**
     * 0.56 approximates 9/16 (0.5625), so the preview window is roughly 16:9.
     */
    private static final double ASPECT_RATIO = 0.56;
    /**
     * A percentage of the screen width, divided by 100 where it is used.
     */
    private static final double SURFACE_WIDTH = 45;
    public final PlayStreamEPGActivity activity = this;

    public final String baseKey;
    public final String cacheOption;

    public AccountDatabase epgLoader2;
    public String channelName, channelName2, categoryName, categoryName2, bufferInfo, streamUrl, baseUrl, lastCategoryId, lastPath, currentTitle;
    public int matchCount, screenWidth, screenHeight;
    public boolean isFullscreen, autoStart;
    public TextView titleView, subtitleView;
    public ImageButton playPauseButton;
    public MediaPlayer mediaPlayer;
    public LibVLC libVlc;
    public SharedPreferences prefs;
    public CacheStore database;
    public JSONArray channelsJson;
    public VLCVideoLayout videoLayout;
    public float density;
    public String channelTitle;


    @Override
    public final void onStop() {
        super.onStop();
        // The stored flag is cleared and the player released before finish(), so returning to the
        // app creates a new activity rather than resuming this one.
        AppSettings.getInstance().putBoolean(LookupStrings.decrypt("ScKit-93590ebe543614ca7ce9af4bd81e230f3c84be8b93db3efcbb8f89fd92cb2148efd8659920a3262389348d6967973ca9", "ScKit-2eca651cb25bfeaf"), false);
        String TAG = LookupStrings.decrypt("ScKit-5d73b4811f8474ff9786196cef020ca1", "ScKit-2eca651cb25bfeaf");
        Log.v(TAG, LookupStrings.decrypt("ScKit-f14435c9e2a3fede4cd5b9bb4d5d90f6", "ScKit-2eca651cb25bfeaf"));
        playPauseButton.setBackgroundResource(R.drawable.ic_player_play);
        Log.v(TAG, LookupStrings.decrypt("ScKit-8105328943d68713bce1a341c69496cb", "ScKit-2eca651cb25bfeaf"));

        releasePlayer();
        cancelCallbacks();
        finish();
    }


    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Immersive mode is skipped only when the device is both an emulator and in television
            // mode.
            if (!Methods.isEmulator() || !Methods.isTelevisionMode(activity)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowInsetsHelper.prepareWindow(getWindow());
                    // getInsetsController() can return null, so hiding the bars is skipped in that
                    // case.
                    if (getWindow().getInsetsController() != null) {
                        getWindow().getInsetsController().hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        WindowInsetsHelper.configureController(getWindow().getInsetsController());
                    }
                } else {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    // setSystemUiVisibility replaces the whole flag set, so this call overrides
                    // the previous one.
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
                }
            }
        }
    }

    public final void resizeVideoWindow() {
        if (mediaPlayer != null) {
            // Width is SURFACE_WIDTH percent of screen width plus one density unit, and height is
            // that width times ASPECT_RATIO. For example, with screenWidth 1920 and density 2, the
            // size is 866 by 483.
            mediaPlayer.getVLCVout().setWindowSize((int) ((screenWidth * (SURFACE_WIDTH / 100)) + (int) (1 * density)), (int) ((screenWidth * (SURFACE_WIDTH / 100)) * ASPECT_RATIO));
            mediaPlayer.setAspectRatio(LookupStrings.decrypt("ScKit-7b980fad9528ea3da07edf9046a714d9", "ScKit-2eca651cb25bfeaf"));
            // A scale of 0 makes LibVLC fit the video to the window size set above.
            mediaPlayer.setScale(0);
        }
    }

    public final void playStream2(String isURL) {

        // Labels are refreshed only when the category differs from the last one shown; lastPath is
        // updated so repeated calls for the same category skip this.
        boolean newCategory = !categoryName.equals(lastPath);
        String stringPlaceholder24 = LookupStrings.decrypt("ScKit-a214357a413e4e66a64ca120d5d5e88f", "ScKit-2eca651cb25bfeaf");
        String stringPlaceholder2 = LookupStrings.decrypt("ScKit-e7af68432d4a5e8b06b91b72a612b5a4", "ScKit-2eca651cb25bfeaf");

        String intentKey = LookupStrings.decrypt("ScKit-4c7911bc211146f8f8f4bb180ff03c85", "ScKit-22f5c8c7ab024a6b");
        String intentDefault = LookupStrings.decrypt("ScKit-5041d88371822c73411feff9291ab7e0", "ScKit-22f5c8c7ab024a6b");

        if (newCategory) {
            lastPath = categoryName;
            if (StringUtils.settingEquals(intentKey, intentDefault, stringPlaceholder2)) {
                subtitleView.setText(categoryName2);
            }
            if (StringUtils.settingEquals(intentKey, intentDefault, stringPlaceholder24)) {
                subtitleView.setText(categoryName2);
                titleView.setText(channelTitle);
            }
        }
        streamUrl = isURL.replaceAll(LookupStrings.decrypt("ScKit-e9606c59cf724e540fd320e629fc470c", "ScKit-22f5c8c7ab024a6b"), "");
        // The previous player and LibVLC instance are released before new ones are built, because
        // both fields are overwritten below and the old instances would otherwise be left running.
        releasePlayer();
        ArrayList<String> options = new ArrayList<>();
        options.add(bufferInfo);
        options.add(baseKey);

        options.add(LookupStrings.decrypt("ScKit-13bbbe4810c00fc2e18b89c43867592ec4938a4659157a5db3673c6f6e56659f", "ScKit-22f5c8c7ab024a6b"));
        options.add(LookupStrings.decrypt("ScKit-223f68729c706aefdc9a87ba0072dcc1b45f84529c0b04b69fc74d5aa72a4f0c", "ScKit-22f5c8c7ab024a6b"));
        options.add(LookupStrings.decrypt("ScKit-aa176a765b1b9cd029e2428e1a3169ae", "ScKit-22f5c8c7ab024a6b"));
        options.add(LookupStrings.decrypt("ScKit-a496ad694cf51712acc529818801ec7eb45f84529c0b04b69fc74d5aa72a4f0c", "ScKit-22f5c8c7ab024a6b"));
        if (HWDecoderUtil.getAudioOutputFromDevice() == HWDecoderUtil.AudioOutput.ALL) {
            options.add(LookupStrings.decrypt("ScKit-564570a30e5bbefc2b7d042ffee34116", "ScKit-22f5c8c7ab024a6b"));
        } else {
            options.add(LookupStrings.decrypt("ScKit-d22315a3601174042ba3f3b4619da19da606e48109bb82b50c02033643fe74e4", "ScKit-22f5c8c7ab024a6b"));
        }
        options.add(LookupStrings.decrypt("ScKit-2b543dae80979c1f5c1bfd2695f0f78a5044a2492769678d0a77e6849dd230aa", "ScKit-22f5c8c7ab024a6b"));

        options.add(LookupStrings.decrypt("ScKit-f988227410cf6a7ff94cb0f03a76efa5594a3bf97c12ce77f1ea7f7de832d942", "ScKit-22f5c8c7ab024a6b"));
        options.add(LookupStrings.decrypt("ScKit-8c0d394a3545d8669ebe43ea374b9def22f7c8ceee7cd4e12dbdbdf233d95e31", "ScKit-22f5c8c7ab024a6b"));
        options.add(LookupStrings.decrypt("ScKit-1a711668fa7d2df6e981643ab850a4ee82e20cb9f03f905706f57527fe8baa0e", "ScKit-22f5c8c7ab024a6b"));

        options.add(LookupStrings.decrypt("ScKit-7dd30bfa3b3fe2f885f56243f3d40ff21a3b164f689246800c81f7d1aa976029", "ScKit-22f5c8c7ab024a6b"));

        libVlc = new LibVLC(activity, options);
        mediaPlayer = new MediaPlayer(libVlc);
        videoLayout = findViewById(R.id.video_layout);
        mediaPlayer.setAudioDigitalOutputEnabled(true);

        Media media = new Media(libVlc, Uri.parse(streamUrl));
        media.addOption(cacheOption);
        media.addOption(LookupStrings.decrypt("ScKit-34e69289e2074b481fea717fd3db8525", "ScKit-a6074c50d76d5ac9"));
        media.addOption(LookupStrings.decrypt("ScKit-7e4abfc706d6beb35f74429c6b4b039b", "ScKit-a6074c50d76d5ac9"));
        media.addOption(LookupStrings.decrypt("ScKit-1c363ce9a61bf9506173b9596c06f4e0568467fb1a372f16d3d335229b2da4c8", "ScKit-a6074c50d76d5ac9") + baseUrl);

        // In fullscreen mode the path is made distinct by the current timestamp, then recorded in
        // epgLoader2 and passed to the media as an option, so both hold the same path.
        if (isFullscreen) {
            String TAG = LookupStrings.decrypt("ScKit-7cde6f5e27025fe6a596b7cf45a35ce3", "ScKit-a6074c50d76d5ac9");
            String tempTitle = channelTitle.replaceAll(LookupStrings.decrypt("ScKit-a6043e502cd75f4ca17fdc17686e5555", "ScKit-a6074c50d76d5ac9"), "").replaceAll(LookupStrings.decrypt("ScKit-e9606c59cf724e540fd320e629fc470c", "ScKit-22f5c8c7ab024a6b"), "");
            String tempPath = prefs.getString(LookupStrings.decrypt("ScKit-85489e307fe21581dde3a8dd3d9ad3de", "ScKit-a6074c50d76d5ac9"), null) + LookupStrings.decrypt("ScKit-0e892ed8788c4549106053ce64e3e18e", "ScKit-a6074c50d76d5ac9") + tempTitle + Methods.currentTimestamp() + LookupStrings.decrypt("ScKit-72afbd0a976f8489e8b3fa0b203bc0e8", "ScKit-a6074c50d76d5ac9");
            Log.d(TAG, new StringBuilder(LookupStrings.decrypt("ScKit-5d4e9326788826e5f19b126f3222613a55c68358e2704bad218ac086cd96697b3b21828427741cdb163331dac98ba13e", "ScKit-a6074c50d76d5ac9")).append(tempPath).toString());
            String accountName = LookupStrings.decrypt("ScKit-be9980c657878fd5102c329f4f22ff85", "ScKit-a6074c50d76d5ac9");
            String listType = LookupStrings.decrypt("ScKit-af6ea4ec8f11c5f973437cebf110e109", "ScKit-a6074c50d76d5ac9");
            epgLoader2.insertEntry(tempPath, channelTitle, streamUrl, accountName, listType, Methods.currentDate());
            media.addOption(new StringBuilder(LookupStrings.decrypt("ScKit-0be8c78b4751b5f8725e89510cd8a36f80933436eccbaa49ca3fa7c3a5bd1c89023ea11f95e97322d73659f45260511d9e5d80f5d1e0bac897db6945e8f1a825c567e8148eda66333d8fe25f5216d0c6", "ScKit-a6074c50d76d5ac9")).append(tempPath).append(LookupStrings.decrypt("ScKit-d0f4913dee165698afa72f7329287b6a", "ScKit-e4d7a639dd33dabc")).toString());
        }
        // With no stored preference, hardware decoding defaults to enabled; a stored value enables
        // it only when it equals this one.
        if (prefs.contains(LookupStrings.decrypt("ScKit-b301a04a2e4d6a8ed6aff683193d274b", "ScKit-e4d7a639dd33dabc"))) {
            String hardwareDecoder = prefs.getString(LookupStrings.decrypt("ScKit-b301a04a2e4d6a8ed6aff683193d274b", "ScKit-e4d7a639dd33dabc"), null);
            if (hardwareDecoder.equals(LookupStrings.decrypt("ScKit-5dff7857484bcbddbf3fa2475d08c53e", "ScKit-e4d7a639dd33dabc"))) {
                media.setHWDecoderEnabled(true, false);
            } else {
                media.setHWDecoderEnabled(false, false);
            }
        } else {
            media.setHWDecoderEnabled(true, false);
        }

        mediaPlayer.attachViews(videoLayout, null, true, false);
        mediaPlayer.setMedia(media);
        // The window is either the reduced preview size or the full screen size.
        if (currentTitle.equals(LookupStrings.decrypt("ScKit-ace74c4fbf740d9ee44d0821dc6a61fd", "ScKit-e4d7a639dd33dabc"))) {
            resizeVideoWindow();
        } else {
            if (mediaPlayer != null) {
                mediaPlayer.getVLCVout().setWindowSize(screenWidth, screenHeight);
                applyAspectRatio(true);
            }
        }
        mediaPlayer.setEventListener(new PlayerEventListener(this));
        // applyAspectRatio runs again after the listener is attached, so in the full-screen branch
        // it runs twice.
        applyAspectRatio(true);

        // Playback starts at once while the setting holds its default or this value; the two other
        // modes gate playback on the cache lookup.
        if (AppSettings.getInstance().getString(intentKey, intentDefault).equals(intentDefault) || StringUtils.settingEquals(intentKey, intentDefault, LookupStrings.decrypt("ScKit-12e9bc69435ba534d90bd8a1faa0466d", "ScKit-e4d7a639dd33dabc"))) {
            mediaPlayer.play();
        } else {
            boolean isSecondMode = StringUtils.settingEquals(intentKey, intentDefault, stringPlaceholder2);
            String format = LookupStrings.decrypt("ScKit-2e6ce117fa5e3d148418d7da4e6e3cf6", "ScKit-e4d7a639dd33dabc");
            String namespace = LookupStrings.decrypt("ScKit-5b3646491a659ed41b9576289706c662", "ScKit-e4d7a639dd33dabc");
            if (isSecondMode) {
                subtitleView.setText(categoryName2);
                String status = LookupStrings.decrypt("ScKit-510abbbaa72393720902e91c7d697bbb", "ScKit-e4d7a639dd33dabc");
                if (lastCategoryId.equals(status)) {
                    // the cache key is built from the namespace and format parts plus the category
                    StringBuilder cacheKey = new StringBuilder();
                    // The count key and the store key are built by the same steps, so both calls
                    // refer to the same entry; change them together.
                    dg.w(namespace, "", cacheKey, format);
                    matchCount = database.countEntries(cacheKey.append(categoryName).toString());
                    // A positive count means an entry for this category is already cached, so it
                    // is stored again and playback starts paused behind the info dialog.
                    if (matchCount > 0) {
                        autoStart = true;
                        StringBuilder storeKey = new StringBuilder();
                        dg.w(namespace, "", storeKey, format);
                        database.storeEntry(storeKey.append(categoryName).toString());
                        // Calling play() and then pause() at once leaves the media started but
                        // held paused while showInfoDialog() is open.
                        mediaPlayer.play();
                        mediaPlayer.pause();
                        showInfoDialog();
                    } else {
                        playIfAllowed();
                    }
                } else {
                    // When lastCategoryId does not match, no lookup is done; autoStart is set
                    // before playIfAllowed() runs.
                    autoStart = true;
                    playIfAllowed();
                }
                // Runs whether or not an entry matched.
                scheduleStart();
            } else if (StringUtils.settingEquals(intentKey, intentDefault, stringPlaceholder24)) {
                subtitleView.setText(categoryName2);
                StringBuilder cacheKey = new StringBuilder();
                dg.w(namespace, "", cacheKey, format);
                matchCount = database.countEntries(cacheKey.append(categoryName).toString());
                if (matchCount > 0) {
                    autoStart = true;
                    StringBuilder storeKey = new StringBuilder();
                    dg.w(namespace, "", storeKey, format);
                    database.storeEntry(storeKey.append(categoryName).toString());
                    mediaPlayer.play();
                    mediaPlayer.pause();
                    showInfoDialog();
                } else {
                    playIfAllowed();
                }
                // Runs whether or not an entry matched.
                scheduleStart();
            }
        }
    }
}
