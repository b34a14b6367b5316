// Stand-in for AndroidX activity: OnBackPressedCallback under an invented name (merged kinds); kind 1 runs its BackHandler's current action.
package components;

public class BackPressCallback {
    private final Object owner;
    private boolean enabled;

    public BackPressCallback(int kind, Object owner) {
        this.owner = owner;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** handleOnBackPressed when enabled; false when it is not. */
    public boolean handle() {
        if (enabled) {
            ((compose.host.BackCallbackOwner) owner).onBackCallback.run();
        }
        return enabled;
    }
}
