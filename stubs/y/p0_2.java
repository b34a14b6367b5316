// Stand-in for Compose material3 (R8 name): holder of a composition local (b) whose value is a y.n0_2.
package y;

public abstract class p0_2 {
    public static app.core.b3_2 b;
}
