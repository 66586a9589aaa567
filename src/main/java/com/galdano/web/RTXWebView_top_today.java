/*
 * Shows a transparent WebView with JavaScript on that loads a fixed address at construction and,
 * when a page finishes, scrolls downward one pixel every 100 ms until the view's bottom edge meets
 * the content's scaled height. scrollToBottom, its reposting Runnable and stopScrolling work
 * through one shared Handler and the isScrolling flag, which prevents two scroll chains from
 * running at once.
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

public class RTXWebView_top_today extends WebView {
    private static final int SCROLL_DELAY = 100; // Delay in milliseconds between scroll steps
    /**
     * All instances load this one address, PanelUrl._panelUrl followed by the result of
     * StringDecryptor.decrypt on these two arguments.
     */
    private static final String DEFAULT_URL = PanelUrl._panelUrl + StringDecryptor.decrypt("ScKit-e1d44f3a67f0bdbc157effbb2817b6798976e132fe8c6f8a21be4e289008239b", "ScKit-ca9614cc8131e23b");
    private Handler handler;
    private boolean isScrolling = false;

    public RTXWebView_top_today(Context context) {
        super(context);
        init();
    }

    public RTXWebView_top_today(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RTXWebView_top_today(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Registered ahead of loadUrl so the first onPageFinished reaches scrollToBottom.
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
        // Ignored while a chain is active; the Handler created here uses the calling thread's
        // Looper, so a Looper thread such as the UI thread is required.
        if (!isScrolling) {
            handler = new Handler();
            isScrolling = true;
            // Initial delay before starting scrolling
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int currentScrollY = getScrollY(); // Current scroll position
                    int height = getHeight(); // Height of the WebView
                    // Converted to view pixels by the current scale, e.g. 1000 at 1.25 gives 1250.
                    int contentHeight = (int) (getContentHeight() * getScale()); // Total height of WebView content

                    // Example: height 250 and content 1250 stop the loop at scrollY 1000, after
                    // 1000 steps or about 100 seconds.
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
                // Because only this view's steps use this Handler, clearing it cancels exactly the
                // pending step.
                handler.removeCallbacksAndMessages(null); // Stop scrolling by removing all pending callbacks
            }
            isScrolling = false;
        }
    }
}
