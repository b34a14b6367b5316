// Stand-in for AndroidX webkit (R8 name): WebViewCompat's cache of compat wrappers per WebView.
package i4;

import java.util.WeakHashMap;

public final class a {
    public static final WeakHashMap a = new WeakHashMap();
}
