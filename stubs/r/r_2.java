// Stand-in for Compose foundation layout (R8 name): ColumnMeasurePolicy.
package r;

public final class r_2 implements k1.p_2 {
    private final b_2 vertical;
    private final n0.c_2 horizontal;

    r_2(b_2 vertical, n0.c_2 horizontal) {
        this.vertical = vertical;
        this.horizontal = horizontal;
    }
}
