// The app's lambdas that R8 merged into one lambda class (Function0); kind 3 goes back in the WebView held by the state.
package androidx.lifecycle;

import android.webkit.WebView;

public final class r0_2 implements d8.a {
    public final int d;
    public final Object e;

    public r0_2(int kind, Object captured) {
        this.d = kind;
        this.e = captured;
    }

    @Override
    public Object a() {
        switch (this.d) {
            case 3: {
                WebView webView = (WebView) ((app.core.g1_2) this.e).getValue();
                if (webView != null) {
                    webView.goBack();
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
