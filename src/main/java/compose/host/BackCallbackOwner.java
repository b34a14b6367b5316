/*
 * Groups the current back action with a BackPressCallback and a BackEventHandler. Both are
 * constructed with this owner, so they share its state.
 */
package compose.host;

import backevents.BackEventHandler;

import components.BackPressCallback;

import functions.Action;

public final class BackCallbackOwner {
    /**
     * Mutable, so the back action can be replaced without rebuilding the callback or handler.
     */
    public Action onBackCallback;
    public final BackEventHandler backDispatcher;
    public final BackPressCallback backCallback = new BackPressCallback(1, this);

    public BackCallbackOwner(BackHandlerInfo info) {
        this.backDispatcher = new BackEventHandler(this, info);
    }
}
