/*
 * Shows the tapped guide entry of the live player's programme list in the activity's message
 * dialog.
 */
package controls;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.quarovel.xc.PlayStreamEPGActivity;

import java.util.Map;

/**
 * A programme of the live player's guide list (kind 0: populateEpg, 1: loadEpg): its fields in the
 * info dialog.
 */
public class ItemClickHandler implements AdapterView.OnItemClickListener {
    private final PlayStreamEPGActivity activity;
    private final int kind;

    public ItemClickHandler(PlayStreamEPGActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (kind) {
            case 0:
            case 1:
                // position indexes epgEntries, so the list must show those entries in the same
                // order; the values are joined one per line, in the Map's own iteration order.
                activity.showMessageDialog(TextUtils.join("\n", ((Map) activity.epgEntries.get(position)).values()));
                break;
        }
    }
}
