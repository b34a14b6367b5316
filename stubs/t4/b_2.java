// Stand-in for AndroidX WorkManager (R8 name): enqueues a work continuation.
package t4;

public final class b_2 {
    private b_2() {
    }

    public static void a(l4.p_2 continuation) {
    }
}
