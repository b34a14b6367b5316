package app.signin;

import app.core.s_2;

import kotlin.Unit;

public final class AuthScreenComposable implements d8.e_2 {
    public final boolean signedIn;
    public final String title;
    public final d8.a onAction;

    /**
     * i holds the caller's changed flags; it is not kept, and the replay passes b0.b_2.s(1)
     * instead.
     */
    public AuthScreenComposable(boolean z, String str, d8.a action, int i) {
        this.signedIn = z;
        this.title = str;
        this.onAction = action;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        s_2 composer = (s_2) obj;
        ((Integer) obj2).intValue();
        int changed = b0.b_2.s(1);
        AuthScreens.SignInScreen(signedIn, title, onAction, composer, changed);
        return Unit.INSTANCE;
    }
}
