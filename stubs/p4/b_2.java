// Stand-in for AndroidX WorkManager (R8 name): a constraint controller built on a tracker (a_2).
package p4;

public abstract class b_2 implements d_2 {
    public final q4.f_2 a_2;

    protected b_2(q4.f_2 tracker) {
        this.a_2 = tracker;
    }
}
