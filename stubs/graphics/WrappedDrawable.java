// Stand-in for androidx's tint-aware drawable wrapper, built on the platform DrawableWrapper.
package graphics;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.TintAwareDrawable;

public class WrappedDrawable extends android.graphics.drawable.DrawableWrapper implements TintAwareDrawable {
    public WrappedDrawable(Drawable drawable) {
        super(drawable);
    }

    public static void initialize() {
    }
}
