/*
 * Function wrapper that invokes BackHandlerSupport.backHandler with the stored enabled flag and
 * back action in the given compose scope. The flags constructor argument is not stored.
 */
package compose.host;

import backhandler.BackHandlerSupport;

import core.ComposeScope;
import core.StateFunctions;

import functions.Action;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CompositionAction implements Function2 {
    public final boolean enabled;
    public final Action onBack;

    public CompositionAction(boolean enabled, Action onBack, int flags) {
        this.enabled = enabled;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope composeScope = (ComposeScope) obj;
        ((Integer) obj2).getClass();
        // The changed flags come from a fixed value, not from the passed argument.
        int changed = StateFunctions.updateFlags(49);

        BackHandlerSupport.backHandler(this.enabled, this.onBack, composeScope, changed);
        return Unit.INSTANCE;
    }
}
