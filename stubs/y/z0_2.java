// Stand-in for Compose material3 (R8 name): Typography (f is one of its text styles).
package y;

public final class z0_2 {
    /** The title style. */
    public Object f = "titleLarge";
}
