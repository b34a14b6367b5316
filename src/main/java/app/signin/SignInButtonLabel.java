/*
 * Composes the sign-in card's body from values captured at construction: loading switches the
 * button off, onClick runs on a tap, and a non-null statusMessage adds a text above the button.
 */
package app.signin;

import app.core.s_2;

import kotlin.Unit;

import y.o0_2;
import y.y0_2;

/**
 * The sign-in card's content: the status text when there is one, then the sign-in button, which is
 * disabled while a sign-in completes.
 */
public final class SignInButtonLabel implements d8.f_2 {
    public final boolean loading;
    public final y.x_2 colorScheme;
    public final d8.a onClick;
    public final String statusMessage;

    public SignInButtonLabel(boolean loading, y.x_2 colorScheme, d8.a onClick, String statusMessage) {
        this.loading = loading;
        this.colorScheme = colorScheme;
        this.onClick = onClick;
        this.statusMessage = statusMessage;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        s_2 composer = (s_2) obj2;
        int changed = (Integer) obj3;
        // Skips the whole body, via Q, when the composer reports nothing to redraw.
        if (composer.N(changed & 1, (changed & 17) != 16)) {
            if (statusMessage != null) {
                // Each branch opens its own keyed group and closes it, so the two layouts stay
                // distinct between recompositions.
                composer.V(-1219528301);
                y0_2.b(statusMessage, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 131070);
                composer.q(false);
            } else {
                composer.V(-1219441837);
                composer.q(false);
            }
            o0_2.b(onClick, null, !loading, null, null, null, null, j0.k_2.d(1504211286, new GoogleSignInButtonContent(loading), composer), composer, 805306368, 506);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
