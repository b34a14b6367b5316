// Stand-in for AndroidX WorkManager (R8 name): the state of a work item; a() tells if it is finished.
package k4;

public enum h0_2 {
    ENQUEUED,
    RUNNING,
    SUCCEEDED,
    FAILED,
    BLOCKED,
    CANCELLED;

    public boolean a() {
        return this == SUCCEEDED || this == FAILED || this == CANCELLED;
    }
}
