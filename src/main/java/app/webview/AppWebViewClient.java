/*
 * Restricts navigation in the hosted WebView to the start URI's scheme, host and port, and hands
 * main-frame navigations to hosts with the suffix tested in shouldOverrideUrlLoading to
 * onAccessRequired instead of loading them. Certificate errors cancel the load, and a crashed
 * renderer is handled by destroying the view and recreating the activity. Each finished page on
 * the start scheme and authority starts Firebase registration, and history updates republish the
 * view through webViewState.
 */
package app.webview;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.core.g1_2;

import kotlin.jvm.internal.Intrinsics;

import o8.v_2;

/**
 * Keeps navigation on the start origin and hands Cloudflare Access pages to the caller.
 */
public final class AppWebViewClient extends WebViewClient {

    public final d8.a onAccessRequired;
    public final Uri uri;
    public final Context context;
    public final v_2 coroutineScope;
    public final g1_2 webViewState;

    public AppWebViewClient(d8.a onAccessRequired, Uri uri, Context context, v_2 coroutineScope, g1_2 webViewState) {

        this.onAccessRequired = onAccessRequired;
        this.uri = uri;
        this.context = context;
        this.coroutineScope = coroutineScope;
        this.webViewState = webViewState;
    }

    @Override
    public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        // The screen reads canGoBack() for its back handler when it composes: a new history entry
        // hands the view over again so that the screen composes and reads it anew.
        this.webViewState.setValue(null);
        this.webViewState.setValue(view);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        Uri pageUri = Uri.parse(url);
        if (Intrinsics.areEqual(pageUri.getScheme(), this.uri.getScheme()) && Intrinsics.areEqual(pageUri.getAuthority(), this.uri.getAuthority())) {
            WebViewScreen.scheduleFirebaseRegistration(this.coroutineScope, this.context);
        }
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(handler, "handler");
        Intrinsics.checkNotNullParameter(error, "error");
        // cancel() stops the load on any certificate problem; this method has no path that
        // proceeds.
        handler.cancel();
    }

    @Override
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(detail, "detail");
        // The dead renderer leaves this view unusable, so it is destroyed before the activity is
        // rebuilt.
        view.destroy();
        // Outside an Activity context nothing is recreated, yet true is still returned below.
        Activity activity = this.context instanceof Activity ? (Activity) this.context : null;
        if (activity != null) {
            activity.recreate();
        }
        // Returning true reports the crash as handled; returning false would let the system end
        // the app process.
        return true;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        // Only top-level navigations are checked for the access host; subframes fall through to
        // the origin test below.
        if (request.isForMainFrame()) {
            String host = request.getUrl().getHost();
            if (host != null && host.endsWith(".cloudflareaccess.com")) {
                this.onAccessRequired.a();
                return true;
            }
        }
        return !Intrinsics.areEqual(request.getUrl().getScheme(), this.uri.getScheme()) || !Intrinsics.areEqual(request.getUrl().getHost(), this.uri.getHost()) || request.getUrl().getPort() != this.uri.getPort();
    }
}
