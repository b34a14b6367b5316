// Stand-in for Jetpack Compose runtime: rememberComposableLambda (R8 name).
package j0;

public final class k_2 {
    public static e_2 d(int key, Object block, app.core.s_2 composer) {
        return new e_2(key, true, block);
    }
}
