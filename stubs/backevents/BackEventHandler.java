// Stand-in for AndroidX activity: OnBackPressedDispatcher-side handler of one BackHandler under an invented name.
package backevents;

public class BackEventHandler {
    public BackEventHandler(Object owner, Object info) {
    }

    public void setActive(boolean active) {
    }
}
