package app.webview;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;

import o8.v_2;

/**
 * State handed to the web message listener.
 */
public final class WebMessageBridgeConfig {

    public final Uri uri;
    public final v_2 coroutineScope;
    public final Context context;
    public final d8.e_2 onStartCall;

    /**
     * webView is accepted but not kept; only uri, coroutineScope, context and onStartCall are
     * stored.
     */
    public WebMessageBridgeConfig(Uri uri, WebView webView, v_2 coroutineScope, Context context, d8.e_2 onStartCall) {

        this.uri = uri;
        this.coroutineScope = coroutineScope;
        this.context = context;
        this.onStartCall = onStartCall;
    }
}
