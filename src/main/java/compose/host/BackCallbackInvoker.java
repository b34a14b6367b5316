package compose.host;

import effects.EffectOwner;

import functions.UnaryFunction;

public final class BackCallbackInvoker implements UnaryFunction {
    public final BackCallbackOwner state;
    public final boolean enabled;

    public BackCallbackInvoker(BackCallbackOwner backCallbackOwner, boolean enabled) {
        this.state = backCallbackOwner;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        EffectOwner effectOwner = (EffectOwner) obj;
        BackCallbackOwner backCallbackOwner = this.state;
        backCallbackOwner.backCallback.setEnabled(this.enabled);
        backCallbackOwner.backDispatcher.setActive(this.enabled);
        return new BackStateController(effectOwner, backCallbackOwner);
    }
}
