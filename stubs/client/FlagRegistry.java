// Stand-in for Google Mobile Ads' renamed flag registry: an empty map of flag values.
package client;

import java.util.HashMap;
import java.util.Map;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final Map<Object, Object> flags = new HashMap<>();
}
