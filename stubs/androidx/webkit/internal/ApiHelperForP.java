// Stand-in for androidx webkit's API 28 helper, ApiHelperForP.
package androidx.webkit.internal;

import android.webkit.WebView;

public final class ApiHelperForP {
    public static ClassLoader getWebViewClassLoader() {
        return WebView.getWebViewClassLoader();
    }
}
