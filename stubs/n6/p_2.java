// Stand-in for Google Play services tasks (R8 name): a task (lock a, complete c, canceled d, result e, failure f).
package n6;

public final class p_2 {
    public final Object a = new Object();
    public boolean c;
    public boolean d;
    public Object e;
    public Exception f;

    public boolean h() {
        synchronized (a) {
            return c && !d && f == null;
        }
    }

    public Exception e() {
        synchronized (a) {
            return f;
        }
    }
}
