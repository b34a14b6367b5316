package compose.host;

import effects.EffectOwner;

public final class BackStateController {
    public final BackCallbackOwner state;

    public BackStateController(EffectOwner effectOwner, BackCallbackOwner state) {
        this.state = state;
    }

    public final void cancel() {
        BackCallbackOwner backCallbackOwner = this.state;
        backCallbackOwner.backCallback.setEnabled(false);
        backCallbackOwner.backDispatcher.setActive(false);
    }
}
