/*
 * Opens the multi-screen activity with a saved account and with settings that choose LibVLC. It
 * then plays two streams in a row on the first tile and checks that the engine created for the
 * first stream is released once the second takes over. The account row and the current-account
 * setting have to be written before the activity is built, because the screen reads them on
 * creation.
 */
package com.quarovel.xc;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.quarovel.util.Config;
import com.quarovel.util.OTRApp;
import com.quarovel.xc.encryption.Encrypt;

import data.AccountEpisodeDbHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.videolan.libvlc.LibVLC;

import settings.AppSettings;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

/** The multi-screen with LibVLC chosen: a tile's old engine goes when its channel changes. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class MultiScreenActivityEXOTest {
    @Before
    public void setUp() {
        // App code reads the static OTRApp.instance; it is pointed at this test's application
        // before the screen is built.
        OTRApp.instance = RuntimeEnvironment.getApplication();
    }

    @Test
    public void changingATilesChannelReleasesItsOldLibVlc() {
        // the saved account and settings the screen reads, with LibVLC as the chosen player
        new AccountEpisodeDbHelper(RuntimeEnvironment.getApplication(), 0).insert("main", Encrypt.encrypt("user"),
                Encrypt.encrypt("secret"), Encrypt.encrypt("http://127.0.0.1:8080"));
        // Marks "main", the account inserted above, as the current one.
        AppSettings.getInstance().putString(StringDecryptor.decrypt("ScKit-e9f9e714fba291ab481d4bd72af37e3d", "ScKit-6bbe4e3bb216bb6e"), "main");
        // These go into the shared-preferences file named by Config.BUNDLE_ID; commit() writes
        // synchronously, so the values are in place before the activity reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences(Config.BUNDLE_ID, 0).edit()
                .putString(StringDecryptor.decrypt("ScKit-fb66e59a01f3f9c4bb029d00a950d7a7", "ScKit-0e63fe2339986fc4"), "0")
                .putString(StringDecryptor.decrypt("ScKit-d77614601ae12fef44384342f52a7f41", "ScKit-da79567c8e2ae698"), "vlc").commit();
        MultiScreenActivityEXO screen = Robolectric.buildActivity(MultiScreenActivityEXO.class,
                new Intent(RuntimeEnvironment.getApplication(), MultiScreenActivityEXO.class)).setup().get();

        // The stream URLs point at an unreachable local port, so only the engine swap matters, not
        // playback.
        screen.playVlcStream1("http://127.0.0.1:9/live/one.ts");
        // Keeps a handle on the first engine, because the next call replaces the libVlc1 field.
        LibVLC first = screen.libVlc1;
        screen.playVlcStream1("http://127.0.0.1:9/live/two.ts");

        // The old engine's released flag is read after the swap; the new engine is not checked.
        assertTrue(first.released);
    }
}
