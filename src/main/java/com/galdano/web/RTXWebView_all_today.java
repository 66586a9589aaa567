/*
 * Shows a transparent WebView with JavaScript enabled that loads its own fixed address when built
 * and, after each finished page, scrolls itself down one pixel per 100 ms step until the visible
 * bottom reaches the scaled content height. The Handler and isScrolling flag are shared by
 * scrollToBottom, the Runnable that reposts itself and stopScrolling; the flag lets only one chain
 * run, and stopScrolling cancels pending steps.
 */
package com.galdano.web;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.PanelUrl;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

public class RTXWebView_all_today extends WebView {
    private static final int SCROLL_DELAY = 100; // Delay in milliseconds between scroll steps
    /**
     * Same for every instance: PanelUrl._panelUrl plus the string StringDecryptor.decrypt yields
     * for these two arguments.
     */
    private static final String DEFAULT_URL = PanelUrl._panelUrl + StringDecryptor.decrypt("ScKit-f15b25e5c7b124da006cbabb894c7d4f2eb3461093d9dfd3d4dcb3c55770c53c", "ScKit-7405e085e8d945cf");
    private Handler handler;
    private boolean isScrolling = false;

    public RTXWebView_all_today(Context context) {
        super(context);
        init();
    }

    public RTXWebView_all_today(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RTXWebView_all_today(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Installed before loadUrl so that the very first page finish triggers scrolling.
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                scrollToBottom();
            }
        });
        setBackgroundColor(Color.TRANSPARENT);
        setLayerType(LAYER_TYPE_HARDWARE, null);
        getSettings().setJavaScriptEnabled(true);

        loadUrl(DEFAULT_URL);
    }

    public void scrollToBottom() {
        // If a chain is already running this returns without effect; Handler() ties to the current
        // thread's Looper, so call this from the UI thread or another Looper thread.
        if (!isScrolling) {
            handler = new Handler();
            isScrolling = true;
            // Initial delay before starting scrolling
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int currentScrollY = getScrollY(); // Current scroll position
                    int height = getHeight(); // Height of the WebView
                    // Scaled to match getScrollY and getHeight units; for instance 1200 at scale
                    // 2.0 becomes 2400.
                    int contentHeight = (int) (getContentHeight() * getScale()); // Total height of WebView content

                    // With height 600 and content 2400 the loop ends at scrollY 1800, after 1800
                    // one-pixel steps, roughly three minutes.
                    if (currentScrollY + height < contentHeight) {
                        scrollBy(0, 1); // Scroll down by 1 pixel
                        handler.postDelayed(this, SCROLL_DELAY); // Continue scrolling after a delay
                    } else {
                        isScrolling = false; // Scrolling finished
                    }
                }
            }, SCROLL_DELAY);
        }
    }

    public void stopScrolling() {
        if (isScrolling) {
            if (handler != null) {
                // Only this view posts to this Handler, so removing everything drops just the
                // pending scroll step.
                handler.removeCallbacksAndMessages(null); // Stop scrolling by removing all pending callbacks
            }
            isScrolling = false;
        }
    }
}
