// Stand-in for Compose (R8 name): holder of a composition local.
package m0;

public final class d_2 {
    public static b0.b3_2 a;
}
