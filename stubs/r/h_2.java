// Stand-in for Compose foundation layout (R8 name): the alignment function of a spaced arrangement.
package r;

public final class h_2 {
    /** Centering alignment. */
    public static final h_2 f = new h_2(2, 0);

    private final int arity;
    private final int kind;

    public h_2(int arity, int kind) {
        this.arity = arity;
        this.kind = kind;
    }
}
