package com.quarovel.xc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.quarovel.util.OTRApp;
import com.quarovel.xc.encryption.Encrypt;

import java.util.HashSet;
import java.util.Set;

import channels.ChannelLoadTask;

import model.ServerInfo;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

/** A film chosen in a list opens its details screen, whose Play button plays it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MovieInfoActivityTest {
    @Before
    public void setUp() {
        OTRApp.instance = RuntimeEnvironment.getApplication();
    }

    @Test
    public void showsTheFilmAndPlaysItWithItsExtras() throws Exception {
        // The intent ItemClickListener.open builds for a film row (its own call stops earlier, at
        // ChannelListActivity's static initializer), for an account as the accounts table keeps it (encrypted).
        ServerInfo account = new ServerInfo("main", Encrypt.encrypt("user"), Encrypt.encrypt("secret"),
                Encrypt.encrypt("http://127.0.0.1:8080"));
        JSONObject film = new JSONObject().put("name", "The Long Road").put("stream_id", 42)
                .put("stream_icon", "http://127.0.0.1:8080/road.jpg").put("container_extension", "mkv");
        String id = ChannelLoadTask.id(film);
        String icon = ChannelLoadTask.icon(film);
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

        MovieInfoActivity screen = Robolectric.buildActivity(MovieInfoActivity.class, details).setup().get();
        assertEquals("The Long Road", screen.eName.getText().toString());

        screen.btn_play.performClick();
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(PlayStreamEPGActivity.class.getName(), player.getComponent().getClassName());
        Set<Object> values = new HashSet<>();
        Bundle extras = player.getExtras();
        for (String key : extras.keySet()) {
            values.add(extras.get(key));
        }
        assertTrue(values.contains("The Long Road"));
        assertTrue(values.contains("http://127.0.0.1:8080/movie/user/secret/42.mkv"));
        assertTrue(values.contains("42"));
        assertTrue(values.contains("Drama"));
    }
}
