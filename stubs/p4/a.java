// Stand-in for AndroidX WorkManager (R8 name): a constraint listener.
package p4;

public interface a {
}
