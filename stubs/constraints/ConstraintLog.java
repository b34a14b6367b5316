// Stand-in for AndroidX WorkManager: the log tag of the constraint controllers.
package constraints;

public final class ConstraintLog {
    public static final String TAG = "NetworkRequestConstraintController";
}
