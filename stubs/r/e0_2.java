// Stand-in for Compose foundation layout (R8 name): rowMeasurePolicy(horizontalArrangement).
package r;

public abstract class e0_2 {
    public static g0_2 a(b_2 horizontal, app.core.s_2 composer) {
        return new g0_2(horizontal);
    }
}
