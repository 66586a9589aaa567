// Stand-in for androidx webkit's API 28 helper.
package webkit;

import android.webkit.WebView;

public final class WebViewCompatApi28 {
    public static ClassLoader getWebViewClassLoader() {
        return WebView.getWebViewClassLoader();
    }
}
