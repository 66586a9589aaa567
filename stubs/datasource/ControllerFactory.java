// Stand-in for ExoPlayer's data source factory setup (renamed): a factory with the given user agent.
package datasource;

import android.content.Context;

import upstream.ControllerHolder;

public class ControllerFactory {
    public static ControllerHolder create(Context context, String userAgent) {
        return new ControllerHolder(context, userAgent);
    }
}
