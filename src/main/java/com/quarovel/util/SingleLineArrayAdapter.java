package com.quarovel.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public final class SingleLineArrayAdapter extends ArrayAdapter {
    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // The row layout's root must be a TextView or the cast throws ClassCastException; long
        // entries are cut to one line.
        View view2 = super.getView(i, view, viewGroup);
        ((TextView) view2).setSingleLine(true);
        return view2;
    }

    public SingleLineArrayAdapter(Context context, int i, Object[] objArr) {
        super(context, i, objArr);
    }
}
