/*
 * Handles long presses on ChannelListActivity's two lists, chosen by index. For the saved list it
 * reads a Map row, deletes the stored entry named by one of its values and redraws the saved list.
 * For the grid it passes the JSONObject row, as JSON text, to the save dialog with the activity's
 * channel database.
 */
package channels;

import android.view.View;
import android.widget.AdapterView;

import com.quarovel.xc.ChannelListActivity;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

/**
 * Long presses in ChannelListActivity. 0: a saved entry of the results panel is removed from the
 * store and the panel shows the rest. 1: an item of the grid is offered for saving (the confirm
 * dialog gets the item's row as the value to store).
 */
public class ItemLongClickListener implements AdapterView.OnItemLongClickListener {
    public final ChannelListActivity activity;
    public final ArrayList rows;
    public final int index;

    public ItemLongClickListener(ChannelListActivity activity, ArrayList rows, int index) {
        this.activity = activity;
        this.rows = rows;
        this.index = index;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        if (index == 0) {
            Map row = (Map) rows.get(position);
            // The entry is removed by the value under this key, so the key must match the one
            // showSavedList stores.
            activity.channelDatabase.removeEntry((String) row.get(StringDecryptor.decrypt("ScKit-f3b99f8c2ac6a52f4e15fece12be6e76", "ScKit-10367203c36ac5ca")));
            ChannelListActivity.showSavedList(activity);
        } else {
            ChannelListActivity.showConfirmDialog(activity, activity.channelDatabase, ((JSONObject) rows.get(position)).toString());
        }
        // Returning true consumes the long press, so no ordinary click fires after it.
        return true;
    }
}
