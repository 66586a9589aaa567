// Stand-in for leanback SlideKitkat's CalculateSlide: the value and the property a slide animates on a view.
package androidx.leanback.transition;

import android.util.Property;
import android.view.View;

/**
 * Leanback's also declares getGone.
 */
public interface CalculateSlide {
    float getHere(View view);

    Property getProperty();
}
