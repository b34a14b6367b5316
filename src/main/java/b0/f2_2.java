/*
 * Holds three predicates in one class, chosen by h. Kind 0 tests whether an e2_2 value is
 * ShutDown, kind 1 whether a b3.w0_2 value is not a b3.n0_2, and kind 2 whether an r8.k0_2 value
 * is not START. e builds a fresh instance through l, with the value stored in i, and runs o on it
 * with Unit. o passes its argument to p6.b_2.B before testing i.
 */
package b0;

public final class f2_2 extends v7.i_2 implements d8.e_2 {
    /**
     * The value under test. It is set only on instances made by l, so o gives a meaningful answer
     * only on such an instance.
     */
    public Object i;
    public final int h;

    public f2_2(int arity, t7.c_2 completion, int kind) {
        super(arity, completion);
        this.h = kind;
    }

    @Override
    public final Object e(Object value, Object completion) {
        switch (this.h) {
            case 0:
                return ((f2_2) l((e2_2) value, (t7.c_2) completion)).o(kotlin.Unit.INSTANCE);
            case 1:
                return ((f2_2) l((b3.w0_2) value, (t7.c_2) completion)).o(kotlin.Unit.INSTANCE);
            default:
                return ((f2_2) l((r8.k0_2) value, (t7.c_2) completion)).o(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final t7.c_2 l(Object value, t7.c_2 completion) {
        switch (this.h) {
            case 0:
                {
                    // Each call makes a new instance with arity 2 and the same kind, so the
                    // receiver's own i never changes.
                    f2_2 filter = new f2_2(2, completion, 0);
                    filter.i = value;
                    return filter;
                }
            case 1:
                {
                    f2_2 filter = new f2_2(2, completion, 1);
                    filter.i = value;
                    return filter;
                }
            default:
                {
                    f2_2 filter = new f2_2(2, completion, 2);
                    filter.i = value;
                    return filter;
                }
        }
    }

    @Override
    public final Object o(Object result) {
        switch (this.h) {
            case 0:
                p6.b_2.B(result);
                return (e2_2) this.i == e2_2.ShutDown;
            case 1:
                p6.b_2.B(result);
                return !((b3.w0_2) this.i instanceof b3.n0_2);
            default:
                p6.b_2.B(result);
                return (r8.k0_2) this.i != r8.k0_2.START;
        }
    }
}
