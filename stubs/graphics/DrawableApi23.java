// Stand-in for androidx DrawableCompat's API 23 layout direction helpers.
package graphics;

import android.graphics.drawable.Drawable;

public final class DrawableApi23 {
    public static int getLayoutDirection(Drawable drawable) {
        return drawable.getLayoutDirection();
    }

    public static boolean setLayoutDirection(Drawable drawable, int direction) {
        return drawable.setLayoutDirection(direction);
    }
}
