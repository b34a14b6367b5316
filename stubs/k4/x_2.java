// Stand-in for AndroidX WorkManager (R8 name): the WorkManager logger.
package k4;

public class x_2 {
    private static final x_2 INSTANCE = new x_2();

    public static x_2 e() {
        return INSTANCE;
    }

    public void a(String tag, String message) {
    }
}
