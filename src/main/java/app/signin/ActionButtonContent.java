/*
 * Button content for ConsentDialog, which builds one instance at index 0 around the confirm action
 * and one at index 1 around the dismiss action. The s_2 passed in serves both for the N check and
 * as the target of the o0_2 call.
 */
package app.signin;

import app.core.s_2;

import kotlin.Unit;

import y.o0_2;

/**
 * Index 0 renders the action through o0_2.b with AnswerCallLabel as content; any other index
 * uses o0_2.d. Both skip when the flag test fails.
 */
public final class ActionButtonContent implements d8.e_2 {
    /**
     * Only 0 is tested, so every non-zero index behaves like 1.
     */
    public final int index;
    public final d8.a action;

    public ActionButtonContent(int i, d8.a action) {
        this.index = i;
        this.action = action;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (index) {
            case 0:
                s_2 composer = (s_2) obj;
                int intValue = (Integer) obj2;
                if (composer.N(intValue & 1, (intValue & 3) != 2)) {
                    // The flags 805306368 and 510 are passed unchanged, and only this branch
                    // supplies a label.
                    o0_2.b(action, null, false, null, null, null, null, AuthScreens.AnswerCallLabel, composer, 805306368, 510);
                } else {
                    composer.Q();
                }
                break;
            default:
                composer = (s_2) obj;
                intValue = (Integer) obj2;
                if (composer.N(intValue & 1, (intValue & 3) != 2)) {
                    o0_2.d(action, null, false, null, null, null, composer, 805306368);
                } else {
                    composer.Q();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
