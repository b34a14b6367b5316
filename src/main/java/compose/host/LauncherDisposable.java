/*
 * Dispose action whose behaviour is chosen by kind. Kind 0 unregisters the result launcher held in
 * a LauncherHolder. Kind 1 dismisses a popup dialog and tears down its layout's composition. Any
 * other kind stops an observer.
 */
package compose.host;

import core.EffectDisposable;

import platform.ObserverOwner;
import platform.ViewComposition;

import popups.PopupDialog;
import popups.PopupLayout;

import results.ResultLauncher;

public final class LauncherDisposable implements EffectDisposable {
    // Selects which kind of target is disposed.
    public final int kind;
    public final Object target;

    public LauncherDisposable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                ResultLauncher resultLauncher = ((LauncherHolder) this.target).launcher;
                // Disposing before LauncherEffect has filled the holder throws instead of silently
                // skipping.
                if (resultLauncher == null) {
                    throw new IllegalStateException("Launcher has not been initialized");
                }
                resultLauncher.registry.unregister(resultLauncher.key);
                return;
            case 1:
                PopupDialog popupDialog = (PopupDialog) this.target;
                popupDialog.dismiss();
                PopupLayout popupLayout = popupDialog.layout;
                ViewComposition viewComposition = popupLayout.composition;
                if (viewComposition != null) {
                    viewComposition.dispose();
                }
                // The composition field is cleared even when it was already null, and a relayout
                // is requested so the layout no longer holds content.
                popupLayout.composition = null;
                popupLayout.requestLayout();
                return;
            // Every kind other than 0 and 1 falls here.
            default:
                ((ObserverOwner) this.target).observer.stop();
                return;
        }
    }
}
