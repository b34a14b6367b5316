// Stand-in for Compose UI graphics (R8 name): inline-class precondition helper.
package u0;

public abstract class t_2 {
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
