// Stand-in for AndroidX WorkManager (R8 name): the WorkManager configuration.
package k4;

public final class b_2 {
}
