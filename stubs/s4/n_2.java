// Stand-in for AndroidX WorkManager (R8 name): a work id (a) with its state (b).
package s4;

public final class n_2 {
    public String a;
    public k4.h0_2 b;
}
