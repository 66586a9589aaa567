package com.quarovel.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

public class ORPlayerLinearLayoutManager extends LinearLayoutManager {
    public ORPlayerLinearLayoutManager(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) { super(context, attributeSet, defStyleAttr, defStyleRes); }

    // Keeps focus on the last child when moving right (horizontal) or down (vertical) past the end of the list.
    @Override
    public final View onInterceptFocusSearch(View view, int direction) {
        if (this.mOrientation == 0) {
            // Every other direction, and any child but the last, returns null.
            if (direction == View.FOCUS_RIGHT) {
                if (getChildAt(getChildCount() - 1) == view) {
                    return view;
                }
            }
        } else if (this.mOrientation == 1 && direction == View.FOCUS_DOWN) {
            if (getChildAt(getChildCount() - 1) == view) {
                return view;
            }
        }
        return null;
    }

    /**
     * Uses the single-argument LinearLayoutManager constructor, so no AttributeSet is read.
     */
    public ORPlayerLinearLayoutManager(int orientation) {
        super(orientation);
    }
}
