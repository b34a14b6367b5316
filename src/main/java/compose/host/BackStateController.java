package compose.host;

import effects.EffectOwner;

public final class BackStateController implements core.EffectDisposable {
    public final BackCallbackOwner state;

    public BackStateController(EffectOwner effectOwner, BackCallbackOwner state) {
        this.state = state;
    }

    @Override
    public final void dispose() {
        cancel();
    }

    public final void cancel() {
        BackCallbackOwner backCallbackOwner = this.state;
        backCallbackOwner.backCallback.setEnabled(false);
        backCallbackOwner.backDispatcher.setActive(false);
    }
}
