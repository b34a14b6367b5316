// Stand-in for AndroidX WorkManager: the log tag of the constraint trackers.
package trackers;

public final class TrackerLog {
    public static final String TAG = "ConstraintTracker";
}
