// Stand-in for Compose foundation layout (R8 name): columnMeasurePolicy(verticalArrangement, horizontalAlignment).
package r;

public abstract class p_2 {
    public static r_2 a(b_2 vertical, n0.c_2 horizontal, app.core.s_2 composer, int changed) {
        return new r_2(vertical, horizontal);
    }
}
