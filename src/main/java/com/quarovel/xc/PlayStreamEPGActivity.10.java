package com.quarovel.xc;

import playback.PlayerController;
import playback.DrmConfig;
import playback.MediaEntry;

import callbacks.ActivityCallback;

import upstream.ControllerHolder;
import upstream.LoadErrorPolicy;

import platform.PlatformUtil;

import drm.DrmManager;
import drm.DrmManagers;

import controls.ControlsTask;
import controls.DialogClickListener3;

import extractor.ExtractorsConfig;

import adapters.ExtractorFactoryAdapter;

import account.ServerInfo;
import prefs.PrefsStore;
import strings.StringUtils;
import settings.AppSettings;

import source.MediaSourceBase;
import source.ProgressiveSource;

import hls.HlsExtractorSettings;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.quarovel.xc.encryption.Encrypt;
import com.quarovel.util.ResultSink;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.gms.internal.ads.dg;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;
import org.videolan.libvlc.MediaPlayer;

public class PlayStreamEPGActivity extends Activity
        implements ResultSink, ActivityCallback {

    public boolean active = true;
    public int screenWidth, screenHeight;
    public SharedPreferences prefs;

    public final String baseKey;
    public FrameLayout bottomLayer;
    public SeekBar volumeSeekBar;
    public TextView titleView;
    public ControlsTask hideControlsTask;
    public int startVolume;
    public String streamUrl, channelName, categoryName2;
    public String channelTitle, categoryName, lastCategory2;
    public PlayerController playerView;
    public TextView channelNameView;
    public String[] categoryNames;
    public ArrayList epgItems;
    public ControlsTask timeAndDateHideTask;

    public MediaPlayer vlcPlayer;
    /**
     * This is a self reference used as the Context for dialogs and string lookups.
     */
    public final PlayStreamEPGActivity activity = this;
    public boolean isBusy;
    public String lastToken;
    public ServerInfo adController;

    public boolean autoStart;
    public int aspectMode;
    public Handler mainHandler;
    public String cachedKey;
    public String currentMode;
    public String cachedUrl;

    public int index;
    public boolean finished;


    /**
     * Modes 0 to 4 set the VLC aspect ratio and scale. Any other mode, or a null vlcPlayer,
     * changes nothing, and unless silent the toast still shows with an empty label.
     */
    public final void applyAspectRatio(boolean silent) {
        String aspectRatioStr = "";
        if(vlcPlayer != null) {
            // Modes 0 and 3 clear the forced ratio. Mode 3 sets scale 1.0, and every other mode
            // sets scale 0.0.
            int mode = aspectMode;
            if (mode == 0) { vlcPlayer.setAspectRatio(null); vlcPlayer.setScale(0.0f); aspectRatioStr = CachedStringsWrapper.decrypt("ScKit-26d957d112670b6184e28ef05723aa96", "ScKit-13bb6c76be28e9b3"); }
            else if (mode == 1) { aspectRatioStr = CachedStringsWrapper.decrypt("ScKit-80916c8c4596b9d36d57439188eb088a", "ScKit-13bb6c76be28e9b3"); vlcPlayer.setAspectRatio(aspectRatioStr); vlcPlayer.setScale(0.0f); }
            else if (mode == 2) { aspectRatioStr = CachedStringsWrapper.decrypt("ScKit-7732eab8dfa438c7d7ecdab230d3069a", "ScKit-13bb6c76be28e9b3"); vlcPlayer.setAspectRatio(aspectRatioStr); vlcPlayer.setScale(0.0f); }
            else if (mode == 3) { vlcPlayer.setAspectRatio(null); vlcPlayer.setScale(1.0f); aspectRatioStr = CachedStringsWrapper.decrypt("ScKit-7d07cc174908a6fe271e57939bb2025b", "ScKit-13bb6c76be28e9b3"); }
            else if (mode == 4) { vlcPlayer.setAspectRatio(screenWidth+CachedStringsWrapper.decrypt("ScKit-01aeb8bd7f7d5eadf7cd3b5db9cdb4e0", "ScKit-13bb6c76be28e9b3")+screenHeight); vlcPlayer.setScale(0.0f); aspectRatioStr = CachedStringsWrapper.decrypt("ScKit-c594e45a737085a1def658989a849307", "ScKit-13bb6c76be28e9b3"); }
        }
        if (!silent) Toast.makeText(this, CachedStringsWrapper.decrypt("ScKit-a7117cb38abed2635e43368eb73baa10", "ScKit-13bb6c76be28e9b3") + aspectRatioStr, Toast.LENGTH_SHORT).show();
    }

    /**
     * This shows a modal info dialog with the given text and a single button that closes it.
     */
    public final void showMessageDialog(String text) {
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.activity_info_dialog, null);
        AlertDialog m_Dialog = new AlertDialog.Builder(activity).create();
        // prepares the dialog window and returns the view with the given id
        TextView textView = (TextView) dg.j(m_Dialog.getWindow(),
                new ColorDrawable(Color.parseColor(CachedStringsWrapper.decrypt("ScKit-299862c5f157db04638fe22cf190c789", "ScKit-13bb6c76be28e9b3"))),
                m_Dialog, dialogView, R.id.textInfo);
        textView.setText(text);
        Button okButton = dialogView.findViewById(R.id.okBtn);
        okButton.setText(CachedStringsWrapper.decrypt("ScKit-fdf7f1a27ece8280b63ec87ec6410d59", "ScKit-13bb6c76be28e9b3"));
       okButton.setOnClickListener(new DialogClickListener3(m_Dialog,3));
        m_Dialog.show();
    }

    /**
     * The stream type comes from the URI's last path segment, and for types 2 and 4 currentMode
     * picks the loader. This method may rewrite currentMode, and it throws IllegalStateException
     * when no branch applies.
     */
    public final MediaSourceBase createMediaSource(Uri uri, ControllerHolder controllerHolder) {
        Log.d(CachedStringsWrapper.decrypt("ScKit-d92563e86a3598abf4cc21f0fe49d364", "ScKit-2d9ac6144e50d1fe"), CachedStringsWrapper.decrypt("ScKit-6d09c0c0911639c07f62e26d0082e881337d3d78d3d3cca0201c953df1f4c0e0fa7c86e46aeda0dddac4cd2b558c2735", "ScKit-2d9ac6144e50d1fe")+currentMode);
        ExtractorsConfig extractor = new ExtractorsConfig();
        synchronized (extractor) {
            extractor.seekingMode = 1;
        }
        extractor.addFlag(8);
        extractor.addFlag(1);

        int type = PlatformUtil.getType(uri.getLastPathSegment());
        // 0 is DASH, 1 is SmoothStreaming; 2 and 4 pick HLS or progressive from the current mode
        switch (type) {
            case 0:
                return new DashMediaSource.Factory(controllerHolder)
                        .d(MediaEntry.fromUri(uri));
            case 1:
                return new SsMediaSource.Factory(controllerHolder)
                        .d(MediaEntry.fromUri(uri));
            case 2:
                // An empty mode takes the HLS loader here and pins currentMode to that value, so
                // later calls for this URL type keep using HLS. A mode already set to the
                // progressive value switches this type to ProgressiveSource instead.
                if (currentMode.equals("") || currentMode.equals(CachedStringsWrapper.decrypt("ScKit-980fbdf496d33e65aa38f5fbe75c3905", "ScKit-2d9ac6144e50d1fe"))) {
                    currentMode = CachedStringsWrapper.decrypt("ScKit-980fbdf496d33e65aa38f5fbe75c3905", "ScKit-2d9ac6144e50d1fe");
                    Log.d(CachedStringsWrapper.decrypt("ScKit-d92563e86a3598abf4cc21f0fe49d364", "ScKit-2d9ac6144e50d1fe"), CachedStringsWrapper.decrypt("ScKit-a5a8612ca8d3f0a513694dcbf59cbc8c82e0711096dd801171114d3da11fca85a7a0f0c2a6d65e37c2a0062a99ddc797", "ScKit-2d9ac6144e50d1fe"));
                    HlsMediaSource.Factory mediaSourceFactory = new HlsMediaSource.Factory(controllerHolder);
                    mediaSourceFactory.h = true;
                    mediaSourceFactory.b = new HlsExtractorSettings(9, false);
                    return mediaSourceFactory.d(MediaEntry.fromUri(uri));
                } else if (currentMode.equals((CachedStringsWrapper.decrypt("ScKit-6292265e1c307ce83bc342174dcab9c9", "ScKit-2d9ac6144e50d1fe")))) {
                    Log.d(CachedStringsWrapper.decrypt("ScKit-d92563e86a3598abf4cc21f0fe49d364", "ScKit-2d9ac6144e50d1fe"), CachedStringsWrapper.decrypt("ScKit-a5a8612ca8d3f0a513694dcbf59cbc8c92fd1c90bf7b08149c8e364b7bbc44c8f2d4e96b8afc24f9b0d4b127848f65d1", "ScKit-2d9ac6144e50d1fe"));
                    currentMode = CachedStringsWrapper.decrypt("ScKit-6292265e1c307ce83bc342174dcab9c9", "ScKit-2d9ac6144e50d1fe");
                    ExtractorFactoryAdapter chunkExtractor = new ExtractorFactoryAdapter(extractor, 19);
                    Object drmSessionMgrLock = new Object();
                    LoadErrorPolicy loadErrorMgr = new LoadErrorPolicy();
                    MediaEntry mediaSourceUri = MediaEntry.fromUri(uri);
                    // Each getClass() call throws NullPointerException when localConfiguration is
                    // null, so an entry without local configuration stops here before
                    // drmConfiguration is read.
                    mediaSourceUri.localConfiguration.getClass();
                    mediaSourceUri.localConfiguration.getClass();
                    DrmConfig drmConfig = mediaSourceUri.localConfiguration.drmConfiguration;
                    DrmManager drmSessionMgr = null;
                    // A DRM manager is built only when the entry carries a DRM configuration and
                    // the device runs API 18 or later. Otherwise the dummy manager is passed to
                    // the source.
                    if (drmConfig != null && PlatformUtil.SDK_INT >= 18) {
                        synchronized (drmSessionMgrLock) {
                            if (!PlatformUtil.matchesDrm(drmConfig, null)) {
                                drmSessionMgr = DrmManagers.create(drmConfig);
                            }
                            drmSessionMgr.getClass();
                        }
                    } else {
                        drmSessionMgr = DrmManager.DUMMY;
                    }
                    return new ProgressiveSource(mediaSourceUri,
                            controllerHolder, chunkExtractor, drmSessionMgr, loadErrorMgr, 1048576);
                }
                // no mode matched: falls through to the checks below and then to the error
            case 4:
                // For this type an empty mode defaults to ProgressiveSource, the reverse of the
                // case above. A mode pinned to the HLS value still builds an HLS source, so the
                // chosen mode wins over the detected type.
                if (currentMode.equals("") || currentMode.equals((CachedStringsWrapper.decrypt("ScKit-6292265e1c307ce83bc342174dcab9c9", "ScKit-2d9ac6144e50d1fe")))) {
                    currentMode = CachedStringsWrapper.decrypt("ScKit-6292265e1c307ce83bc342174dcab9c9", "ScKit-2d9ac6144e50d1fe");
                    Log.d(CachedStringsWrapper.decrypt("ScKit-d92563e86a3598abf4cc21f0fe49d364", "ScKit-2d9ac6144e50d1fe"), CachedStringsWrapper.decrypt("ScKit-a5a8612ca8d3f0a513694dcbf59cbc8c92fd1c90bf7b08149c8e364b7bbc44c8f2d4e96b8afc24f9b0d4b127848f65d1", "ScKit-2d9ac6144e50d1fe"));
                    ExtractorFactoryAdapter chunkExtractor = new ExtractorFactoryAdapter(extractor, 19);
                    Object drmSessionMgrLock = new Object();
                    LoadErrorPolicy loadErrorMgr = new LoadErrorPolicy();
                    MediaEntry mediaSourceUri = MediaEntry.fromUri(uri);
                    mediaSourceUri.localConfiguration.getClass();
                    mediaSourceUri.localConfiguration.getClass();
                    DrmConfig drmConfig = mediaSourceUri.localConfiguration.drmConfiguration;
                    DrmManager drmSessionMgr = null;
                    if (drmConfig != null && PlatformUtil.SDK_INT >= 18) {
                        synchronized (drmSessionMgrLock) {
                            if (!PlatformUtil.matchesDrm(drmConfig, null)) {
                                drmSessionMgr = DrmManagers.create(drmConfig);
                            }
                            drmSessionMgr.getClass();
                        }
                    } else {
                        drmSessionMgr = DrmManager.DUMMY;
                    }
                    return new ProgressiveSource(mediaSourceUri,
                            controllerHolder, chunkExtractor, drmSessionMgr, loadErrorMgr, 1048576);
                } else if (currentMode.equals(CachedStringsWrapper.decrypt("ScKit-980fbdf496d33e65aa38f5fbe75c3905", "ScKit-2d9ac6144e50d1fe"))) {
                    currentMode = CachedStringsWrapper.decrypt("ScKit-980fbdf496d33e65aa38f5fbe75c3905", "ScKit-2d9ac6144e50d1fe");
                    Log.d(CachedStringsWrapper.decrypt("ScKit-d92563e86a3598abf4cc21f0fe49d364", "ScKit-2d9ac6144e50d1fe"), CachedStringsWrapper.decrypt("ScKit-a5a8612ca8d3f0a513694dcbf59cbc8c82e0711096dd801171114d3da11fca85a7a0f0c2a6d65e37c2a0062a99ddc797", "ScKit-2d9ac6144e50d1fe"));
                    HlsMediaSource.Factory mediaSourceFactory = new HlsMediaSource.Factory(controllerHolder);
                    mediaSourceFactory.h = true;
                    mediaSourceFactory.b = new HlsExtractorSettings(9, false);
                    return mediaSourceFactory.d(MediaEntry.fromUri(uri));
                }
            // This is reached for any type other than 0, 1, 2 or 4, and for a type 2 or 4 whose
            // mode matched no branch. The formatted message carries the type number.
            default:
                throw new IllegalStateException(StringUtils.format(CachedStringsWrapper.decrypt("ScKit-eb86066de02e001424958fa492066c80a490e36182fed03037eb44f79e126448", "ScKit-2d9ac6144e50d1fe"), type));
        }
    }

    public final void playNextEpisode2() {
        isBusy = false; bottomLayer.setVisibility(View.GONE);
        // pageIndex is a static field on SeriesActivity, and it is incremented before the bounds
        // check. After the last episode it is left one past the end when the activity finishes.
        if(++SeriesActivity.pageIndex < SeriesActivity.seasonJsonArray.length()) {
            String dashSep = CachedStringsWrapper.decrypt("ScKit-bcfa7a430dd51c662d0fed0e81122a66", "ScKit-02d6815ccc2d3a15");
            String validkey2 = CachedStringsWrapper.decrypt("ScKit-089e9bce1278fdf68b994b439760dbf1", "ScKit-02d6815ccc2d3a15");
            String spliterKey2 = CachedStringsWrapper.decrypt("ScKit-5e617a928c6a03beca1c6350d29e884b", "ScKit-02d6815ccc2d3a15");
            String m3uKey2 = CachedStringsWrapper.decrypt("ScKit-0b0c21fee01a6560a2aa7f48e04d6e3bbc94de4ba5ee24e3daead642b625de35", "ScKit-02d6815ccc2d3a15");
            String encodingSupport2 = CachedStringsWrapper.decrypt("ScKit-8236a477386301693d3fa92d890127a6", "ScKit-02d6815ccc2d3a15");
            String serverIpKey2 = CachedStringsWrapper.decrypt("ScKit-f5aa1ec4d196a508dba157c72d3bbaa8", "ScKit-02d6815ccc2d3a15");
            String usernameEncoded = Encrypt.encrypt(adController.username);
            String passwordEncoded = Encrypt.encrypt(adController.password);
            try {
                // The credentials are encrypted first and then URL-encoded. If the charset is
                // rejected, the encrypted values are kept without URL encoding.
                usernameEncoded = URLEncoder.encode(usernameEncoded, encodingSupport2);
                passwordEncoded = URLEncoder.encode(passwordEncoded, encodingSupport2);
            } catch (UnsupportedEncodingException ignored) {}

            // A JSONException stops the remaining assignments, but playback below still starts
            // with whatever streamUrl holds at that point.
            try {
                JSONObject jsonObject2 = SeriesActivity.seasonJsonArray.getJSONObject(SeriesActivity.pageIndex);
                // A saved value equal to the default means no override is stored, so the encrypted
                // account server URL is used as the base.
                String dashStreamUrl2 = AppSettings.get().getString(m3uKey2, serverIpKey2).equals(serverIpKey2) ? Encrypt.encrypt(adController.serverUrl) : AppSettings.get().getString(m3uKey2, serverIpKey2);
                streamUrl = dashStreamUrl2 + CachedStringsWrapper.decrypt("ScAaq-4v361860xch6aq9cvm310l44721ta253", "ScKit-02d6815ccc2d3a15") + usernameEncoded + spliterKey2 + passwordEncoded + spliterKey2;
                // An empty value for this key means the URL is assembled from the base, the
                // credentials and the episode fields. Any other value is used as the full stream
                // URL.
                if (jsonObject2.getString(validkey2).equals("")) {
                    streamUrl = streamUrl+ jsonObject2.getString(CachedStringsWrapper.decrypt("ScKit-ef2ea2608fdfbe8b416943cdd5f0d517", "ScKit-02d6815ccc2d3a15")) + CachedStringsWrapper.decrypt("ScKit-32ee039e21d664031b6751e352aa3ee7", "ScKit-02d6815ccc2d3a15") + jsonObject2.getString(CachedStringsWrapper.decrypt("ScKit-e7ec39b722727825c3a9fce55f7d182565a7cde83d7fc39d95ea79ee88ce3b08", "ScKit-02d6815ccc2d3a15"));
                }else streamUrl =  jsonObject2.getString(validkey2);
                categoryName2 = activity.getString(R.string.stremio)+dashSep+ jsonObject2.getString(CachedStringsWrapper.decrypt("ScKit-879426fb0d6b14e3f25df03201506385", "ScKit-02d6815ccc2d3a15"))+CachedStringsWrapper.decrypt("ScKit-ff48bc783a2fc12920ee55b1f09363a0", "ScKit-02d6815ccc2d3a15")+activity.getString(R.string.m3uStream)+dashSep+ jsonObject2.getString(CachedStringsWrapper.decrypt("ScKit-a46efc9a7dc3c822181e291b50f3edd8", "ScKit-02d6815ccc2d3a15"));
                channelTitle = jsonObject2.getString(CachedStringsWrapper.decrypt("ScKit-b0f0b3dc0b994f20684a1d680b4714ba", "ScKit-02d6815ccc2d3a15"));
                categoryName = jsonObject2.getString(CachedStringsWrapper.decrypt("ScKit-ef2ea2608fdfbe8b416943cdd5f0d517", "ScKit-02d6815ccc2d3a15"));
                titleView.setText(channelTitle);
            } catch (JSONException ignored) {
            }


            // The current player is released, and the pending hide-controls callback is removed,
            // before the next stream starts, so the old callback cannot act on the new playback.
            releasePlayer();
            if (hideControlsTask != null) mainHandler.removeCallbacks(hideControlsTask);
            // Both flags are reset so the next episode starts from a fresh state.
            autoStart = false; finished=false;
            PrefsStore settings = AppSettings.get();
            String playerKey = CachedStringsWrapper.decrypt("ScKit-8250b8252570c75031512bd059f80e2efe7e626dcd531dd9526254b03a1ccb16", "ScKit-02d6815ccc2d3a15");
            String defaultPlayer = CachedStringsWrapper.decrypt("ScKit-709fe359ee75afa11a8cfacb0b77226e", "ScKit-02d6815ccc2d3a15");
            // Only these two stored values start playback. Any other value leaves the activity
            // with the player released and nothing playing.
            String player = settings.getString(playerKey, defaultPlayer);
            if (player.equals(defaultPlayer)) {
                playStream(streamUrl);
            } else if (player.equals(CachedStringsWrapper.decrypt("ScKit-ab5d2f87274a0810ff95b22960ec3783", "ScKit-1e8185bc5ce0e2d2"))) {
                playStream2(streamUrl);
            }
        } else finish();
    }

    /**
     * The seek goes through playerView or vlcPlayer depending on the stored player setting. Both
     * paths reset the hide timers first.
     */
    public final void seekByStep() {
        resetTimers();
        // jump 15 seconds forward
        if (AppSettings
                .get().getString(CachedStringsWrapper.decrypt("ScKit-e5713f352b0d971a89568d50612c8aaf08688098aed02fc02dddc1b075d00a82", "ScKit-1e8185bc5ce0e2d2"), CachedStringsWrapper.decrypt("ScKit-faa0c970133f35b057c0d170c2d8ec95", "ScKit-1e8185bc5ce0e2d2")).equals(CachedStringsWrapper.decrypt("ScKit-faa0c970133f35b057c0d170c2d8ec95", "ScKit-1e8185bc5ce0e2d2"))) {
            // Within 15 s of the end, the seek lands 2 s before the end instead. For example, a
            // duration of 600000 ms and a position of 590000 ms give 605000, which is past the
            // end, so the seek goes to 598000.
            if ((playerView.getPosition() + 15000) > playerView.getDuration()) {
                playerView.seek(5, playerView.getDuration() - 2000);
                resetStatus(); volumeSeekBar.setProgress(volumeSeekBar.getProgress());
            } else { int currentPosition = (int) (playerView.getPosition() + 15000);
                playerView.seek(5, currentPosition);
                // Progress is set in seconds: a position of 75000 ms gives 75.
                volumeSeekBar.setProgress((int)(playerView.getPosition() / 1000)); }
        } else if (StringUtils.contains(CachedStringsWrapper.decrypt("ScKit-e5713f352b0d971a89568d50612c8aaf08688098aed02fc02dddc1b075d00a82", "ScKit-1e8185bc5ce0e2d2"), CachedStringsWrapper.decrypt("ScKit-faa0c970133f35b057c0d170c2d8ec95", "ScKit-1e8185bc5ce0e2d2"), CachedStringsWrapper.decrypt("ScKit-ab5d2f87274a0810ff95b22960ec3783", "ScKit-1e8185bc5ce0e2d2")))
            if (vlcPlayer.isPlaying()) {
                if ((vlcPlayer.getTime() + 15000) > vlcPlayer.getLength()) {
                    vlcPlayer.setTime(vlcPlayer.getTime() - 15000);
                } else {
                    vlcPlayer.setTime(vlcPlayer.getTime() + 15000);
                }
            }
    }
}
