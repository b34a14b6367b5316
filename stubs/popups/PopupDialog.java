// Stand-in for Jetpack Compose UI: the Dialog of a Compose Dialog (invented name); layout is its content layout.
package popups;

public class PopupDialog {
    public PopupLayout layout;

    public void dismiss() {
    }
}
