// Stand-in for merged R8 library statics: BackHandler (a), transport logging (n, o), WebViewFeature.isFeatureSupported (t), setOf (y), Handler creation (l).
package n9;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Collections;
import java.util.Set;

public final class b_2 {
    /** BackHandler(enabled, onBack): the same as backhandler.BackHandlerSupport.backHandler. */
    public static void a(boolean enabled, d8.a onBack, app.core.s_2 composer, int changed) {
        backhandler.BackHandlerSupport.backHandler(enabled, onBack::a, composer, changed);
    }

    public static void n(String tag, String format, Object arg) {
        String fullTag = "TRuntime." + tag;
        if (Log.isLoggable(fullTag, 3)) {
            Log.d(fullTag, String.format(format, arg));
        }
    }

    public static void o(String tag, String message, Throwable error) {
        String fullTag = "TRuntime." + tag;
        if (Log.isLoggable(fullTag, 6)) {
            Log.e(fullTag, message, error);
        }
    }

    /** WebViewFeature.isFeatureSupported: the stand-in WebView (j4.l_2) offers web message listeners. */
    public static boolean t(String feature) {
        return "WEB_MESSAGE_LISTENER".equals(feature);
    }

    public static Set y(Object element) {
        return Collections.singleton(element);
    }

    public static Object l(Looper looper) {
        return new Handler(looper);
    }
}
