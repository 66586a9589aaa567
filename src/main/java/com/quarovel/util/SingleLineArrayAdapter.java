/*
 * An ArrayAdapter that forces every row to one line. super.getView creates or recycles the row,
 * and the cast assumes the root of the row layout is a TextView.
 */
package com.quarovel.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public final class SingleLineArrayAdapter extends ArrayAdapter {
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        ((TextView) view).setSingleLine(true);
        return view;
    }

    public SingleLineArrayAdapter(Context context, int resource, Object[] objects) {
        super(context, resource, objects);
    }
}
