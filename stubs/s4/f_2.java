// Stand-in for AndroidX WorkManager (R8 name): an internal factory built with a kind.
package s4;

public final class f_2 {
    public f_2(int kind) {
    }
}
