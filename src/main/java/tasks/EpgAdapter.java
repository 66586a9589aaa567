/*
 * Adapter over a list of Map rows that renders each row as one TextView, with the map's values
 * joined by two spaces. For kind 1 the constructor also installs the click listener on
 * SeriesActivity.episodeList, so with kind 1 the activity must be a SeriesActivity or the cast
 * fails.
 */
package tasks;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quarovel.xc.SeriesActivity;

import java.util.ArrayList;
import java.util.Map;

import listener.ViewClickListener;

/**
 * Lists rows of string maps, one line per row with the row's values, by kind. 1: SeriesActivity's
 * episodes, each played on a click. 2: the live player's programme guide (title, description,
 * start and end of each programme).
 */
public class EpgAdapter extends BaseAdapter {
    private final int kind;
    private final Activity activity;
    private final ArrayList rows;

    public EpgAdapter(int kind, Activity activity, ArrayList rows) {
        this.kind = kind;
        this.activity = activity;
        this.rows = rows;
        if (kind == 1) {
            SeriesActivity.episodeList.setOnItemClickListener(new ViewClickListener(16, (SeriesActivity) activity, null));
        }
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is a TextView; anything else is replaced by a new
        // one.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(activity);
        // The values appear in the map's own iteration order.
        row.setText(TextUtils.join("  ", ((Map) rows.get(position)).values()));
        return row;
    }
}
