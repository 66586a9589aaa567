// Stand-in for ExoPlayer's IMA ads loader: keeps the player set on it; no ad is requested or shown.
package com.google.android.exoplayer2.ext.ima;

import android.content.Context;

import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.android.exoplayer2.ExoPlayer;

import cache.CacheConfig;

public class ImaAdsLoader {
    public ExoPlayer nextPlayer;
    public boolean wasSetPlayerCalled;

    public ImaAdsLoader(Context context, CacheConfig configuration, ImaSdkFactory imaFactory) {
    }

    public void release() {
        nextPlayer = null;
        wasSetPlayerCalled = false;
    }
}
