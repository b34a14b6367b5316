// Stand-in for AndroidX WorkManager (R8 name): the merged tracker-based constraint controllers.
package p4;

public final class c_2 extends b_2 {
    public c_2(q4.f_2 tracker, int kind) {
        super(tracker);
    }

    public c_2(q4.a tracker) {
        super(tracker);
    }
}
