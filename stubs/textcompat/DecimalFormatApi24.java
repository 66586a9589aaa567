// Stand-in for androidx's API 24 DecimalFormatSymbols helper.
package textcompat;

import android.icu.text.DecimalFormatSymbols;
import java.util.Locale;

public final class DecimalFormatApi24 {
    public static DecimalFormatSymbols getInstance(Locale locale) {
        return DecimalFormatSymbols.getInstance(locale);
    }
}
