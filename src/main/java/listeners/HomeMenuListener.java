/*
 * Dispatches a home-menu click by index. Most indexes start an activity directly, content indexes
 * go through openCategory with a category string, index 12 logs out and index 0 hands off to the
 * menu itself. The activity must be a CategoriesActivity, because onClick casts it first. Indexes
 * outside 0 to 17 do nothing.
 */
package listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.quarovel.util.Methods;
import com.quarovel.xc.BackupActivity;
import com.quarovel.xc.CategoriesActivity;
import com.quarovel.xc.ChannelListActivity;
import com.quarovel.xc.ChannelPickerActivity;
import com.quarovel.xc.LoginActivity;
import com.quarovel.xc.MultiScreenActivityEXO;
import com.quarovel.xc.OpenVPNActivity;
import com.quarovel.xc.PlayerSettingsActivity;
import com.quarovel.xc.ProgramRemindersActivity;
import com.quarovel.xc.RecordsActivity;
import com.quarovel.xc.SearchActivity;
import com.quarovel.xc.ServiceStatusActivity;
import com.quarovel.xc.epg.EPGActivityXMLTV;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

/**
 * The home menu's buttons: each index opens what its button is named for. The content buttons
 * open ChannelListActivity with the category under the key that screen reads.
 */
public class HomeMenuListener implements View.OnClickListener {
    private final Activity activity;
    private final int index;

    public HomeMenuListener(Activity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        CategoriesActivity home = (CategoriesActivity) activity;
        switch (index) {
            // Index 0 calls the menu activity's own routeToUpdateScreen instead of starting a
            // screen here.
            case 0: home.routeToUpdateScreen(); return;
            case 1: openCategory("catchup"); return;
            case 2: openCategory("favorites"); return;
            case 3:
                // Exactly this value shows the full option set (llA) of the settings screen.
                open(new Intent(home, PlayerSettingsActivity.class).putExtra(
                        StringDecryptor.decrypt("ScKit-2403850600ad1dc90eb6ec79829ea645", "ScKit-fb1e65c0e7d30928"),
                        StringDecryptor.decrypt("ScKit-b987c5f2018f31d976e3b5145aa88168", "ScKit-7f079789605bd9a2")));
                return;
            case 4: open(new Intent(home, ServiceStatusActivity.class)); return;
            case 5: openCategory("live"); return;
            case 6: open(new Intent(home, BackupActivity.class)); return;
            case 7: open(new Intent(home, SearchActivity.class)); return;
            case 8: open(new Intent(home, EPGActivityXMLTV.class)); return;
            case 9: open(new Intent(home, ProgramRemindersActivity.class)); return;
            case 10: open(new Intent(home, OpenVPNActivity.class)); return;
            case 11: open(new Intent(home, ChannelPickerActivity.class)); return;
            case 12:
                // Log out: the stored session keys go, and the login screen replaces the menu.
                Methods.clearStoredKeys(home);
                open(new Intent(home, LoginActivity.class));
                // The menu is finished only after the login screen has been started, so the stored
                // keys are already gone when login appears.
                home.finish();
                return;
            case 13: openCategory("radio"); return;
            case 14: openCategory("vod"); return;
            case 15: open(new Intent(home, RecordsActivity.class)); return;
            case 16: openCategory("series"); return;
            case 17: open(new Intent(home, MultiScreenActivityEXO.class)); return;
        }
    }

    /**
     * All content buttons share one extra key, so ChannelListActivity tells them apart only by the
     * value: live, vod, series, radio, catchup or favorites.
     */
    private void openCategory(String category) {
        open(new Intent(activity, ChannelListActivity.class).putExtra(
                StringDecryptor.decrypt("ScKit-14044152b43b0031c830c67d479fa05a", "ScKit-46285a29cfd50ff0"), category));
    }

    /**
     * Starts the screen from the stored activity, so it opens on top of the menu, which stays
     * behind it except on log-out.
     */
    private void open(Intent intent) {
        activity.startActivity(intent);
    }
}
