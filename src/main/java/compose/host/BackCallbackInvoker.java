/*
 * Effect callback that sets both the owner's back callback and its back dispatcher to the stored
 * enabled flag, then returns a BackStateController. Disposing that controller turns both off
 * again.
 */
package compose.host;

import effects.EffectOwner;

import kotlin.jvm.functions.Function1;

public final class BackCallbackInvoker implements Function1 {
    public final BackCallbackOwner owner;
    public final boolean enabled;

    public BackCallbackInvoker(BackCallbackOwner backCallbackOwner, boolean enabled) {
        this.owner = backCallbackOwner;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        EffectOwner effectOwner = (EffectOwner) obj;
        BackCallbackOwner backCallbackOwner = this.owner;
        // Both are set together so the callback and the dispatcher never disagree about being
        // active.
        backCallbackOwner.backCallback.setEnabled(this.enabled);
        backCallbackOwner.backDispatcher.setActive(this.enabled);
        return new BackStateController(effectOwner, backCallbackOwner);
    }
}
