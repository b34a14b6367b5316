// Stand-in for AndroidX webkit (R8 name): the adapter that hands a WebMessageListener to the WebView boundary.
package n9;

import android.net.Uri;
import android.webkit.WebView;

public final class a {
    public final Object d;

    public a(Object listener) {
        this.d = listener;
    }

    /** The boundary's onPostMessage: passes the page's message on to the app's listener. */
    public void onPostMessage(WebView view, String data, Uri sourceOrigin, boolean isMainFrame) {
        ((j4.h_2) d).onPostMessage(view, data, sourceOrigin, isMainFrame);
    }
}
