// Stand-in for AndroidX WorkManager (R8 name): the state of a work item; a() tells if it is finished.
package k4;

public enum h0_2 {
    CANCELLED;

    public boolean a() {
        return this == CANCELLED;
    }
}
