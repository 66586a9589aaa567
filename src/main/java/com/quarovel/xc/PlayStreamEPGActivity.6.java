package com.quarovel.xc;

import player.PlayerController;

import callbacks.ActivityCallback;
import tasks.ControlsTask;

import text.StringUtils;
import settings.AppSettings;
import storage.SettingsStore;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import com.quarovel.util.Config;
import com.quarovel.util.Methods;
import com.quarovel.util.ResultSink;
import org.videolan.libvlc.MediaPlayer;

public class PlayStreamEPGActivity extends Activity implements ResultSink, ActivityCallback {

    public ImageButton btnFullScreen;
    public ImageButton miniPlayButton;
    public ImageButton miniForwardButton;
    public ImageButton miniForwardButton2;
    public ImageButton miniNextButton;
    public ImageButton leftArrowNumpad;
    public ImageButton miniAudioButton;
    public ImageButton miniAspectRatioButton;
    public ImageButton miniAspectRatioButton2;
    public ImageButton miniAudioButton2;
    public FrameLayout info_layer;
    public TextView mChannelNo;
    public FrameLayout sidePanel;
    public TextView dateTextView;
    public float density;
    public ImageView imageView;
    public SeekBar volumeSeekBar;
    public Handler mainHandler;
    public FrameLayout bottomLayoutPanel;
    public Handler mhideHandler;
    public FrameLayout bottomPanel3;
    public ControlsTask hideControlsTask;
    public FrameLayout mobilePanel;
    public ControlsTask mhideTask;
    public int screenHeight;
    public int screenWidth;
    public PlayerController mp;
    public SharedPreferences sharedPref;
    public final PlayStreamEPGActivity context = this;
    public MediaPlayer mMediaPlayer;
    public boolean visible;
    public boolean autoStart;

    // ==================== AUTO HIDE ====================

    public final void scheduleAutoHide() {
        // Cancel the pending hide on the handler it was posted to before that handler is replaced
        // below; otherwise the old task would still fire and hide the controls early.
        ControlsTask task = this.mhideTask;
        if (task != null) {
            mhideHandler.removeCallbacks(task);
            mhideHandler.removeCallbacks(null);
        }

        mhideHandler = new Handler(Looper.getMainLooper());
        // Each call restarts the full 4000 ms countdown, so repeated calls keep the controls up
        // until 4 s after the last one.
        mhideHandler.postDelayed(mhideTask = new ControlsTask(this, 2), 4000);
    }

    public final void hideControls() {
        volumeSeekBar.setVisibility(View.GONE);
        dateTextView.setVisibility(View.GONE);
        mChannelNo.setVisibility(View.GONE);
        miniPlayButton.setVisibility(View.INVISIBLE);
        miniForwardButton.setVisibility(View.INVISIBLE);
        miniForwardButton2.setVisibility(View.INVISIBLE);
    }

    public final void showControls() {
        volumeSeekBar.setVisibility(View.VISIBLE);
        dateTextView.setVisibility(View.VISIBLE);
        mChannelNo.setVisibility(View.VISIBLE);
        miniPlayButton.setVisibility(View.VISIBLE);
        miniForwardButton.setVisibility(View.VISIBLE);
        miniForwardButton2.setVisibility(View.VISIBLE);
    }

    // ==================== PLAY ====================

    public final void playIfAllowed() {

        boolean enableAutoPlay = Config.enableAutoPlay;

        String mediaPlayer = LookupStrings.lookup("ScKit-53c5ece7c2bd7b5da9ea25cb1255650b", "ScKit-ba2607c0b6f70595");
        String videoPlayer = LookupStrings.lookup("ScKit-711ae02536b9d12e3b66adeb8ec11666", "ScKit-ba2607c0b6f70595");
        String mypref = LookupStrings.lookup("ScKit-7fe2a591315e9782370f703d787e8043712b131d73be33cc8f284ed494051114", "ScKit-ba2607c0b6f70595");

        // With the flag on and autoStart false, the player is prepared rather than played; with
        // autoStart true the chosen player is resumed directly.
        if (enableAutoPlay) {

            if (!autoStart) {
                preparePlayer(true, false);
            }
            else {

                // The matching player must already exist here; if neither name matches, nothing
                // starts.
                if (StringUtils.matches(mypref, videoPlayer, videoPlayer)) {
                    mp.play();
                }
                else if (StringUtils.matches(mypref, mediaPlayer, mediaPlayer)) {
                    mMediaPlayer.play();
                }
            }
        }
        else {
            // Without the flag the chosen player always starts

            if (StringUtils.matches(mypref, videoPlayer, videoPlayer)) {

                mp.play();
            }else if (StringUtils.matches(mypref, mediaPlayer, mediaPlayer)) {

                mMediaPlayer.play();
            }
        }
    }

    public final void scheduleStart() {

        mainHandler = new Handler(Looper.getMainLooper());
        // A zero delay still queues the task, so it runs after the current main-thread callback
        // returns, not inline.
        mainHandler.postDelayed(hideControlsTask = new ControlsTask(this, 0), 0);
    }

    // ==================== RESIZE ====================

    public final void resizeButtons() {
        // Marked visible before any layout work, so the flag is already set while the panels are
        // rearranged.
        visible = true;
        bottomLayoutPanel.setVisibility(View.GONE);
        bottomPanel3.setVisibility(View.GONE);
        info_layer.setVisibility(View.VISIBLE);

        int buttonSize;

        // TV and emulator size buttons from width, others from height. For example, a width of
        // 1920 gives (int)960 / 12 = 80 px, and a height of 1080 gives 1080 / 8 = 135 px.
        if (Methods.isTelevisionMode(context) || Methods.isEmulator()) {

            // Button size calculation
            buttonSize = (int)(screenWidth*.50) / 12;
        } else buttonSize = screenHeight / 8;

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) miniPlayButton.getLayoutParams();
        params.height = buttonSize;
        params.width = buttonSize;
        // Margins scale with density: at 2.0 this gives 4 px on the left and 10 px on the right.
        params.setMargins((int) (2 * density), 0, (int) (5 * density), 0);
        miniPlayButton.setLayoutParams(params);

        params = (FrameLayout.LayoutParams) miniForwardButton.getLayoutParams();
        params.height = buttonSize;
        params.width = buttonSize;
        params.setMargins((int) (2 * density), 0, (int) (5 * density), 0);
        miniForwardButton.setLayoutParams(params);

        params = (FrameLayout.LayoutParams) miniForwardButton2.getLayoutParams();
        params.height = buttonSize;
        params.width = buttonSize;
        params.setMargins((int) (2 * density), 0, (int) (5 * density), 0);
        miniForwardButton2.setLayoutParams(params);

        params = (FrameLayout.LayoutParams) leftArrowNumpad.getLayoutParams();
        // Integer division trims the height: an 80 px button gives 80 - 10 = 70 px.
        params.height = buttonSize - (buttonSize / 8);
        params.width = buttonSize;
        params.setMargins((int) (2 * density), 0, (int) (5 * density), 0);
        leftArrowNumpad.setLayoutParams(params);

        params = (FrameLayout.LayoutParams) btnFullScreen.getLayoutParams();
        // Square and slightly smaller: 80 - 11 = 69 px, with wider 10/15 dp margins than the other
        // buttons.
        params.width = params.height = buttonSize - (buttonSize / 7);
        params.setMargins((int) (10 * density), 0, (int) (15 * density), 0);
        btnFullScreen.setLayoutParams(params);

        params = (FrameLayout.LayoutParams) miniAudioButton2.getLayoutParams();
        // A fifth smaller: 80 - 16 = 64 px.
        params.height = buttonSize - (buttonSize / 5);
        params.width = buttonSize - (buttonSize / 5);
        params.setMargins((int) (2 * density), 0, (int) (5 * density), 0);
        miniAudioButton2.setLayoutParams(params);

        params = (FrameLayout.LayoutParams) miniAudioButton.getLayoutParams();
        params.height = buttonSize;
        params.width = buttonSize;
        params.setMargins((int) (2 * density), 0, (int) (5 * density), 0);
        miniAudioButton.setLayoutParams(params);

        params = (FrameLayout.LayoutParams) miniAspectRatioButton.getLayoutParams();
        params.height = buttonSize - (buttonSize / 5);
        params.width = buttonSize - (buttonSize / 5);
        params.setMargins((int) (2 * density), 0, (int) (5 * density), 0);
        miniAspectRatioButton.setLayoutParams(params);

        params = (FrameLayout.LayoutParams) miniAspectRatioButton2.getLayoutParams();
        // A sixth smaller: 80 - 13 = 67 px.
        params.height = buttonSize - (buttonSize / 6);
        params.width = buttonSize - (buttonSize / 6);
        params.setMargins((int) (2 * density), 0, (int) (5 * density), 0);
        miniAspectRatioButton2.setLayoutParams(params);

        params = (FrameLayout.LayoutParams) miniNextButton.getLayoutParams();
        params.height = buttonSize - (buttonSize / 5);
        params.width = buttonSize - (buttonSize / 5);
        params.setMargins((int) (2 * density), 0, (int) (5 * density), 0);
        miniNextButton.setLayoutParams(params);

        // Runs only after every button has its final size.
        applyLayout();

        // Show the panels that belong to the saved layout mode.
        SettingsStore store = AppSettings.getStore();
        String modeKey = LookupStrings.lookup("ScKit-75446d5a514bc14990842448942d694d", "ScKit-ba2607c0b6f70595");
        String defaultMode = LookupStrings.lookup("ScKit-cead8f69c380f7884d09dd0425aa79fa", "ScKit-ba2607c0b6f70595");
        // A missing key yields the default mode, which falls into the second branch.
        String mode = store.getString(modeKey, defaultMode);

        // A mode matching none of these leaves the panels unchanged and requests no focus.
        if (mode.equals(LookupStrings.lookup("ScKit-25f25a2e9e3debda8ec8da4cb0e47b6f", "ScKit-3d78dcff08a82587"))) {
            sidePanel.setVisibility(View.GONE);
            miniPlayButton.requestFocus();
        } else if (mode.equals(defaultMode)
                || mode.equals(LookupStrings.lookup("ScKit-af86c8c76be4d5d0720935ffe52222af", "ScKit-3d78dcff08a82587"))) {
            miniNextButton.requestFocus();
            // The mobile panel is shown only off TV and emulator, mirroring the sizing rule above.
            if (!Methods.isTelevisionMode(context) && !Methods.isEmulator())
                mobilePanel.setVisibility(View.VISIBLE);
            else mobilePanel.setVisibility(View.GONE);
            sidePanel.setVisibility(View.GONE);
        } else if (mode.equals(LookupStrings.lookup("ScKit-1c1420a3b5b920c50bd01c031836cd3e", "ScKit-3d78dcff08a82587"))) {
            sidePanel.setVisibility(View.VISIBLE);
            miniPlayButton.requestFocus();
        }
    }
}
