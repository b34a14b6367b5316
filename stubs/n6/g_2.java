// Stand-in for Google Play services tasks (R8 name): the runtime wrapper of a task's failure.
package n6;

public final class g_2 extends RuntimeException {
    public g_2(Throwable cause) {
        super(cause);
    }
}
