// Stand-in for androidx's API 17 TextView helper.
package textcompat;

import android.widget.TextView;
import java.util.Locale;

public final class TextViewApi17 {
    public static Locale getTextLocale(TextView view) {
        return view.getTextLocale();
    }

    public static int getLayoutDirection(TextView view) {
        return view.getLayoutDirection();
    }

    public static int getTextDirection(TextView view) {
        return view.getTextDirection();
    }
}
