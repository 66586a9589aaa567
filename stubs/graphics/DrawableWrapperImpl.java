// Stand-in for androidx's drawable wrapper implementation: holds the wrapped drawable.
package graphics;

import android.graphics.drawable.Drawable;

public class DrawableWrapperImpl implements DrawableWrapper {
    public Drawable wrappedDrawable;
}
