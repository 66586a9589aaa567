/*
 * Opens the channel pickers for one multi-screen tile. The click tags the group list with the tile
 * number, so a later channel choice knows which tile it is for, and then starts loading the
 * sources.
 */
package listeners;

import android.view.View;

import com.quarovel.xc.MultiScreenActivityEXO;

/** A tile's source button (tile 0 to 3): the channel lists open to choose what the tile plays. */
public class SourceButtonListener implements View.OnClickListener {
    private final MultiScreenActivityEXO activity;
    private final int tile;

    public SourceButtonListener(MultiScreenActivityEXO activity, int tile) {
        this.activity = activity;
        this.tile = tile;
    }

    @Override
    public void onClick(View v) {
        // The group list keeps the tile the choice is for.
        activity.listView1.setTag(tile);
        // The tag is set before loading starts, so SourceLoadTask reads the right tile when a
        // channel is picked.
        MultiScreenActivityEXO.startLoading(activity);
    }
}
