// Stand-in for Jetpack Compose runtime (R8 name): reports a runtime error.
package b0;

public final class w_2 {
    public static void d(String message) {
        throw new IllegalStateException(message);
    }
}
