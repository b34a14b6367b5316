// Stand-in for AndroidX activity-compose: BackHandler under an invented name.
package backhandler;

import app.core.s_2;

import compose.host.BackCallbackInvoker;
import compose.host.BackCallbackOwner;
import compose.host.BackHandlerInfo;
import compose.host.CompositionAction;

import core.ComposeScope;

import functions.Action;

public class BackHandlerSupport {
    /** BackHandler(enabled, onBack): while enabled, the activity's back press runs the latest onBack. */
    public static void backHandler(boolean enabled, Action onBack, ComposeScope scope, int changed) {
        s_2 composer = (s_2) scope;
        composer.W(-361453782);
        Object remembered = composer.K();
        if (remembered == app.core.l_2.a) {
            // Adds the callback during composition to the context cast as the activity, unlike
            // activity-compose, which registers it in an effect via
            // LocalOnBackPressedDispatcherOwner.
            BackCallbackOwner owner = new BackCallbackOwner(new BackHandlerInfo(composer.R, composer.context()));
            ((c.n_2) composer.context()).addBackCallback(owner.backCallback);
            remembered = owner;
            composer.e0(remembered);
        }
        BackCallbackOwner owner = (BackCallbackOwner) remembered;
        owner.onBackCallback = onBack;
        boolean changedEnabled = composer.g(enabled);
        if (changedEnabled || composer.K() == app.core.l_2.a) {
            composer.e0(new app.core.l0_2(new BackCallbackInvoker(owner, enabled)));
        }
        app.core.a2_2 restart = composer.s();
        restart.d = new CompositionAction(enabled, onBack, changed);
    }
}
