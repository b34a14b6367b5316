/*
 * Calls WebViewContent again with the two stored callbacks whenever e is invoked, passing its
 * first argument as the composer; the int given to the constructor is not stored.
 */
package app.webview;

import app.core.s_2;

import kotlin.Unit;

/** Restart block that recomposes {@link WebViewScreen#WebViewContent} with the same callbacks. */
public final class StartCallHandler implements d8.e_2 {

    public final d8.e_2 onStartCall;
    public final d8.a onAccessRequired;

    public StartCallHandler(d8.e_2 onStartCall, d8.a onAccessRequired, int i) {

        this.onStartCall = onStartCall;
        this.onAccessRequired = onAccessRequired;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        s_2 composer = (s_2) composerArg;
        ((Integer) changedArg).getClass();
        int flags = b0.b_2.s(1);
        WebViewScreen.WebViewContent(this.onStartCall, this.onAccessRequired, composer, flags);
        return Unit.INSTANCE;
    }
}
