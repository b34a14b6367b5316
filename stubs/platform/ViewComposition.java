// Stand-in for Jetpack Compose UI: a view-backed Composition under an invented name.
package platform;

public class ViewComposition {
    public void dispose() {
    }
}
