// Stand-in for Compose material3 (R8 name): holder of LocalTypography (a).
package y;

public abstract class a1_2 {
    /** LocalTypography; set by whoever builds the composition locals. */
    public static app.core.b3_2 a;
}
