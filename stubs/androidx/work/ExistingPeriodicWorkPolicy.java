// Stand-in for AndroidX WorkManager: what a unique periodic enqueue does to work already under the name.
package androidx.work;

public enum ExistingPeriodicWorkPolicy {
    UPDATE
}
