// Stand-in for AndroidX WorkManager: a constraint controller over a tracker.
package controllers;

public class ConstraintController {
    public trackers.ConstraintTracker tracker;
}
