/*
 * Builds a WebView when f is called with a Context, applies cookie and settings choices, attaches
 * AppChromeClient and AppWebViewClient built from the shared holders and callbacks, and, when the
 * feature check passes, adds a script message listener for the start origin. It then loads the
 * start URI and stores the view in webViewState, which the screen and AppWebViewClient also use.
 */
package app.webview;

import android.content.Context;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebView;

import app.core.g1_2;

import compose.host.ActivityOwnerTarget;

import j4.k_2;
import j4.m_2;

import java.util.Set;
import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;

import o8.v_2;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

/**
 * Creates and configures the WebView hosted by WebViewScreen.
 */
public final class WebViewFactory implements d8.c_2 {

    public final Uri uri;
    public final v_2 coroutineScope;
    public final g1_2 webViewState;
    public final d8.a accessRequiredCallback;
    public final d8.e_2 startCallCallback;
    public final ActivityOwnerTarget chooserLauncher;
    public final g1_2 fileCallbackState;

    public WebViewFactory(Uri uri, g1_2 fileCallbackState, ActivityOwnerTarget chooserLauncher, d8.a accessRequiredCallback, v_2 coroutineScope, d8.e_2 startCallCallback, g1_2 webViewState) {

        this.uri = uri;
        this.fileCallbackState = fileCallbackState;
        this.chooserLauncher = chooserLauncher;
        this.accessRequiredCallback = accessRequiredCallback;
        this.coroutineScope = coroutineScope;
        this.startCallCallback = startCallCallback;
        this.webViewState = webViewState;
    }

    @Override
    public final Object f(Object contextObject) {
        Context context = (Context) contextObject;
        Intrinsics.checkNotNullParameter(context, "context");
        final WebView webView = new WebView(context);
        // CookieManager is a process-wide singleton, so accepting cookies here applies to every
        // WebView in the app, while third-party cookies are refused only for this view.
        final CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(webView, false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Pages in this view cannot read file URLs or content provider data.
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAllowContentAccess(false);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(true);
        webView.getSettings().setSupportMultipleWindows(false);
        // Both clients are attached before loadUrl so the first navigation already passes through
        // their checks.
        webView.setWebChromeClient(new AppChromeClient(this.fileCallbackState, this.chooserLauncher));
        webView.setWebViewClient(new AppWebViewClient(this.accessRequiredCallback, this.uri, context, this.coroutineScope, this.webViewState));
        // The listener block runs only when n9.b_2.t returns true for this feature name; otherwise
        // the page gets no script bridge.
        if (n9.b_2.t("WEB_MESSAGE_LISTENER")) {
            // Allowed origins come from the start URI alone, so only pages on that origin see the
            // injected object.
            Set allowedOrigins = n9.b_2.y(this.uri.toString());
            WebMessageBridgeConfig bridgeConfig = new WebMessageBridgeConfig(this.uri, webView, this.coroutineScope, context, this.startCallCallback);
            if (!k_2.c.b()) {
                throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
            }
            m_2 compatWebView;
            // Reuse the cached compat wrapper for this WebView when supported
            if (k_2.d.b()) {
                WeakHashMap cache = i4.a.a;
                compatWebView = (m_2) cache.get(webView);
                if (compatWebView == null) {
                    compatWebView = new m_2(j4.l_2.a_2.createWebView(webView));
                    cache.put(webView, compatWebView);
                }
            } else {
                compatWebView = new m_2(j4.l_2.a_2.createWebView(webView));
            }
            String[] origins = (String[]) allowedOrigins.toArray(new String[0]);
            WebViewProviderBoundaryInterface provider = compatWebView.a;
            j4.h_2 messageListener = new j4.h_2(0, bridgeConfig);
            // Pages on the allowed origins get a script object under the given name; messages they
            // post go to a j4.h_2 holding bridgeConfig.
            provider.addWebMessageListener("PelmeRenAndroid", origins, new n9.a(messageListener));
        }
        webView.loadUrl(this.uri.toString());
        // Publishing the view lets the screen read canGoBack() and lets other holders of
        // webViewState reach this instance.
        this.webViewState.setValue(webView);
        return webView;
    }
}
