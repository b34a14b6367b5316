// Stand-in for one R8-merged short name: a SupportSQLiteQuery (app/database), the FirebaseMessaging
// lock type, and (kind 0, app logic) the "PelmeRenAndroid" web message listener.
package j4;

import android.net.Uri;
import android.webkit.WebView;

import app.webview.WebMessageBridgeConfig;
import app.webview.WebViewScreen;

import org.json.JSONException;
import org.json.JSONObject;

public final class h_2 {
    public final int kind;
    public final Object target;

    public h_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 0: a message posted by the page to "PelmeRenAndroid". Only a main-frame message from the
     * start origin is read; its data must be the JSON
     * {"type":"start_call","peerActorId":"ac_...","peerName":"..."}, and the peer id must match
     * WebViewScreen.peerActorIdPattern. Then onStartCall(peerActorId, peerName) runs. Anything else
     * is ignored.
     */
    public void onPostMessage(WebView view, String data, Uri sourceOrigin, boolean isMainFrame) {
        if (kind != 0) {
            return;
        }
        WebMessageBridgeConfig config = (WebMessageBridgeConfig) target;
        if (!isMainFrame || data == null || !sameOrigin(sourceOrigin, config.uri)) {
            return;
        }
        JSONObject message;
        try {
            message = new JSONObject(data);
        } catch (JSONException e) {
            return;
        }
        if (!"start_call".equals(message.opt("type"))) {
            return;
        }
        Object peerActorId = message.opt("peerActorId");
        Object peerName = message.opt("peerName");
        if (!(peerActorId instanceof String) || !(peerName instanceof String)) {
            return;
        }
        if (!WebViewScreen.peerActorIdPattern.matches((String) peerActorId)) {
            return;
        }
        config.onStartCall.e(peerActorId, peerName);
    }

    private static boolean sameOrigin(Uri source, Uri start) {
        if (source == null || start == null) {
            return false;
        }
        String scheme = source.getScheme();
        String host = source.getHost();
        return scheme != null && scheme.equalsIgnoreCase(start.getScheme())
                && host != null && host.equalsIgnoreCase(start.getHost())
                && port(source) == port(start);
    }

    private static int port(Uri uri) {
        int port = uri.getPort();
        if (port != -1) {
            return port;
        }
        String scheme = uri.getScheme();
        if ("https".equalsIgnoreCase(scheme)) {
            return 443;
        }
        if ("http".equalsIgnoreCase(scheme)) {
            return 80;
        }
        return -1;
    }
}
