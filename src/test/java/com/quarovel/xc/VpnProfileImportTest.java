/*
 * Writes a CA file into external storage and a client config that names it by a relative path. The
 * config is passed through the same import call the VPN screen uses. The test then finds the new
 * profile in ProfileManager by its server address and checks two things: the CA path now holds
 * VpnProfile.INLINE_TAG followed by the file's text, and the port was taken from the remote line.
 */
package com.quarovel.xc;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Environment;

import com.quarovel.util.OTRApp;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import de.blinkt.openvpn.VpnProfile;
import de.blinkt.openvpn.core.ProfileManager;

/** Importing a .ovpn file stores a profile with the files it names inlined. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VpnProfileImportTest {
    @Before
    public void setUp() {
        // App code reads the static OTRApp.instance, so it is set to this test's application
        // first.
        OTRApp.instance = RuntimeEnvironment.getApplication();
    }

    @Test
    public void importInlinesTheReferencedCaFile() throws Exception {
        // The named file is looked up in external storage.
        File storage = Environment.getExternalStorageDirectory();
        // Makes sure the storage directory exists; Files.writeString fails if the parent directory
        // is missing.
        storage.mkdirs();
        String ca = "-----BEGIN CERTIFICATE-----\nMIIB\n-----END CERTIFICATE-----\n";
        Files.writeString(new File(storage, "ca.crt").toPath(), ca);

        // The activity is only built, not set up: it serves as a Context for the files directory
        // and the profile manager, and its lifecycle never runs.
        OpenVPNActivity activity = Robolectric.buildActivity(OpenVPNActivity.class).get();
        File config = new File(activity.getFilesDir(), "client.ovpn");
        // A minimal config: client mode, a remote with host, port and protocol, and a ca line
        // naming the file written above.
        Files.writeString(config.toPath(), "client\nremote 127.0.0.1 1194 udp\nca ca.crt\n");

        // As OpenVPNActivity.loadProfile imports the chosen config.
        com.bumptech.glide.c_2.k(new FileInputStream(config), activity);

        // Filters on the server address so that only the imported profile is counted among any
        // others the manager holds; exactly one must match.
        List<VpnProfile> imported = ProfileManager.getInstance(activity).profiles.values().stream()
                .filter(p -> "127.0.0.1".equals(p.server)).collect(Collectors.toList());
        assertEquals(1, imported.size());
        // The CA entry must hold the file's full text after the inline tag, not the file name
        // given in the config.
        assertEquals(VpnProfile.INLINE_TAG + ca, imported.get(0).caPath);
        assertEquals("1194", imported.get(0).port);
    }
}
