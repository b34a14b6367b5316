// Stand-in for AndroidX WorkManager: forwards a tracker's state changes to a channel.
package controllers;

public class TrackerListener {
    public TrackerListener(ConstraintController controller, Object channel) {
    }

    public void onConstraintChanged(Object state) {
    }
}
