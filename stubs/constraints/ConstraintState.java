// Stand-in for AndroidX WorkManager: a constraint state sent to listeners (7 = not met).
package constraints;

public final class ConstraintState {
    public ConstraintState(int reason) {
    }
}
