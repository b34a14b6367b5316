// Stand-in for Jetpack Compose UI: an owner holding a snapshot state observer (invented name).
package platform;

public class ObserverOwner {
    public final Observer observer = new Observer();

    /** The snapshot state observer. */
    public static final class Observer {
        public void stop() {
        }
    }
}
