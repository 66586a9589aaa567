// Stand-in for the measurement library's component: its error and verbose logs.
package core;

import android.util.Log;

public final class AppComponent {
    public final Channel errorLog = new Channel(Log.ERROR);
    public final Channel verboseLog = new Channel(Log.VERBOSE);

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "AppMeasurement", message);
        }

        public void logValue(Object value, String message) {
            Log.println(priority, "AppMeasurement", message + " " + value);
        }
    }
}
