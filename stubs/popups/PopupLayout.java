// Stand-in for Jetpack Compose UI: the content layout of a Compose Dialog/Popup (invented name).
package popups;

public class PopupLayout {
    public platform.ViewComposition composition;

    public void requestLayout() {
    }
}
