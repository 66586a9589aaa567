/*
 * Maps an ISO two-letter country code to its country name in the device's default language.
 */
package Y3;

import java.util.Locale;

public final class CountryNames {
    /** The country's name for a two-letter country code, in the current language. */
    public static String displayName(String code) {
        return new Locale("", code).getDisplayCountry();
    }
}
