// Stand-in for AndroidX webkit (R8 name): the glue to the WebView provider factory; the provider keeps each WebView's web message listeners.
package j4;

import android.net.Uri;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public final class l_2 {
    private static final Map<WebView, Provider> providers = new WeakHashMap<>();

    public static final class a_2 {
        public static WebViewProviderBoundaryInterface createWebView(WebView webView) {
            synchronized (providers) {
                return providers.computeIfAbsent(webView, view -> new Provider());
            }
        }
    }

    /**
     * The page calls jsObjectName.postMessage(data) in a frame of sourceOrigin: the WebView hands the
     * message to the listener registered under that name when the origin matches one of its rules.
     * False when no listener takes it.
     */
    public static boolean postMessage(WebView view, String jsObjectName, String data, Uri sourceOrigin, boolean isMainFrame) {
        Provider provider;
        synchronized (providers) {
            provider = providers.get(view);
        }
        Object[] entry = provider == null ? null : provider.listeners.get(jsObjectName);
        if (entry == null || !java.util.Arrays.asList((String[]) entry[0]).contains(sourceOrigin.toString())) {
            return false;
        }
        ((n9.a) entry[1]).onPostMessage(view, data, sourceOrigin, isMainFrame);
        return true;
    }

    private static final class Provider implements WebViewProviderBoundaryInterface {
        final Map<String, Object[]> listeners = new HashMap<>();

        @Override
        public void addWebMessageListener(String jsObjectName, String[] allowedOriginRules, Object listener) {
            listeners.put(jsObjectName, new Object[] {allowedOriginRules, listener});
        }
    }
}
