// Stand-in for Compose UI (R8 name): holder of LocalContext (b).
package n1;

public abstract class m0_2 {
    /** LocalContext: the context of the view hosting the composition. */
    public static final app.core.b3_2 b = new app.core.b3_2(app.core.s_2::context);
}
