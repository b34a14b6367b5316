// Stand-in for Compose UI (R8 name): a ComposeUiNode setter (node, value) -> Unit.
package m1;

public final class d_2 implements d8.e_2 {
    /** 0 modifier, 1 locals, 2 measure policy, 3 composite key hash. */
    private final int kind;

    d_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object e(Object node, Object value) {
        if (kind == 0) {
            ((d0_2) node).modifier = (n0.m_2) value;
        } else if (kind == 2) {
            ((d0_2) node).policy = (k1.p_2) value;
        }
        return kotlin.Unit.INSTANCE;
    }
}
