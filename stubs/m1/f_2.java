// Stand-in for Compose UI (R8 name): ComposeUiNode, holder of its companion b.
package m1;

public abstract class f_2 {
    public static final e_2 b = new e_2();
}
