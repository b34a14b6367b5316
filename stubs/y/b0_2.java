// Stand-in for Compose material3 (R8 name): holder of LocalContentColor (a).
package y;

public abstract class b0_2 {
    /** LocalContentColor; set by whoever builds the composition locals. */
    public static app.core.b3_2 a;
}
