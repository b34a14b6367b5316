// Stand-in for Compose UI (R8 name): holder of LocalContext (b).
package n1;

public abstract class m0_2 {
    /** LocalContext; set by whoever builds the composition locals. */
    public static app.core.b3_2 b;
}
