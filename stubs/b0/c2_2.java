// Stand-in for WorkManager (R8 name): a network constraint registered on the shared callback.
package b0;

public final class c2_2 {
}
