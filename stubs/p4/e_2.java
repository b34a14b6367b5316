// Stand-in for AndroidX WorkManager (R8 name): a network-state constraint controller.
package p4;

public final class e_2 extends b_2 {
    public e_2(q4.i_2 tracker) {
        super(tracker);
    }
}
