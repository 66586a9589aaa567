// Stand-in for RecyclerView's LinearLayoutManager: orientation, focus search hook and the children of the attached list view.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class LinearLayoutManager {
    /** 0 horizontal, 1 vertical. */
    public int mOrientation;
    /** The list view this manager lays out; null until one is attached. */
    public ViewGroup host;

    public LinearLayoutManager(int orientation) {
        // Any int is stored here; LinearLayoutManager throws IllegalArgumentException for an
        // orientation other than 0 or 1.
        this.mOrientation = orientation;
    }

    /** Reads android:orientation from the attributes; vertical when absent. */
    public LinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this(attrs == null ? 1 : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "orientation", 1));
    }

    /** Focus search hook: a non-null view keeps the focus there; null lets the search go on. */
    public View onInterceptFocusSearch(View focused, int direction) {
        return null;
    }

    public View getChildAt(int index) {
        return host == null ? null : host.getChildAt(index);
    }

    public int getChildCount() {
        return host == null ? 0 : host.getChildCount();
    }
}
