// Stand-in for AndroidX activity: OnBackPressedCallback under an invented name (merged kinds).
package components;

public class BackPressCallback {
    public BackPressCallback(int kind, Object owner) {
    }

    public void setEnabled(boolean enabled) {
    }
}
