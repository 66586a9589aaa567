/*
 * Static helper only; the private constructor prevents instances.
 */
package fonts;

import android.content.Context;
import android.graphics.Typeface;

/** Loads a font resource. */
public final class FontLoader {
    private FontLoader() {
    }

    public static Typeface load(Context context, int fontId) {
        // Resources.getFont needs API 26 and throws Resources.NotFoundException for an unknown id.
        return context.getResources().getFont(fontId);
    }
}
