// Stand-in for AndroidX WorkManager (R8 name): a constraint controller.
package p4;

public interface d_2 {
}
