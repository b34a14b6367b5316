// Stand-in for AndroidX WorkManager (R8 name): the processor of running work; k is its lock.
package l4;

public class e_2 {
    public final Object k = new Object();

    public Object c(String workSpecId) {
        return null;
    }
}
