// The app's lambdas that R8 merged into one lambda class (Function1 of the DisposableEffect scope); kind 2 returns the WebView disposer.
package app.core;

public final class c2_2 implements d8.c_2 {
    public final int d;
    public final Object e;
    public final Object f;

    public c2_2(int kind, Object first, Object second) {
        this.d = kind;
        this.e = first;
        this.f = second;
    }

    @Override
    public Object f(Object p) {
        switch (this.d) {
            case 2:
                return new app.webview.CompositeDisposable(0, this.e, this.f);
            default:
                return null;
        }
    }
}
