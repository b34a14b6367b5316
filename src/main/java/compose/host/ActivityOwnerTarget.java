package compose.host;

import backhandler.BackHandlerSupport;

public final class ActivityOwnerTarget extends BackHandlerSupport {
    public final LauncherHolder activity;

    public ActivityOwnerTarget(LauncherHolder launcherHolder) {
        this.activity = launcherHolder;
    }
}
