// Stand-in for a merged R8 Runnable class (library lambdas by kind).
package c;

public final class d_2 implements Runnable {
    public final int d;
    public final Object e;
    public final Object f;

    public d_2(int kind, Object first, Object second) {
        this.d = kind;
        this.e = first;
        this.f = second;
    }

    @Override
    public void run() {
        // Kind 1: FirebaseMessaging.register() on its executor, completing the task source.
        if (d == 1) {
            ((com.google.firebase.messaging.FirebaseMessaging) e).register((n6.i_2) f);
        }
    }
}
