// Stand-in for androidx's API 16 TextView helper.
package textcompat;

import android.widget.TextView;

public final class TextViewApi16 {
    public static boolean getIncludeFontPadding(TextView view) {
        return view.getIncludeFontPadding();
    }
}
