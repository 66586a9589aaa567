/*
 * Shows a transparent WebView with JavaScript on that loads one fixed address when constructed
 * and, once the page finishes, creeps down one pixel every 100 ms until its bottom edge meets the
 * scaled content end. scrollToBottom, its self-reposting Runnable and stopScrolling share one
 * Handler and the isScrolling flag, which keeps only one scroll chain running at a time.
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

public class RTXWebView extends WebView {
    private static final int SCROLL_DELAY = 100; // Delay in milliseconds between scroll steps
    /**
     * Shared by all instances: PanelUrl._panelUrl followed by what StringDecryptor.decrypt returns
     * for these arguments.
     */
    private static final String DEFAULT_URL = PanelUrl._panelUrl + StringDecryptor.decrypt("ScKit-5d4d2dcf09a50ace52cb72e0845ca24e", "ScKit-5e319eb496ae661c");
    private Handler handler;
    private boolean isScrolling = false;

    public RTXWebView(Context context) {
        super(context);
        init();
    }

    public RTXWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RTXWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Set before loadUrl so the first finished page starts the scroll.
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
        // Repeat calls while a chain runs do nothing; the new Handler binds to the calling
        // thread's Looper, so the caller must be on a Looper thread such as the UI thread.
        if (!isScrolling) {
            handler = new Handler();
            isScrolling = true;
            // Initial delay before starting scrolling
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int currentScrollY = getScrollY(); // Current scroll position
                    int height = getHeight(); // Height of the WebView
                    // Content height is scaled into view pixels, e.g. 2000 at scale 1.5 gives
                    // 3000.
                    int contentHeight = (int) (getContentHeight() * getScale()); // Total height of WebView content

                    // Example: scrollY 2600 plus height 400 reaches 3000, so the chain stops; from
                    // 0 that took 2600 steps, about 260 seconds.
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
                // This Handler only carries this view's scroll steps, so clearing all its messages
                // ends the chain.
                handler.removeCallbacksAndMessages(null); // Stop scrolling by removing all pending callbacks
            }
            isScrolling = false;
        }
    }
}
