/*
 * Back-handler support object that carries the LauncherHolder passed to it.
 */
package compose.host;

import backhandler.BackHandlerSupport;

public final class ActivityOwnerTarget extends BackHandlerSupport {
    public final LauncherHolder launcherHolder;

    public ActivityOwnerTarget(LauncherHolder launcherHolder) {
        this.launcherHolder = launcherHolder;
    }
}
