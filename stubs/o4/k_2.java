// Stand-in for AndroidX WorkManager (R8 name): the log tag of the network constraint controller.
package o4;

public final class k_2 {
    public static final String a = "NetworkRequestConstraintController";
}
