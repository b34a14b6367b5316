/*
 * Disposable returned by BackCallbackInvoker. Disposing it disables the owner's back callback and
 * back dispatcher, undoing what the invoker enabled.
 */
package compose.host;

import effects.EffectOwner;

public final class BackStateController implements core.EffectDisposable {
    public final BackCallbackOwner owner;

    public BackStateController(EffectOwner effectOwner, BackCallbackOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void dispose() {
        // Dispose and cancel share one path, so either call leaves back handling off.
        cancel();
    }

    public final void cancel() {
        BackCallbackOwner backCallbackOwner = this.owner;
        backCallbackOwner.backCallback.setEnabled(false);
        backCallbackOwner.backDispatcher.setActive(false);
    }
}
