// Stand-in for Google Mobile Ads' renamed service registry: its exception reporter only logs.
package services;

import android.util.Log;

public final class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();
    public final ExceptionReporter exceptionReporter = new ExceptionReporter();

    public static final class ExceptionReporter {
        public void report(String where, Throwable error) {
            Log.w("ServiceRegistry", where, error);
        }
    }
}
