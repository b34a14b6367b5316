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
    public final v_2 listener;
    public final Context context;
    public final d8.e_2 onStartCall;

    /**
     * webView is accepted but not kept; only uri, listener, context and onStartCall are stored.
     */
    public WebMessageBridgeConfig(Uri uri, WebView webView, v_2 listener, Context context, d8.e_2 onStartCall) {

        this.uri = uri;
        this.listener = listener;
        this.context = context;
        this.onStartCall = onStartCall;
    }
}
