/*
 * Shows a transparent, hardware-layered WebView with JavaScript on that loads one fixed address
 * during construction and starts a fade from alpha 0 to 1 on the view each time a page finishes
 * loading. All three constructors run the same init, so inflating from XML and building in code
 * end up alike.
 */
package com.galdano.web;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.PanelUrl;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

public class RTXAdsView extends WebView {
    private static final int SCROLL_DELAY = 100; // Delay in milliseconds between scroll steps
    /**
     * Built once when the class loads, from PanelUrl._panelUrl followed by the string
     * StringDecryptor.decrypt returns for these two arguments, so every instance loads the same
     * address.
     */
    private static final String DEFAULT_URL = PanelUrl._panelUrl + StringDecryptor.decrypt("ScKit-e695ad3f02574d35041c848ba8ddd810", "ScKit-e4e83470136a0cce");
    private Handler handler;
    private boolean isScrolling = false;

    public RTXAdsView(Context context) {
        super(context);
        init();
    }

    public RTXAdsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RTXAdsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setBackgroundColor(Color.TRANSPARENT);
        setLayerType(LAYER_TYPE_HARDWARE, null);
        getSettings().setJavaScriptEnabled(true);

        // Create and set fade-in animation
        final Animation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(0);
        // Set WebViewClient to listen for page load finished event
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs for each finished page, so every navigation restarts the one shared
                // animation object.
                view.startAnimation(fadeIn);
            }
        });

        // Loading begins inside the constructor; the client is set earlier so the first finish
        // event reaches it.
        loadUrl(DEFAULT_URL);
    }
}
