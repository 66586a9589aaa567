package com.quarovel.xc;

import callbacks.ActivityCallback;
import receivers.ConnectivityReceiver;

import settings.AppSettings;

import utils.StringUtils;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.quarovel.util.ResultSink;

import org.json.JSONArray;
import org.videolan.libvlc.MediaPlayer;

/**
 * Player screen with EPG, channel and side overlays, driven by remote-control keys. Key handling
 * goes by layout, player and mode values read from settings.
 */
public class PlayStreamEPGActivity extends Activity implements ResultSink, ActivityCallback {

    public FrameLayout overlayLayer, channelLayer, epgOverlay, sidePanel, infoPanel;

    public ListView channelListView;
    public FrameLayout bottomPanel;
    /**
     * Only currentChannelId gets an initial value. currentMode2, channelTitle and lastCategoryId
     * start as null and must be set before any key arrives, because onKeyUp calls equals on them.
     */
    public String currentMode2, channelTitle, lastCategoryId, currentChannelId = "";
    public ImageButton playPauseButton;
    public JSONArray channelList;
    public String[] channelNames, categoryNames;
    public String channelName2;
    /**
     * While busy is true, the media keys and the center key are consumed but do nothing. The arrow
     * keys still act.
     */
    public boolean busy;
    public String channelName, contentType;
    public SharedPreferences prefs;
    public boolean active = true;
    /**
     * Compared against pausedState on play/pause to choose between resume and pause. Only the
     * non-libVLC branches update it.
     */
    public String playbackState = LookupStrings.decrypt("ScKit-62901c6721db24ca53a4c96f5791aab7", "ScKit-0038cc614fecaa22");
    public MediaPlayer mediaPlayer;

    public ConnectivityReceiver connectivityReceiver;

    public final ConnectivityReceiver connectionReceiver;

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // These settings writes happen before any teardown, so they are made even if a later
        // release step throws.
        AppSettings.getPrefsStore().putBoolean(LookupStrings.decrypt("ScKit-1b1b8504d132e656600bf0721a6c96acb16345f94e42c904736bb3ef4c9ed6753ba2644643e0c3b1402b4f397340eabe", "ScKit-4063d165d7e6cb79"), false);
        AppSettings.getPrefsStore().putBoolean(LookupStrings.decrypt("ScKit-73d0b6f8ec45ae54998af23934a25228df41ecf3c927159de1ffe0cc32598382", "ScKit-4063d165d7e6cb79"), true);
        AppSettings.getPrefsStore().putString(LookupStrings.decrypt("ScKit-38824c60d1798c81d79d134fee8243b996fb0847d419c966c85cf96ade327d51", "ScKit-4063d165d7e6cb79"), LookupStrings.decrypt("ScKit-fd1c97e22e0dc44d430a3888035c45d6", "ScKit-4063d165d7e6cb79"));

        Log.v(LookupStrings.decrypt("ScKit-d586e242204f758f983145f38a2a6d7a", "ScKit-4063d165d7e6cb79"), LookupStrings.decrypt("ScKit-2c88d3f7b223f4730c0f6529ea9baa41", "ScKit-4063d165d7e6cb79"));

        // The player and pending callbacks are released before the orientation is reset and the
        // receiver is unregistered.
        releasePlayer();
        cancelCallbacks();
        if (mediaPlayer != null) mediaPlayer.release();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        // connectivityReceiver must have been registered with this activity. Otherwise
        // unregisterReceiver throws IllegalArgumentException.
        unregisterReceiver(connectivityReceiver);

        // getString falls back to the same value it is compared with. So this branch runs both
        // when the key is missing and when it holds that value.
        if (AppSettings.getPrefsStore().getString(LookupStrings.decrypt("ScKit-f792709b4c9dbf086f3ba12d4d9a28f6", "ScKit-4063d165d7e6cb79"), LookupStrings.decrypt("ScKit-401712de5029042a02aad1ffc99320f8", "ScKit-4063d165d7e6cb79")).equals(LookupStrings.decrypt("ScKit-401712de5029042a02aad1ffc99320f8", "ScKit-4063d165d7e6cb79"))) {
            CategoriesActivity.initialized = true;
            SharedPreferences.Editor shareedit = prefs.edit();
            // Copies a value from the shared settings store into this activity's prefs, with its
            // own default if absent.
            shareedit.putString(LookupStrings.decrypt("ScKit-246efd5ddca90df86771147a0553eba0", "ScKit-9a3e23e898c31f15"), AppSettings.getPrefsStore().getString(LookupStrings.decrypt("ScKit-d42764cf537604c056bdd47a7535a4a8", "ScKit-9a3e23e898c31f15"), LookupStrings.decrypt("ScKit-e04a7adf6e3d7aafb367af4f0ac495ca", "ScKit-4063d165d7e6cb79")));
            shareedit.putString(LookupStrings.decrypt("ScKit-9a2c881bdd43b9338e2e9f08aa29523bd43980b11844c29ed93b0988beb23191", "ScKit-9a3e23e898c31f15"), channelTitle);
            shareedit.apply();
            shareedit.commit();
        }

        BroadcastReceiver mReceiverH = connectionReceiver;

        // Mirrors the check in onResume, which registers only when isOrderedBroadcast() is false.
        if (mReceiverH.isOrderedBroadcast()) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(connectionReceiver);
        }
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent e) {
        Log.i(LookupStrings.decrypt("ScKit-6a3d412728644d07d3f293dfccb71635", "ScKit-9a3e23e898c31f15"), LookupStrings.decrypt("ScKit-1a5c68ee22bbe62d10d86b4bdbc09a95", "ScKit-9a3e23e898c31f15") + keyCode);

        String navKey = LookupStrings.decrypt("ScKit-bb311ac7795fc5c7865ba59f3f7f932e6e935398e88a50dfce7c8e4759dfea6f", "ScKit-9a3e23e898c31f15");
        String altLayout = LookupStrings.decrypt("ScKit-f6934108307185463f1901f6bcca907f", "ScKit-9a3e23e898c31f15");
        String flagValue = LookupStrings.decrypt("ScKit-dbaa4e13d2d36693d106dfb1086c869e", "ScKit-9a3e23e898c31f15");
        String layoutKey = LookupStrings.decrypt("ScKit-5c839f32d83d73eb79c9ccd0272a71fc", "ScKit-9a3e23e898c31f15");
        String defaultLayout = LookupStrings.decrypt("ScKit-b43ff2b52c787dfa6e3b00b5fef9fefb", "ScKit-9a3e23e898c31f15");

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back always hides the EPG overlay first, whatever happens next.
            epgOverlay.setVisibility(View.GONE);

            // True when the navKey setting is absent or equals flagValue, since the default equals
            // the compared value.
            boolean enter_b = AppSettings.getPrefsStore().getString(navKey, flagValue).equals(flagValue);
            String backType = LookupStrings.decrypt("ScKit-9d545e6224995623dc466c0e00f3927a", "ScKit-462504b1c3d4b227");
            String exitCategory = LookupStrings.decrypt("ScKit-def11af3086c7b0611bb8ec6c5969cc7", "ScKit-462504b1c3d4b227");
            if (enter_b) {
                // If the channel layer is open, Back only closes it and the activity stays.
                if (channelLayer.isShown()) {
                    channelLayer.setVisibility(View.GONE);
                } else if (StringUtils.matchesAny(layoutKey, defaultLayout, defaultLayout) || StringUtils.matchesAny(layoutKey, defaultLayout, altLayout)) {

                    // With the flag on, contentType equal to backType returns to the menu and
                    // everything else leaves. With the flag off, below, this is reversed.
                    if (contentType.equals(backType)) {
                        channelLayer.setVisibility(View.GONE);
                        toggleMenu();
                    } else {
                        // Every exit path uses the same order: cancelCallbacks, releasePlayer,
                        // finish.
                        cancelCallbacks();
                        releasePlayer();
                        finish();
                    }
                } else {
                    // State is saved only when leaving from the category equal to exitCategory.
                    if (lastCategoryId.equals(exitCategory))
                        saveState();
                    cancelCallbacks();
                    releasePlayer();
                    finish();
                }
            } else {
                if (StringUtils.matchesAny(layoutKey, defaultLayout, defaultLayout) || StringUtils.matchesAny(layoutKey, defaultLayout, altLayout)) {

                    if (contentType.equals(backType)) {
                        cancelCallbacks();
                        releasePlayer();
                        finish();
                    } else {
                        toggleMenu();
                    }
                } else {
                    if (channelLayer.isShown()) {
                        channelLayer.setVisibility(View.GONE);
                    } else {
                        if (lastCategoryId.equals(exitCategory))
                            saveState();
                        cancelCallbacks();
                        releasePlayer();
                        finish();
                    }
                }
            }
            // Back is always consumed. The activity ends only through the finish() calls above.
            return true;
        }

        String altPlayer = LookupStrings.decrypt("ScKit-f4c7f9a391b60cc470c75a80dbb95989", "ScKit-9a3e23e898c31f15");
        String playingState = LookupStrings.decrypt("ScKit-172e7de950419cbfde085c88c888cb5a", "ScKit-9a3e23e898c31f15");
        String playPauseMessage = LookupStrings.decrypt("ScKit-c4a17ce102494a5ccfdf6e620f4530e797aede98093f7874e69f8c04ff95ed09337dd3364735b7125725de4accbf0e7a", "ScKit-2e92e27d59244f7d");
        String pausedState = LookupStrings.decrypt("ScKit-0032b5248da4897035204731080988f7", "ScKit-2e92e27d59244f7d");
        String playerKey = LookupStrings.decrypt("ScKit-d9cc476668e899356c156b762dbb7d7e772f8a3e8306c9f00147325e39cda329", "ScKit-2e92e27d59244f7d");
        String defaultPlayer = LookupStrings.decrypt("ScKit-7d84742d0d0a390002bbe5a41c2f4587", "ScKit-2e92e27d59244f7d");

        String altListLayout = LookupStrings.decrypt("ScKit-02a74ffa3e24e182077e58d954c905a0", "ScKit-2e92e27d59244f7d");
        String listLayout = LookupStrings.decrypt("ScKit-62cfa55d39979e395a721cb8d7d79a78", "ScKit-2e92e27d59244f7d");
        String specialType = LookupStrings.decrypt("ScKit-d07b60c555bcb0812eb79aa35e6757e0", "ScKit-2e92e27d59244f7d");

        switch (keyCode) {
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                if (!busy) {
                    Log.d(LookupStrings.decrypt("ScKit-6a3d412728644d07d3f293dfccb71635", "ScKit-9a3e23e898c31f15"), playPauseMessage);
                    // A currentMode2 equal to flagValue hands the whole toggle to togglePlayback,
                    // whatever the player setting says.
                    if (currentMode2.equals(flagValue)) {
                        togglePlayback();
                    } else if (StringUtils.matchesAny(playerKey, defaultPlayer, defaultPlayer)) {
                        // Icon rule on all branches: play_button while playing, pause_button while
                        // paused.
                        if (playbackState.equals(pausedState)) {
                            resumePlayback();
                            playbackState = playingState;
                            playPauseButton.setBackgroundResource(R.drawable.play_button);
                            // Controls auto-hide only after a resume. On pause they are shown and
                            // stay up.
                            scheduleHideControls();
                        } else {
                            showControls();
                            pausePlayback();
                            playbackState = pausedState;
                            playPauseButton.setBackgroundResource(R.drawable.pause_button);
                        }
                    } else if (StringUtils.matchesAny(playerKey, defaultPlayer, altPlayer)) {
                        // The libVLC branch reads its state from MediaPlayer.isPlaying() and
                        // leaves playbackState untouched.
                        if (mediaPlayer.isPlaying()) {
                            showControls();
                            mediaPlayer.pause();
                            playPauseButton.setBackgroundResource(R.drawable.pause_button);
                            playPauseButton.requestFocus();
                        } else {
                            scheduleHideControls();
                            mediaPlayer.play();
                            playPauseButton.setBackgroundResource(R.drawable.play_button);
                        }
                    }
                }
                return true;

            // Stop toggles like play/pause and never stops playback. It differs only in where
            // focus and controls are handled.
            case KeyEvent.KEYCODE_MEDIA_STOP:
                if (!busy) {
                    Log.d(LookupStrings.decrypt("ScKit-6a3d412728644d07d3f293dfccb71635", "ScKit-9a3e23e898c31f15"), playPauseMessage);
                    if (currentMode2.equals(flagValue)) {
                        togglePlayback();
                    } else if (StringUtils.matchesAny(playerKey, defaultPlayer, defaultPlayer)) {
                        if (playbackState.equals(pausedState)) {
                            resumePlayback();
                            playbackState = playingState;
                            playPauseButton.setBackgroundResource(R.drawable.play_button);
                            scheduleHideControls();
                        } else {
                            showControls();
                            pausePlayback();
                            playbackState = pausedState;
                            playPauseButton.setBackgroundResource(R.drawable.pause_button);
                            playPauseButton.requestFocus();
                        }
                    } else if (StringUtils.matchesAny(playerKey, defaultPlayer, altPlayer)) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                            playPauseButton.setBackgroundResource(R.drawable.pause_button);
                            playPauseButton.requestFocus();
                        } else {
                            mediaPlayer.play();
                            playPauseButton.setBackgroundResource(R.drawable.play_button);
                            scheduleHideControls();
                        }
                    }
                }
                return true;

            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                if (!busy) {
                    fastForward();
                }
                return true;

            case KeyEvent.KEYCODE_MEDIA_REWIND:
                if (!busy) {
                    rewind();
                }
                return true;

            // The center key never toggles the menu for specialType in this first branch. There it
            // just skips showing the controls.
            case KeyEvent.KEYCODE_DPAD_CENTER:
                if (!busy) {
                    if (StringUtils.matchesAny(navKey, flagValue, flagValue)) {

                        if (!contentType.equals(specialType)) {
                            showControls();
                        }
                    } else {
                        toggleMenu();
                    }
                }
                return true;

            case KeyEvent.KEYCODE_DPAD_RIGHT:
                // For specialType, left and right step through items. Otherwise they are ignored
                // while the channel layer is shown.
                if (contentType.equals(specialType)) {
                    selectNext();
                } else {
                    if (!channelLayer.isShown()) {
                        handleRightKey();
                    }
                }
                return true;

            case KeyEvent.KEYCODE_DPAD_LEFT:
                if (contentType.equals(specialType)) {
                    selectPrevious();
                } else {
                    if (!channelLayer.isShown()) {
                        handleLeftKey();
                    }
                }
                return true;

            case KeyEvent.KEYCODE_DPAD_DOWN:
                // The layout setting picks grid movement or list movement. Any other layout
                // consumes the key with no effect.
                if (StringUtils.matchesAny(layoutKey, defaultLayout, defaultLayout) || StringUtils.matchesAny(layoutKey, defaultLayout, altLayout)) {
                    moveDown();
                } else {
                    if (StringUtils.matchesAny(layoutKey, defaultLayout, listLayout) || StringUtils.matchesAny(layoutKey, defaultLayout, altListLayout)) {
                        moveDownInList();
                    }
                }
                return true;

            case KeyEvent.KEYCODE_DPAD_UP:
                if (StringUtils.matchesAny(layoutKey, defaultLayout, defaultLayout) || StringUtils.matchesAny(layoutKey, defaultLayout, altLayout)) {
                    moveUp();
                } else {
                    if (StringUtils.matchesAny(layoutKey, defaultLayout, listLayout) || StringUtils.matchesAny(layoutKey, defaultLayout, altListLayout)) {
                        moveUpInList();
                    }
                }
                return true;

            default:
                return super.onKeyUp(keyCode, e);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // Playback is released before the new intent is stored, and nothing restarts it here.
        // Later getIntent() reads see the new intent.
        releasePlayer();
        setIntent(intent);
    }

    @Override
    public final void onPause() {
        // The flag is cleared before super.onPause, while the activity is still in the resumed
        // state.
        AppSettings.getPrefsStore().putBoolean(LookupStrings.decrypt("ScKit-a47193afca4358f2bb554f1ea0fba24230b5b6c2f70c5c399631e2be7e6e3166b7a99b18e46d4cf70102ae051998dea1", "ScKit-462504b1c3d4b227"), false);
        Log.v(LookupStrings.decrypt("ScKit-b91ccf378d129cb0dc065031e5afa7fd", "ScKit-462504b1c3d4b227"), LookupStrings.decrypt("ScKit-251d06e3f106bbeb1794bdbb43dbd32d", "ScKit-462504b1c3d4b227"));

        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // onStart writes the same key to true as well, so it is set on both a fresh start and a
        // return from pause.
        AppSettings.getPrefsStore().putBoolean(LookupStrings.decrypt("ScKit-93590ebe543614ca7ce9af4bd81e230f3c84be8b93db3efcbb8f89fd92cb2148efd8659920a3262389348d6967973ca9", "ScKit-2eca651cb25bfeaf"), true);

        if (!AppSettings.getPrefsStore().getString(LookupStrings.decrypt("ScKit-591b1472df758362b283fcffe5cf0a707a6f42cbba8825c00dc63db7e23e31bf", "ScKit-2eca651cb25bfeaf"), LookupStrings.decrypt("ScKit-500b815af2040781de84d5376223893b", "ScKit-2eca651cb25bfeaf")).equals(LookupStrings.decrypt("ScKit-500b815af2040781de84d5376223893b", "ScKit-2eca651cb25bfeaf"))) {

            AppSettings.getPrefsStore().getString(LookupStrings.decrypt("ScKit-591b1472df758362b283fcffe5cf0a707a6f42cbba8825c00dc63db7e23e31bf", "ScKit-2eca651cb25bfeaf"), LookupStrings.decrypt("ScKit-500b815af2040781de84d5376223893b", "ScKit-2eca651cb25bfeaf")).equals(LookupStrings.decrypt("ScKit-7182b3dd09962c2c74490cd6362f9e65", "ScKit-2eca651cb25bfeaf"));
        }
        // The button shows play_button on every resume, even if playbackState still holds
        // pausedState.
        playPauseButton.setBackgroundResource(R.drawable.play_button);

        BroadcastReceiver mReceiverH = connectionReceiver;

        // Registration is paired with the isOrderedBroadcast() check in onDestroy.
        if (!mReceiverH.isOrderedBroadcast()) {
            LocalBroadcastManager.getInstance(this).registerReceiver(connectionReceiver, new IntentFilter(LookupStrings.decrypt("ScKit-bfcc0e44e6d6c916a5ab154006d96b667e67f3220b30dbbafdb97042d0d7138194e07f483c8e9c901c572500c438a424", "ScKit-2eca651cb25bfeaf")));
        }

        AppSettings.getPrefsStore().putBoolean(LookupStrings.decrypt("ScKit-fde8207f7c5d5c48879c5c4a171fa022473f6016f1c77010d322bc846470ca7f", "ScKit-2eca651cb25bfeaf"), true);
        AppSettings.getPrefsStore().putString(LookupStrings.decrypt("ScKit-5c572e5e128482ad28facc8c258d7fb127b395e980cbb6f74f8963c513d7fcba", "ScKit-2eca651cb25bfeaf"), LookupStrings.decrypt("ScKit-48883a288777ef629aa31e73729406c2", "ScKit-2eca651cb25bfeaf"));
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Also written in onResume. Keep both writes in step if the key changes.
        AppSettings.getPrefsStore().putBoolean(LookupStrings.decrypt("ScKit-93590ebe543614ca7ce9af4bd81e230f3c84be8b93db3efcbb8f89fd92cb2148efd8659920a3262389348d6967973ca9", "ScKit-2eca651cb25bfeaf"), true);

        Log.v(LookupStrings.decrypt("ScKit-5d73b4811f8474ff9786196cef020ca1", "ScKit-2eca651cb25bfeaf"), LookupStrings.decrypt("ScKit-fef80d1689caed61983186e06941bf88", "ScKit-2eca651cb25bfeaf"));
    }
}
