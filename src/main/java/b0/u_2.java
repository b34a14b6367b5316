// The app's lambdas that R8 merged into one composable lambda class (composer, changed); kind 7 is the dialog text Text(title).
package b0;

import app.core.s_2;

public final class u_2 implements d8.e_2 {
    public final int d;
    public final Object e;

    public u_2(int kind, Object captured) {
        this.d = kind;
        this.e = captured;
    }

    @Override
    public Object e(Object p1, Object p2) {
        switch (this.d) {
            case 7: {
                s_2 composer = (s_2) p1;
                int changed = (Integer) p2;
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    y.y0_2.b((String) this.e, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 131070);
                } else {
                    composer.Q();
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
