package w1;

import app.core.s_2;

import dev.ggds.ggds.R;

import y.y0_2;

/**
 * App lambda merged by R8 into a text-package class. Kind 5 is the consent dialog's title: the
 * incoming_call text.
 */
public final class u_2 implements d8.e_2 {
    public final int kind;

    public u_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.kind) {
            case 5: {
                s_2 composer = (s_2) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    y0_2.b(f9.l_2.s(R.string.incoming_call, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 131070);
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
