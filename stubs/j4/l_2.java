// Stand-in for AndroidX webkit (R8 name): the glue to the WebView provider factory.
package j4;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public final class l_2 {
    public static final class a_2 {
        public static WebViewProviderBoundaryInterface createWebView(WebView webView) {
            return null;
        }
    }
}
