// Stand-in for the Google Mobile Ads initializer: no ad service is started.
package advertising;

import android.content.Context;

public final class AdvertisementLoader {
    private static final AdvertisementLoader INSTANCE = new AdvertisementLoader();
    public String appId;

    public static AdvertisementLoader getInstance() {
        return INSTANCE;
    }

    public void load(Context context, String appId) {
        this.appId = appId;
    }
}
