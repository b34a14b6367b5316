// Stand-in for AndroidX WorkManager (R8 name): a periodic work request.
package k4;

public final class g0_2 extends j0_2 {
}
