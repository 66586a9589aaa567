package com.quarovel.xc;

import D1.I_2;

import callbacks.ActivityCallback;

import utils.StringUtils;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import com.quarovel.util.Methods;
import com.quarovel.util.ResultSink;
import org.videolan.libvlc.MediaPlayer;

/**
 * Player screen whose keys drive one of two scales. One goes through activePlayer on a 0.0 to 1.0
 * scale, the other through the VLC mediaPlayer on a 0 to 100 scale. Each change is written through
 * prefsEditor at once, so prefsEditor must be set before any level method runs.
 */
public class PlayStreamEPGActivity extends Activity implements ResultSink, ActivityCallback {

    public SharedPreferences.Editor prefsEditor;
    public String currentText;

    // UI
    public FrameLayout infoPanel;
    public FrameLayout bottomPanel;
    public FrameLayout sidePanel;
    public FrameLayout overlayPanel;
    public FrameLayout controlsPanel;
    public FrameLayout bottomPanel3;

    /**
     * Holds a value from whichever scale the last call used, so its meaning depends on the branch;
     * each method reloads it from the player before changing it.
     */
    public float level;
    public SeekBar brightnessSeekBar;
    public SeekBar brightnessBar;
    public I_2 activePlayer;

    // VLC
    public MediaPlayer mediaPlayer;

    public boolean isBusy;
    public boolean controlsVisible;
    public final boolean isEnabled;
    public int selectedIndex;

    // Lowers the level shown on brightnessBar, for either player, and stores it
    public final void decreaseLevel() {
        String settingKey = StringCipher.decrypt("ScKit-3cc00da2ea2f209a6a48820d462295dea2411c25a84b9ecde33ea4f088f099d3",
                "ScKit-c86fe99a5edce31d");
        String settingDefault = StringCipher.decrypt("ScKit-a0694b1635d8d444280e27d755b61243",
                "ScKit-f0329a289fe3c865");
        // This stored setting picks the branch; when it matches neither value, the call does
        // nothing.
        if (StringUtils.matches(settingKey, settingDefault, settingDefault)) {
            // Key presses are ignored while controls are shown or the player is busy.
            if (controlsVisible || isBusy) return;
            I_2 player = this.activePlayer;
            // c0() runs before Z is read, and all four methods keep this order.
            player.c0();
            // Reloaded from the player so the step starts from the player's value rather than the
            // field left by an earlier call.
            float current = level = player.Z;
            brightnessBar.setProgress((int) (current * 100.0f));
            bottomPanel3.setVisibility(0);
            // At the floor the bar is still shown, but no auto-hide is scheduled and nothing is
            // stored.
            if (level <= 0.0f) return;
            scheduleAutoHide();
            // One step is 0.1, shown and stored as level * 100 truncated to int: 0.5 becomes 0.4,
            // giving progress and stored value 40.
            float updated = level -= 0.1f;
            this.activePlayer.V(updated);
            brightnessBar.setProgress((int) (level * 100.0f));
            prefsEditor.putString(StringCipher.decrypt("ScKit-5c04ce30c1994fca784a76037c8ec6a4",
                    "ScKit-f0329a289fe3c865"), String.valueOf((int) (level * 100.0f)));
            // commit() writes synchronously on this thread, so the value is on disk before the
            // method returns.
            prefsEditor.commit();
            return;
        }
        // Only this branch checks Methods.isRestricted().
        if (StringUtils.matches(settingKey, settingDefault,
                StringCipher.decrypt("ScKit-665454b59f0502990fcf9028c472401a",
                "ScKit-f0329a289fe3c865")) && !Methods.isRestricted() && !controlsVisible && !isBusy) {
            float volume = level = mediaPlayer.getVolume();
            brightnessBar.setProgress((int) volume);
            bottomPanel3.setVisibility(0);
            if (level <= 0.0f) return;
            scheduleAutoHide();
            // One step is 10 on the 0 to 100 scale: volume 50 becomes 40, stored as "40".
            float updated = level -= 10.0f;
            mediaPlayer.setVolume((int) updated);
            brightnessBar.setProgress((int) level);
            prefsEditor.putString(StringCipher.decrypt("ScKit-b0592100b8ff4c53d83a003a5455b47f",
                    "ScKit-f0329a289fe3c865"), String.valueOf((int) level));
            prefsEditor.commit();
        }
    }

    // Lowers the level shown on brightnessSeekBar when the extra option allows it
    public final void adjustLevelChecked() {
        String settingKey = StringCipher.decrypt("ScKit-cd3007735dad929aee31aca171ba149aeb6658cde848ce122d2b3535d5b02357",
                "ScKit-f0329a289fe3c865");
        String settingDefault = StringCipher.decrypt("ScKit-a0694b1635d8d444280e27d755b61243",
                "ScKit-f0329a289fe3c865");
        boolean primaryMode = StringUtils.matches(settingKey, settingDefault, settingDefault);
        String optionValue = StringCipher.decrypt("ScKit-e841b9a4ba6918d710d2a4d987f83563",
                "ScKit-f0329a289fe3c865");
        String optionKey = StringCipher.decrypt("ScKit-91f52c7c0a85c099796d56bf5bb2e593",
                "ScKit-f0329a289fe3c865");
        String optionDefault = StringCipher.decrypt("ScKit-53803345aaaf90b3ecb24560ae232d8c",
                "ScKit-f0329a289fe3c865");
        if (primaryMode) {
            // && binds tighter than ||, so this returns when controls are visible, when busy, or
            // when the option matches neither its default nor optionValue.
            if (controlsVisible || isBusy || !StringUtils.matches(optionKey, optionDefault, optionDefault) && !StringUtils.matches(optionKey, optionDefault, optionValue))
                return;
            I_2 player = this.activePlayer;
            player.c0();
            float current = level = player.Z;
            brightnessSeekBar.setProgress((int) (current * 100.0f));
            controlsPanel.setVisibility(0);
            if (level <= 0.0f) return;
            scheduleAutoHide();
            float updated = level -= 0.1f;
            this.activePlayer.V(updated);
            brightnessSeekBar.setProgress((int) (level * 100.0f));
            prefsEditor.putString(StringCipher.decrypt("ScKit-5c04ce30c1994fca784a76037c8ec6a4",
                    "ScKit-f0329a289fe3c865"), String.valueOf((int) (level * 100.0f)));
            prefsEditor.commit();
            return;
        }
        if (!StringUtils.matches(settingKey, settingDefault,
                StringCipher.decrypt("ScKit-665454b59f0502990fcf9028c472401a",
                "ScKit-f0329a289fe3c865")) || Methods.isRestricted() || controlsVisible || isBusy) return;
        // Same option gate as in the first branch, checked after the restriction test.
        if (!StringUtils.matches(optionKey, optionDefault, optionDefault) && !StringUtils.matches(optionKey, optionDefault, optionValue))
            return;
        float volume = level = mediaPlayer.getVolume();
        brightnessSeekBar.setProgress((int) volume);
        controlsPanel.setVisibility(0);
        if (level <= 0.0f) return;
        scheduleAutoHide();
        float updated = level -= 10.0f;
        mediaPlayer.setVolume((int) updated);
        brightnessSeekBar.setProgress((int) level);
        prefsEditor.putString(StringCipher.decrypt("ScKit-b0592100b8ff4c53d83a003a5455b47f",
                "ScKit-f0329a289fe3c865"), String.valueOf((int) level));
        prefsEditor.commit();
    }

    // Raises the level shown on brightnessSeekBar when the extra option allows it
    public final void increaseLevel() {
        String settingKey = StringCipher.decrypt("ScKit-cd3007735dad929aee31aca171ba149aeb6658cde848ce122d2b3535d5b02357",
                "ScKit-f0329a289fe3c865");
        String settingDefault = StringCipher.decrypt("ScKit-a0694b1635d8d444280e27d755b61243",
                "ScKit-f0329a289fe3c865");
        boolean primaryMode = StringUtils.matches(settingKey, settingDefault, settingDefault);
        String logTag = StringCipher.decrypt("ScKit-b1fdcd59746dd580611a882c2d7b6394",
                "ScKit-7e418545815661ee");
        String optionValue = StringCipher.decrypt("ScKit-ca94f673eba1d2e6f7ab0625233d3da5",
                "ScKit-7e418545815661ee");
        String optionKey = StringCipher.decrypt("ScKit-88e7b3c68f0de93d450135f422d24dcb",
                "ScKit-7e418545815661ee");
        String optionDefault = StringCipher.decrypt("ScKit-8d21efc7cf8bc8b67a5010294bf8eb46",
                "ScKit-7e418545815661ee");
        if (primaryMode) {
            if (controlsVisible) return;
            if (isBusy) return;
            if (!StringUtils.matches(optionKey, optionDefault, optionDefault))
                if (!StringUtils.matches(optionKey, optionDefault, optionValue))
                    return;
            I_2 player = this.activePlayer;
            player.c0();
            float current = level = player.Z;
            brightnessSeekBar.setProgress((int) (current * 100.0f));
            controlsPanel.setVisibility(0);
            // At the cap the change is skipped, but the level is still logged below.
            if (level < 1.0f) {
                scheduleAutoHide();
                float updated = level += 0.1f;
                this.activePlayer.V(updated);
                brightnessSeekBar.setProgress((int) (level * 100.0f));
                prefsEditor.putString(StringCipher.decrypt("ScKit-029cc033c16677c17fefec6e7ec6de00",
                        "ScKit-7e418545815661ee"), String.valueOf((int) (level * 100.0f)));
                prefsEditor.commit();
            }
            // Logged after the change, so it records the new level, or the unchanged one at the
            // cap.
            Log.d(logTag,
                    new StringBuilder(StringCipher.decrypt("ScKit-77f6d5f42d3d545234ad51667c3006b3c7b239f0968dce4bb9ffeb27f11c0310",
                    "ScKit-7e418545815661ee")).append(level).toString());
            return;
        }
        if (!StringUtils.matches(settingKey, settingDefault,
                StringCipher.decrypt("ScKit-4067148af5a369f0da3c984bb1e1dd92",
                "ScKit-7e418545815661ee"))) return;
        if (Methods.isRestricted() || controlsVisible) return;
        if (isBusy) return;
        if (!StringUtils.matches(optionKey, optionDefault, optionDefault))
            if (!StringUtils.matches(optionKey, optionDefault, optionValue))
                return;
        level = mediaPlayer.getVolume();
        // In this branch the log comes before the change and records the level as read from
        // mediaPlayer.
        Log.d(logTag,
                new StringBuilder(StringCipher.decrypt("ScKit-488f43b3e824d47b2ed56868c693d663d4020e1cbc19fe19cd83d9d16e2abf64568fdf697bd52d579669efc8a6ae7ece",
                "ScKit-7e418545815661ee")).append(String.valueOf(level)).toString());
        brightnessSeekBar.setProgress((int) level);
        controlsPanel.setVisibility(0);
        // Stops at the cap of 100; the bar is still shown but nothing is stored.
        if (level >= 100.0f) return;
        scheduleAutoHide();
        float updated = level += 10.0f;
        mediaPlayer.setVolume((int) updated);
        brightnessSeekBar.setProgress((int) level);
        prefsEditor.putString(StringCipher.decrypt("ScKit-4c66876c6ef6beec39534c204643cf47",
                "ScKit-7e418545815661ee"), String.valueOf((int) level));
        prefsEditor.commit();
    }

    // Raises the level shown on brightnessBar, for either player, and stores it
    public final void increaseLevelIfAllowed() {
        String settingKey = StringCipher.decrypt("ScKit-91e9dc9dcbeb8b7228fbd96a6204e9202122d1a4b5ce885eb5853f769bcaf2b0",
                "ScKit-7e418545815661ee");
        String settingDefault = StringCipher.decrypt("ScKit-99c139335f939222605e2ff4211f722d",
                "ScKit-7e418545815661ee");
        if (StringUtils.matches(settingKey, settingDefault, settingDefault)) {
            if (controlsVisible) return;
            if (isBusy) return;
            I_2 player = this.activePlayer;
            player.c0();
            float current = level = player.Z;
            brightnessBar.setProgress((int) (current * 100.0f));
            bottomPanel3.setVisibility(0);
            // Stops at the cap of 1.0; the bar is still shown but nothing is stored.
            if (level >= 1.0f) return;
            scheduleAutoHide();
            float updated = level += 0.1f;
            this.activePlayer.V(updated);
            brightnessBar.setProgress((int) (level * 100.0f));
            prefsEditor.putString(StringCipher.decrypt("ScKit-029cc033c16677c17fefec6e7ec6de00",
                    "ScKit-7e418545815661ee"), String.valueOf((int) (level * 100.0f)));
            prefsEditor.commit();
            return;
        }
        if (StringUtils.matches(settingKey, settingDefault,
                StringCipher.decrypt("ScKit-4067148af5a369f0da3c984bb1e1dd92",
                "ScKit-7e418545815661ee")) && !Methods.isRestricted() && !controlsVisible && !isBusy) {
            float volume = level = mediaPlayer.getVolume();
            brightnessBar.setProgress((int) volume);
            bottomPanel3.setVisibility(0);
            if (level >= 100.0f) return;
            scheduleAutoHide();
            // One step up is 10: volume 90 becomes 100, stored as "100".
            float updated = level += 10.0f;
            mediaPlayer.setVolume((int) updated);
            brightnessBar.setProgress((int) level);
            prefsEditor.putString(StringCipher.decrypt("ScKit-4c66876c6ef6beec39534c204643cf47",
                    "ScKit-7e418545815661ee"), String.valueOf((int) level));
            prefsEditor.commit();
        }
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final void report(int code, String message, String source) {
        // Logs a fixed message; code, message and source are not used.
        Log.d(StringCipher.decrypt("ScKit-c985918bfa715d0f5d569a0b27582237",
                "ScKit-a1224a7c1840a461"),
                StringCipher.decrypt("ScKit-a3c15b770b34957b2c194ae1dda30db453e713c0ab5cd9383217f7f7dc12b4a7c1171c56358c9e920f9883699d84ef8c",
                "ScKit-a1224a7c1840a461"));
    }

    // Swallows a long press on the centre key
    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        int action = keyEvent.getAction();
        // 23 is KeyEvent.KEYCODE_DPAD_CENTER and 0 is ACTION_DOWN; every other event goes through
        // normal dispatch.
        if (keyEvent.getKeyCode() != 23 || action != 0 || !keyEvent.isLongPress()) {
            return super.dispatchKeyEvent(keyEvent);
        }
        // A long press down on the centre key is not passed to super, so no view receives it.
        return false;
    }

    @Override
    public final void reportMessage(String epgData, String key) {
        // Only messages tagged with this key are treated as EPG data; others are dropped.
        if (StringCipher.decrypt("ScKit-6d1877209e380d40d14a3050c8c7b5d1",
                "ScKit-a1224a7c1840a461").equals(key)) {
            // A failure while loading EPG data is logged and swallowed, so a bad payload does not
            // propagate out of this callback.
            try {
                loadEpg(epgData);
            } catch (Exception e) {
                Log.d(StringCipher.decrypt("ScKit-c985918bfa715d0f5d569a0b27582237",
                        "ScKit-a1224a7c1840a461"),
                        StringCipher.decrypt("ScKit-a3c15b770b34957b2c194ae1dda30db4ef580df516561680788d11e12fb4fc334a224d0669f1cddf964afab627c9c4d7",
                        "ScKit-a1224a7c1840a461"));
            }
        }
    }
}
