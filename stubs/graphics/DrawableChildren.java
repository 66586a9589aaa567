// Stand-in for androidx DrawableCompat's child drawable accessors.
package graphics;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.InsetDrawable;

public final class DrawableChildren {
    public static Drawable getInsetChild(InsetDrawable drawable) {
        return drawable.getDrawable();
    }

    public static Drawable getChild(DrawableContainer.DrawableContainerState state, int index) {
        return state.getChildren()[index];
    }
}
