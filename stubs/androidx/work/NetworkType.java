// Stand-in for AndroidX WorkManager: the network a work request needs.
package androidx.work;

public enum NetworkType {
    CONNECTED
}
