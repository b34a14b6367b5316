// Stand-in for Jetpack Compose UI: view-tag lookups for the composition context (invented name).
package platform;

import android.view.View;

public final class ViewCompositionTags {
    public static Object findCompositionContext(View view) {
        return null;
    }
}
