// Stand-in for androidx ContextCompat (renamed): b is content.ReceiverRegistrar.getDrawable.
package B;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class c_2 extends content.ReceiverRegistrar {
    private c_2() {
    }

    public static Drawable b(Context context, int id) {
        return getDrawable(context, id);
    }
}
