/*
 * Turns the rows of ChannelListActivity's and RecordsActivity's lists into views, choosing a
 * layout by kind. Kinds 0 and 5 expect Map rows and show one TextView, reusing convertView when it
 * is already a TextView. Every other kind expects JSONObject rows and builds a new logo-over-name
 * cell on every call. The list is held by reference, so the caller changes it in place and must
 * then tell the adapter.
 */
package channels;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

/**
 * ChannelListActivity's lists. Kind 0: the saved entries (maps of label, value and detail under
 * the keys showSavedList puts them), one line of label and detail each. Kind 1: the grid's content
 * rows, each its logo over its name. Kind 5: RecordsActivity's recordings (maps loadRecords
 * fills), each its title over its date and size.
 */
public class ContentRowAdapter extends BaseAdapter {
    /**
     * Picks the layout in getView: 0 and 5 are the Map lists; any other value is read as the
     * JSONObject grid.
     */
    private final int kind;
    private final Context context;
    private final ArrayList rows;

    public ContentRowAdapter(int kind, Context context, ArrayList rows) {
        this.kind = kind;
        this.context = context;
        this.rows = rows;
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row's position doubles as its id, so ids are only stable while the list keeps its
        // order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (kind == 0) {
            Map row = (Map) rows.get(position);
            TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
            // A missing key gives null from the Map, and string concatenation prints it as "null";
            // two spaces separate the two values.
            text.setText(row.get(StringDecryptor.decrypt("ScKit-828fa23f2ce2b473a0b6c142cadd8e55", "ScKit-10367203c36ac5ca")) + "  "
                    + row.get(StringDecryptor.decrypt("ScKit-023db199efb57c1afc4a6629c7392fea", "ScKit-10367203c36ac5ca")));
            return text;
        }
        if (kind == 5) {
            Map row = (Map) rows.get(position);
            TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
            // Title on the first line, then two more fields on the second, joined by two spaces.
            text.setText(row.get(StringDecryptor.decrypt("ScKit-4004b646317bc48b45ccc75ec947438a", "ScKit-1bb3d753b47170b0")) + "\n"
                    + row.get(StringDecryptor.decrypt("ScKit-bf2b97c97cd7af11e1f5e10dacb3c65d", "ScKit-1bb3d753b47170b0")) + "  "
                    + row.get(StringDecryptor.decrypt("ScKit-9b71c42d3eb5abaa02ad0aa4505c5392", "ScKit-1bb3d753b47170b0")));
            return text;
        }
        JSONObject row = (JSONObject) rows.get(position);
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        ImageView logo = new ImageView(context);
        // The logo is 64 dp square, turned into pixels by the screen density: at density 2.0 it is
        // 128 px.
        int size = (int) (64 * context.getResources().getDisplayMetrics().density);
        cell.addView(logo, new LinearLayout.LayoutParams(size, size));
        TextView name = new TextView(context);
        name.setGravity(Gravity.CENTER);
        name.setText(row.optString("name"));
        cell.addView(name);
        String icon = ChannelLoadTask.icon(row);
        // With no icon address the ImageView stays empty, and Glide is never called.
        if (!icon.isEmpty()) {
            Glide.with(context).load(icon).into(logo);
        }
        return cell;
    }
}
