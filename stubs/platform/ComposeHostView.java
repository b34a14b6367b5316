// Stand-in for Jetpack Compose UI: ComposeView under an invented name.
package platform;

import android.content.Context;
import android.widget.FrameLayout;

public class ComposeHostView extends FrameLayout {
    public ComposeHostView(Context context) {
        super(context);
    }

    public void setParentCompositionContext(Object parent) {
    }

    public void setContent(composition.CallConfig content) {
    }
}
