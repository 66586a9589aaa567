/*
 * Checks the film details screen through Robolectric. The first test hands it the intent a film
 * row opens, then presses Play and reads the intent recorded for the player. The second test runs
 * a local HTTP server as the panel and records the Authorization header of every request that
 * reaches it. It then checks that the first load sends the saved account, and that a reload after
 * a credential-refresh reply sends the new key and secret. Each test gets a fresh application and
 * settings store from setUp.
 */
package com.quarovel.xc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.quarovel.util.OTRApp;
import com.quarovel.xc.encryption.Encrypt;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import channels.ChannelLoadTask;

import data.AccountEpisodeDbHelper;

import model.ServerInfo;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import prefs.PrefsStore;

import settings.AppSettings;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

/** A film chosen in a list opens its details screen, whose Play button plays it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MovieInfoActivityTest {
    @Before
    public void setUp() {
        // Points the app's static instance at this test's Robolectric application, so app code
        // that reads OTRApp.instance gets a live context; it has to come before the PrefsStore
        // line, which is built from it.
        OTRApp.instance = RuntimeEnvironment.getApplication();
        // A fresh settings store, as OTRApp makes on each start.
        PrefsStore.instance = new PrefsStore(OTRApp.instance, new HashMap());
    }

    @Test
    public void showsTheFilmAndPlaysItWithItsExtras() throws Exception {
        // The intent ItemClickListener.open builds for a film row (its own call stops earlier, at
        // ChannelListActivity's static initializer), for an account as the accounts table keeps it (encrypted).
        ServerInfo account = new ServerInfo("main", Encrypt.encrypt("user"), Encrypt.encrypt("secret"),
                Encrypt.encrypt("http://127.0.0.1:8080"));
        // A film row with the fields the helpers below read: name, stream id, icon URL and
        // container extension.
        JSONObject film = new JSONObject().put("name", "The Long Road").put("stream_id", 42)
                .put("stream_icon", "http://127.0.0.1:8080/road.jpg").put("container_extension", "mkv");
        // The id and icon come from the same ChannelLoadTask helpers the list uses, so the extras
        // match what a real row would send.
        String id = ChannelLoadTask.id(film);
        String icon = ChannelLoadTask.icon(film);
        // Each value goes under a key produced by StringDecryptor.decrypt; the id and the icon are
        // each sent under two different keys.
        Intent details = new Intent(RuntimeEnvironment.getApplication(), MovieInfoActivity.class)
                .putExtra(StringDecryptor.decrypt("ScKit-d2864e876e69424d9ab87132d0652933", "ScKit-d00b551bb5440a55"), film.optString("name"))
                .putExtra(StringDecryptor.decrypt("ScKit-555978c4cc2979b5e728c09715d358a0", "ScKit-d00b551bb5440a55"), id)
                .putExtra(StringDecryptor.decrypt("ScKit-22f58fff7bbaccb3edbfd7df30acbf37", "ScKit-d00b551bb5440a55"), "Drama")
                .putExtra(StringDecryptor.decrypt("ScKit-d2ebae262b8873e1421ed833c07bf241", "ScKit-2b361b590101f238"), icon)
                .putExtra(StringDecryptor.decrypt("ScKit-16389dd0802cbd0964b9db1796d2cc97", "ScKit-2b361b590101f238"),
                        ChannelLoadTask.streamUrl(account, film, "movie", "mp4"))
                .putExtra(StringDecryptor.decrypt("ScKit-37cafda1b327a9df88f8cc6797b46ce6", "ScKit-2b361b590101f238"), film.optString("container_extension"))
                .putExtra(StringDecryptor.decrypt("ScKit-97da0c967eba75943bbc4fff650e481b", "ScKit-2b361b590101f238"), id)
                .putExtra(StringDecryptor.decrypt("ScKit-2b8cd33f9fd2940b93def513c4faa655", "ScKit-2b361b590101f238"), icon);

        // setup() drives the activity through create, start and resume, so its views are filled
        // from the intent before the first assertion.
        MovieInfoActivity screen = Robolectric.buildActivity(MovieInfoActivity.class, details).setup().get();
        assertEquals("The Long Road", screen.eName.getText().toString());

        // Under Robolectric the click does not launch anything; the started intent is queued on
        // the shadow and read on the next line.
        screen.btn_play.performClick();
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(PlayStreamEPGActivity.class.getName(), player.getComponent().getClassName());
        // The values are gathered without their keys, so the checks hold whatever key names the
        // screen gives the player's extras.
        Set<Object> values = new HashSet<>();
        Bundle extras = player.getExtras();
        for (String key : extras.keySet()) {
            values.add(extras.get(key));
        }
        assertTrue(values.contains("The Long Road"));
        // This is the account's base URL, then movie, user, password and stream id as path
        // segments, ending in .mkv, the film's container_extension, not the mp4 handed to
        // streamUrl above.
        assertTrue(values.contains("http://127.0.0.1:8080/movie/user/secret/42.mkv"));
        assertTrue(values.contains("42"));
        assertTrue(values.contains("Drama"));
    }

    @Test
    public void reloadAfterACredentialRefreshSendsTheSavedKeyAndSecret() throws Exception {
        // The server handler runs on the server's own thread; the blocking queue carries each
        // recorded header back to the test thread, in arrival order.
        BlockingQueue<String> logins = new LinkedBlockingQueue<>();
        // Port 0 lets the system pick a free port; the account URL below reads the chosen one back
        // from getAddress().
        HttpServer panel = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path lands here: the handler stores the request's Authorization header (null if
        // absent) and answers 200 with an empty JSON object whose length is declared up front.
        panel.createContext("/", exchange -> {
            logins.add(exchange.getRequestHeaders().getFirst("Authorization"));
            byte[] reply = "{}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        panel.start();
        try {
            // The current account, and the source type whose films load through loadMovieInfo.
            new AccountEpisodeDbHelper(RuntimeEnvironment.getApplication(), 0).insert("main", Encrypt.encrypt("user"),
                    Encrypt.encrypt("secret"), Encrypt.encrypt("http://127.0.0.1:" + panel.getAddress().getPort() + "/"));
            // Selects "main", the account inserted just above, as the current one.
            AppSettings.getInstance().putString(StringDecryptor.decrypt("ScKit-111dd770abd0bc7e1430182e38576ebf", "ScKit-2b361b590101f238"), "main");
            AppSettings.getInstance().putString(StringDecryptor.decrypt("ScKit-70e7c0f339844a374fba4df66e3d3dfa", "ScKit-2b361b590101f238"),
                    StringDecryptor.decrypt("ScKit-8fd74e206255a867d68ffb12d86231c9", "ScKit-2b361b590101f238"));
            // Only the film id, under two keys, is sent; the rest of the details must come from
            // the load against the panel.
            Intent details = new Intent(RuntimeEnvironment.getApplication(), MovieInfoActivity.class)
                    .putExtra(StringDecryptor.decrypt("ScKit-555978c4cc2979b5e728c09715d358a0", "ScKit-d00b551bb5440a55"), "42")
                    .putExtra(StringDecryptor.decrypt("ScKit-97da0c967eba75943bbc4fff650e481b", "ScKit-2b361b590101f238"), "42");
            // Creating the screen starts the first load; poll waits up to 10 seconds for that
            // request and gives null if none arrives, which fails the equality check.
            MovieInfoActivity screen = Robolectric.buildActivity(MovieInfoActivity.class, details).setup().get();
            assertEquals(basic("user", "secret"), logins.poll(10, TimeUnit.SECONDS));

            // The panel's answer to a credential refresh.
            JSONObject fresh = new JSONObject()
                    .put(StringDecryptor.decrypt("ScKit-a07abaddb9fd4bab2596e2f20e559156", "ScKit-d00b551bb5440a55"), "new-key")
                    .put(StringDecryptor.decrypt("ScKkh-c8s517576a5824y54153vj1t7co3q8em", "ScKit-d00b551bb5440a55"), "new-secret");
            // The refresh reply is delivered straight to the screen's response callback, wrapped
            // under its key and tagged with its request name, as the panel's answer would arrive.
            screen.onRequestResponse(new JSONObject().put(StringDecryptor.decrypt("ScKit-397301072c295bd2a679cb90639ba864", "ScKit-d00b551bb5440a55"), fresh),
                    StringDecryptor.decrypt("ScKit-4df75bc201f38ac9efc30c28cfde357a", "ScKit-d00b551bb5440a55"));
            // The second request in the queue must carry the refreshed pair, so the reload has to
            // use the new credentials rather than the saved account's.
            assertEquals(basic("new-key", "new-secret"), logins.poll(10, TimeUnit.SECONDS));
        } finally {
            // Runs even when an assertion fails, so the server thread and its port are freed; 0
            // means no wait for open exchanges.
            panel.stop(0);
        }
    }

    /**
     * Builds the header value the panel should see; for example, user and secret give "Basic "
     * followed by the Base64 of "user:secret".
     */
    private static String basic(String user, String password) {
        return "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
    }
}
