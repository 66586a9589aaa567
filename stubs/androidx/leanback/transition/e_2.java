// Stand-in for leanback's renamed transition property interface (value and property of a view).
package androidx.leanback.transition;

import android.util.Property;
import android.view.View;

public interface e_2 {
    float b(View view);

    Property c();
}
