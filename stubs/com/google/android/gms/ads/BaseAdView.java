// Stand-in for Google Mobile Ads' BaseAdView: an empty view that keeps its size, unit and paused state and loads no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class BaseAdView extends FrameLayout {
    public AdSize adSize;
    public String adUnitId;
    public boolean paused;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
        this.adSize = size;
    }

    public void setAdUnitId(String unitId) {
        this.adUnitId = unitId;
    }

    /** No ad service here: the request gets no fill and the view stays empty. */
    public void loadAd(AdRequest request) {
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    /**
     * This does nothing here, while the SDK's destroy tears down the ad view.
     */
    public void destroy() {
    }
}
