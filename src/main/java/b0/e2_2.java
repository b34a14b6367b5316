/*
 * Six-state enum; f2_2 tests a value of it for ShutDown.
 */
package b0;

public enum e2_2 {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
