/*
 * On OK, derives a name and a list kind from the offered url, adds them to the CacheStore and
 * dismisses the dialog. If url parses as a JSON object, its name and kind fields are used, with
 * the activity's category as the fallback kind. Otherwise the name stays empty and the kind is the
 * category.
 */
package listeners;

import android.app.Dialog;
import android.view.View;

import com.quarovel.xc.ChannelListActivity;

import data.CacheStore;

import org.json.JSONObject;

/**
 * OK of ChannelListActivity's confirm dialog (index 1): saves the offered item in the store's saved
 * entries (its name, its row, and the kind of list it came from), then closes the dialog.
 */
public class DialogOkListener implements View.OnClickListener {
    public final ChannelListActivity activity;
    public final Dialog dialog;
    public final CacheStore store;
    public final String url;
    public final int index;

    public DialogOkListener(ChannelListActivity activity, Dialog dialog, CacheStore store, String url, int index) {
        this.activity = activity;
        this.dialog = dialog;
        this.store = store;
        this.url = url;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        String name = "";
        String kind = activity.category;
        try {
            JSONObject row = new JSONObject(url);
            name = row.optString("name");
            // The default keeps the screen's category when the row has no kind: a row without one,
            // from a list whose category is vod, is saved under vod.
            kind = row.optString("kind", kind);
        } catch (Exception e) {
            // a plain address is saved under an empty name
        }
        // The whole url string, JSON or plain, is passed on unchanged next to the derived name and
        // kind.
        store.addEntry(name, url, kind);
        dialog.dismiss();
    }
}
