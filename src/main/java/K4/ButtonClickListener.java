/*
 * Handles the film details screen's two buttons, choosing by the index fixed at construction.
 * Index 0 passes the screen's film fields to the shared player opener; any other index asks the
 * system to view the trailer address the screen holds.
 */
package K4;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quarovel.xc.MovieInfoActivity;

import listeners.ItemClickListener;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

/**
 * MovieInfoActivity's buttons: 0 plays the film in the player (its address came with the screen's
 * extras as extra_data), 1 opens its trailer in the app that shows such addresses.
 */
public class ButtonClickListener implements View.OnClickListener {
    public final MovieInfoActivity activity;
    public final int index;

    public ButtonClickListener(MovieInfoActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        MovieInfoActivity a = activity;
        // Every index other than 0 takes the trailer path below.
        if (index == 0) {
            // the player's film mode, which reads the film's id
            ItemClickListener.openPlayer(a, StringDecryptor.decrypt("ScKit-68c5c3cbdbe957d8f66fb80a51909a84", "ScKit-c48dd94c8c4606eb"),
                    a.movie_name, a.extra_data, a.movie_id, a.movie_image, a.cat_name, 0, a.movie_id);
            // Returning here keeps the trailer path from also running after the player opens; the
            // film id goes to the opener twice, as the item id and as the last argument.
            return;
        }
        try {
            // MovieInfoTask fills a.trailer and hides the trailer button when it is empty, so this
            // path is meant to run with an address present.
            a.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(a.trailer)));
        } catch (ActivityNotFoundException e) {
            // nothing on the device shows the trailer
        }
    }
}
