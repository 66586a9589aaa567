// Stand-in for ExoPlayer's Util under the live player's names (renamed).
package platform;

import mediautil.Util;

public class PlatformUtil extends Util {
    public static int getType(String fileName) {
        return inferContentType(fileName);
    }

    public static boolean matchesDrm(Object a, Object b) {
        return areEqual(a, b);
    }
}
