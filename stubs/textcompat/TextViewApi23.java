// Stand-in for androidx's API 23 TextView helper.
package textcompat;

import android.widget.TextView;

public final class TextViewApi23 {
    public static int getBreakStrategy(TextView view) {
        return view.getBreakStrategy();
    }

    public static int getHyphenationFrequency(TextView view) {
        return view.getHyphenationFrequency();
    }
}
