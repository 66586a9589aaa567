/*
 * Checks that the player settings screen writes its radio choices to storage and reads them back
 * when opened again. The test checks one option per group, saves, and opens a brand-new activity,
 * so the restored state can only come from what was stored, not from the earlier instance. Reset
 * is then pressed on the reopened screen. A third fresh instance must show the default choices
 * again.
 */
package com.quarovel.xc;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.quarovel.util.OTRApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

/** The player settings keep the options saved and restore them; reset clears them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayerSettingsActivityTest {
    @Before
    public void setUp() {
        // Screen code reads the static OTRApp.instance; it is pointed at this test's application
        // before each open.
        OTRApp.instance = RuntimeEnvironment.getApplication();
    }

    /** The intent the home menu's settings entry (listeners.HomeMenuListener case 3) builds. */
    private static PlayerSettingsActivity open() {
        // The same extra is sent on every open, so the three instances below differ only in what
        // has been stored.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerSettingsActivity.class).putExtra(
                StringDecryptor.decrypt("ScKit-2403850600ad1dc90eb6ec79829ea645", "ScKit-fb1e65c0e7d30928"),
                StringDecryptor.decrypt("ScKit-b987c5f2018f31d976e3b5145aa88168", "ScKit-7f079789605bd9a2"));
        return Robolectric.buildActivity(PlayerSettingsActivity.class, intent).setup().get();
    }

    @Test
    public void savedOptionsAreRestoredOnReopenAndResetClearsThem() {
        // Each radio set below picks a choice other than the one a fresh screen starts with, so a
        // restore can be told apart from the defaults.
        PlayerSettingsActivity screen = open();
        screen.playerModeRadio3.setChecked(true);
        screen.speedRadio2.setChecked(true);
        screen.aspectRadio4.setChecked(true);
        screen.decoderRadio1.setChecked(true);
        screen.subtitleRadioOn.setChecked(true);
        screen.audioRadioAlt.setChecked(true);
        screen.scaleRadio2.setChecked(true);
        screen.bufferRadioOff.setChecked(true);
        // Save must also close the screen, checked on the next line.
        screen.saveButton.performClick();
        assertTrue(screen.isFinishing());

        PlayerSettingsActivity reopened = open();
        assertTrue(reopened.playerModeRadio3.isChecked());
        assertTrue(reopened.speedRadio2.isChecked());
        assertTrue(reopened.aspectRadio4.isChecked());
        assertTrue(reopened.decoderRadio1.isChecked());
        assertTrue(reopened.subtitleRadioOn.isChecked());
        assertTrue(reopened.audioRadioAlt.isChecked());
        assertTrue(reopened.scaleRadio2.isChecked());
        // Only scaleRadio2 was set, yet the reopened screen must also check scaleRadioAlt2, so
        // restoring the scale choice checks both buttons.
        assertTrue(reopened.scaleRadioAlt2.isChecked());
        assertTrue(reopened.bufferRadioOff.isChecked());

        // Reset is not checked for finishing; its effect is judged only by opening another screen
        // afterwards.
        reopened.resetButton.performClick();
        PlayerSettingsActivity afterReset = open();
        // After reset each group shows its first or default option: mode 0, aspect 0, subtitles
        // off, scale 0 and buffer on.
        assertTrue(afterReset.playerModeRadio0.isChecked());
        assertFalse(afterReset.playerModeRadio3.isChecked());
        assertTrue(afterReset.aspectRadio0.isChecked());
        assertTrue(afterReset.subtitleRadioOff.isChecked());
        assertTrue(afterReset.scaleRadio0.isChecked());
        assertTrue(afterReset.bufferRadioOn.isChecked());
    }
}
