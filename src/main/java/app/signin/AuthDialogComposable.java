/*
 * Replay object that ConsentDialog stores on its a2_2 scope; calling e reruns ConsentDialog with
 * the saved title, both actions and the given s_2.
 */
package app.signin;

import app.core.s_2;

import kotlin.Unit;

public final class AuthDialogComposable implements d8.e_2 {
    public final String title;
    public final d8.a onConfirm;
    public final d8.a onDismiss;

    /**
     * changed is accepted but not stored, and e passes b0.b_2.s(1) instead.
     */
    public AuthDialogComposable(String title, d8.a onConfirm, d8.a onDismiss, int changed) {
        this.title = title;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        s_2 composer = (s_2) obj;
        ((Integer) obj2).intValue();
        int changed = b0.b_2.s(1);
        AuthScreens.ConsentDialog(title, onConfirm, onDismiss, composer, changed);
        return Unit.INSTANCE;
    }
}
