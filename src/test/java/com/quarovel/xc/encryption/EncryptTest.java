/*
 * Checks how Encrypt behaves on the values the app stores. A round trip must give back the exact
 * text, including a space, symbols and a non-ASCII letter, and the stored form must differ from
 * the plain text. Calling encrypt again on the stored form must also give back the plain text. A
 * null passed to decrypt must come back as an empty string, so callers can call equals on the
 * result.
 */
package com.quarovel.xc.encryption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;

import com.quarovel.util.OTRApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Encrypt as the callers use it on stored values. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EncryptTest {
    @Before
    public void setUp() {
        // Points the app's static instance at this test's application before Encrypt is used.
        OTRApp.instance = RuntimeEnvironment.getApplication();
    }

    /**
     * LoginActivity stores Encrypt.encrypt(value); the readers get it back with decrypt, or with
     * encrypt again (XCUpdateContents, CheckStatusTask); what is stored is not the value itself.
     */
    @Test
    public void storedValueComesBackAndIsNotStoredAsIs() {
        // The value mixes a space, punctuation, a tilde and an accented letter, so the round trip
        // covers characters beyond plain ASCII.
        String url = "http://panel.example:8080/player_api.php?user=a b&pw=Zz~!é";
        String stored = Encrypt.encrypt(url);

        assertNotEquals(url, stored);
        assertEquals(url, Encrypt.decrypt(stored));
        // Calling encrypt a second time on the stored form must also give the plain value back,
        // which is what the readers that call encrypt rely on.
        assertEquals(url, Encrypt.encrypt(stored));
    }

    /** OpenVPNActivity calls decrypt on an absent pref and then equals() on the result. */
    @Test
    public void decryptOfAbsentValueGivesEmptyText() {
        // A null must not throw; the empty string lets the caller's equals() run.
        assertEquals("", Encrypt.decrypt(null));
    }
}
