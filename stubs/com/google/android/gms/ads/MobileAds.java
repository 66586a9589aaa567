// Stand-in for Google Mobile Ads' MobileAds initializer: no ad service is started.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    public static String appId;

    public static void initialize(Context context, String appId) {
        MobileAds.appId = appId;
    }
}
