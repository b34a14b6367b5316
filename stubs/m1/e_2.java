// Stand-in for Compose UI (R8 name): ComposeUiNode.Companion (node constructor and property setters).
package m1;

public final class e_2 {
    /** Constructor of a layout node. */
    public static final w_2 b = new w_2();
    /** SetModifier. */
    public static final d_2 c = new d_2(0);
    /** SetResolvedCompositionLocals. */
    public static final d_2 d = new d_2(1);
    /** SetMeasurePolicy. */
    public static final d_2 e = new d_2(2);
    /** SetCompositeKeyHash. */
    public static final d_2 f = new d_2(3);
}
