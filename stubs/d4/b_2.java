// Stand-in for AndroidX SQLite framework (R8 name): holder of the lazy thread-session getter.
package d4;

public final class b_2 {
    public static Object g;
}
