/*
 * A FrameLayout whose clearFocus does nothing while the view has no parent, and behaves normally
 * once it is attached.
 */
package com.quarovel.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FocusFixFrameLayout extends FrameLayout {
    public FocusFixFrameLayout(Context context, AttributeSet attributeSet) { super(context, attributeSet); }
    
    @Override
    public final void clearFocus() {
        if (getParent() != null) {
            super.clearFocus();
        }
    }
}
