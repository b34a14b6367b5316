// The app's lambdas that R8 merged into one lambda class (Function1); kind 3 delivers a file-chooser result to the page.
package app.core;

import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

public final class b2_2 implements d8.c_2 {
    public final int d;
    public final Object e;

    public b2_2(int kind, Object captured) {
        this.d = kind;
        this.e = captured;
    }

    /**
     * Kind 3 hands the page the chooser outcome, with parseResult reading the result's d as the
     * result code and e as the data intent; other kinds do nothing.
     */
    @Override
    public Object f(Object p) {
        switch (this.d) {
            case 3: {
                g.b_2 result = (g.b_2) p;
                g1_2 fileCallbackState = (g1_2) this.e;
                ValueCallback callback = (ValueCallback) fileCallbackState.getValue();
                if (callback != null) {
                    callback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(result.d, result.e));
                }
                // Cleared even without a callback, so each pending callback is answered at most
                // once.
                fileCallbackState.setValue(null);
                return kotlin.Unit.INSTANCE;
            }
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
