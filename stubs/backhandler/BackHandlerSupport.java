// Stand-in for AndroidX activity: BackHandler composable (activity-compose) under an invented name.
package backhandler;

import core.ComposeScope;
import functions.Action;

public class BackHandlerSupport {
    public static void backHandler(boolean enabled, Action onBack, ComposeScope composer, int changed) {
    }
}
