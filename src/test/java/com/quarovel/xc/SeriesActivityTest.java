/*
 * Opens the series screen with the extras a series row sends: name, icon, id, plot and seasons. It
 * checks that the title view shows the series name in upper case. The id and icon come from the
 * same ChannelLoadTask helpers the list uses, so the intent matches a real row.
 */
package com.quarovel.xc;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.quarovel.util.OTRApp;

import channels.ChannelLoadTask;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

/** A series chosen in a list opens its screen with its title. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SeriesActivityTest {
    @Before
    public void setUp() {
        // Points the app's static instance at this test's application before the screen is built.
        OTRApp.instance = RuntimeEnvironment.getApplication();
    }

    @Test
    public void showsTheSeriesTitle() throws Exception {
        // The intent ItemClickListener.open builds for a series row (its own call stops earlier, at
        // ChannelListActivity's static initializer).
        JSONObject series = new JSONObject().put("name", "Night Shift").put("series_id", 7)
                .put("cover", "").put("plot", "Doctors at night.").put("seasons", "[]");
        // The cover is empty here, so the icon is whatever ChannelLoadTask.icon gives for a series
        // with no cover; the same value is sent under two keys below.
        String icon = ChannelLoadTask.icon(series);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SeriesActivity.class)
                .putExtra(StringDecryptor.decrypt("ScKit-b7c978a7feb85e41d2c9d9751480c3e4", "ScKit-e2b100d07553cc34"), series.optString("name"))
                .putExtra(StringDecryptor.decrypt("ScKit-18b6973282f6b069c83156240a73757c", "ScKit-e2b100d07553cc34"), icon)
                .putExtra(StringDecryptor.decrypt("ScKit-2e9cc5fbcebcacac033f1bae95b6b439", "ScKit-e2b100d07553cc34"), ChannelLoadTask.id(series))
                .putExtra(StringDecryptor.decrypt("ScKit-0e44bf02ca63ef605c0e02f07afdb8ca9e08f86951928a28082dfde773936c89", "ScKit-e2b100d07553cc34"), icon)
                .putExtra(StringDecryptor.decrypt("ScKit-ff5fc6dd1ec1972fd4803cf71114c62a", "ScKit-e2b100d07553cc34"), series.optString("plot"))
                .putExtra(StringDecryptor.decrypt("ScKit-4f0e75ecd43bf9e88612d8c48f6f4e42f524de64b5650c01e5bd7a52a487789a", "ScKit-bf7437379084ac9a"), series.optString("seasons"));

        // setup() runs create, start and resume, so the title is set from the intent before it is
        // read.
        SeriesActivity screen = Robolectric.buildActivity(SeriesActivity.class, intent).setup().get();
        // The name is "Night Shift" and the title must read "NIGHT SHIFT", so the screen shows it
        // in capitals.
        assertEquals("NIGHT SHIFT", screen.titleView.getText().toString());
    }
}
