package com.quarovel.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

public class ORPlayerLinearLayoutManager extends LinearLayoutManager {
    public ORPlayerLinearLayoutManager(Context context, AttributeSet attributeSet, int i, int i10) { super(context, attributeSet, i, i10); }

    // Keeps focus on the last child when moving right (horizontal) or down (vertical) past the end of the list.
    @Override
    public final View onInterceptFocusSearch(View view, int i) {
        if (this.mOrientation == 0) {
            // 66 and 130 are View.FOCUS_RIGHT and View.FOCUS_DOWN; every other direction, and any
            // child but the last, returns null.
            if (i == 66) {
                if (getChildAt(getChildCount() - 1) == view) {
                    return view;
                }
            }
        } else if (this.mOrientation == 1 && i == 130) {
            if (getChildAt(getChildCount() - 1) == view) {
                return view;
            }
        }
        return null;
    }

    /**
     * Uses the single-argument LinearLayoutManager constructor, so no AttributeSet is read.
     */
    public ORPlayerLinearLayoutManager(int i) {
        super(i);
    }
}
