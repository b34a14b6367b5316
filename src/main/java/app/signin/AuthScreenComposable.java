package app.signin;

import app.core.s_2;

import kotlin.Unit;

public final class AuthScreenComposable implements d8.e_2 {
    public final boolean loading;
    public final String statusMessage;
    public final d8.a onSignIn;

    /**
     * changed holds the caller's changed flags; it is not kept, and the replay passes b0.b_2.s(1)
     * instead.
     */
    public AuthScreenComposable(boolean loading, String statusMessage, d8.a onSignIn, int changed) {
        this.loading = loading;
        this.statusMessage = statusMessage;
        this.onSignIn = onSignIn;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        s_2 composer = (s_2) obj;
        ((Integer) obj2).intValue();
        int changed = b0.b_2.s(1);
        AuthScreens.SignInScreen(loading, statusMessage, onSignIn, composer, changed);
        return Unit.INSTANCE;
    }
}
