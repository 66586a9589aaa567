/*
 * Two static calls for API 30 and later: prepareWindow acts on the window and configureController
 * on its insets controller.
 */
package insets;

import android.view.Window;
import android.view.WindowInsetsController;

/** Immersive system bars from API 30: the window draws behind them and they come back on a swipe. */
public final class WindowInsetsHelper {
    private WindowInsetsHelper() {
    }

    public static void prepareWindow(Window window) {
        // setDecorFitsSystemWindows and WindowInsetsController exist only from API 30, so callers
        // must check the version first.
        window.setDecorFitsSystemWindows(false);
    }

    public static void configureController(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
