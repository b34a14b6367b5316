// Stand-in for OkHttp internals (R8 name): checkDuration for a duration in seconds; b returns milliseconds.
package y8;

public final class b_2 {
    public static int b(long seconds, String name) {
        return (int) java.util.concurrent.TimeUnit.SECONDS.toMillis(seconds);
    }
}
