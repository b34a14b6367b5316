/*
 * Abstract base declaring one no-argument method, a, for subclasses to implement.
 */
package b0;

public abstract class f1_2 {
    public abstract void a();
}
