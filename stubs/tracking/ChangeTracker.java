// Stand-in for a library change tracker (invented name); refresh suspends.
package tracking;

public class ChangeTracker {
    public static Object refresh(ChangeTracker tracker, Object continuation) {
        return null;
    }
}
