// Stand-in for ExoPlayer's data source factory (renamed): holds the context and user agent; nothing is fetched.
package upstream;

import android.content.Context;

public class ControllerHolder {
    public final Context context;
    public final String userAgent;

    public ControllerHolder(Context context, String userAgent) {
        this.context = context;
        this.userAgent = userAgent;
    }
}
