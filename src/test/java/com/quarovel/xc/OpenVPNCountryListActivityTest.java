/*
 * Opens the country picker with a plain intent and drives its list and back button. Picking an
 * entry must finish the screen with RESULT_OK and the chosen country under the "country" extra.
 * Pressing back must finish it with RESULT_CANCELED. Both tests read the result through
 * Robolectric's ShadowActivity.
 */
package com.quarovel.xc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import org.robolectric.shadows.ShadowActivity;

/** The VPN screen's country picker (K4.ClickListener case 2 starts it with a plain intent). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OpenVPNCountryListActivityTest {
    @Before
    public void setUp() {
        // App code reads the static OTRApp.instance, so it is set to this test's application
        // before each screen is opened.
        OTRApp.instance = RuntimeEnvironment.getApplication();
    }

    /**
     * Builds a fresh activity and runs it through create, start and resume, so each test starts
     * with a laid-out list.
     */
    private static OpenVPNCountryListActivity open() {
        return Robolectric.buildActivity(OpenVPNCountryListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OpenVPNCountryListActivity.class)).setup().get();
    }

    @Test
    public void listsTheCountriesAndPickingOneSetsItAsResult() {
        OpenVPNCountryListActivity list = open();
        // The adapter must hold exactly one row per entry of the countries array; the next check
        // compares one middle entry to confirm the order (it needs at least four countries).
        assertEquals(list.countries.length, list.countryList.getAdapter().getCount());
        assertEquals(list.countries[3], list.countryList.getAdapter().getItem(3));

        int last = list.countries.length - 1;
        // The view argument may be null here; position and id are both the last index, so the last
        // country is the one chosen.
        list.countryList.performItemClick(null, last, last);

        ShadowActivity shadow = shadowOf(list);
        assertTrue(list.isFinishing());
        // RESULT_OK, and the extra holding the same string as the countries array, show that the
        // picked row is the one returned.
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(list.countries[last], shadow.getResultIntent().getStringExtra("country"));
    }

    @Test
    public void backButtonClosesWithoutAResult() {
        OpenVPNCountryListActivity list = open();
        list.backButton.performClick();
        assertTrue(list.isFinishing());
        // RESULT_CANCELED is also an activity's default result, so this holds as long as back
        // never sets a result of its own.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(list).getResultCode());
    }
}
