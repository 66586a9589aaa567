package Y3;

import java.util.Locale;

public final class ChannelSource {
    /** The country's name for a two-letter country code, in the current language. */
    public static String getChannelName(String code) {
        return new Locale("", code).getDisplayCountry();
    }
}
