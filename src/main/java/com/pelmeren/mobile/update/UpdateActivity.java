/*
 * Compose screen that checks for and installs a signed app update. Three observable states drive
 * the UI: the found release (null until set), a status message starting at "Checking signed
 * update…", and a busy flag starting true. onCreate sets UpdateScreenContent as content and
 * launches a lifecycle-bound block. startInstall needs a release. When the app may not install
 * packages, it opens the unknown-sources settings through installPermissionLauncher. Otherwise it
 * launches the install block with that release.
 */
package com.pelmeren.mobile.update;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.h0_2;
import androidx.lifecycle.q0_2;

import components.ComposeActivity;

import compose.host.ComposeHost;

import composition.CallConfig;

import app.continuations.SuspendBlock;

import contracts.ActivityContract;

import core.StateFunctions;
import core.StateHolder;

import coroutines.CoroutineBuilders;

import results.ResultLauncher;

import app.core2.AndroidRelease;
import app.core2.TaskDispatcher;
import app.core2.UpdatePackageVerifier;
import app.core2.UpdateScreenContent;

public final class UpdateActivity extends ComposeActivity {
    public final StateHolder releaseState = StateFunctions.stateOf(null);
    public final StateHolder messageState = StateFunctions.stateOf("Checking signed update…");
    public final StateHolder busyState = StateFunctions.stateOf(true);
    /**
     * Registered as a field initialiser, before onCreate runs. Results go to a TaskDispatcher that
     * holds this activity.
     */
    public final ResultLauncher installPermissionLauncher = registerForResult(new TaskDispatcher(0, this), new ActivityContract(2));

    public final void startInstall() {
        AndroidRelease release = (AndroidRelease) this.releaseState.getValue();
        // Without a release there is nothing to install, so the call is a no-op.
        if (release == null) {
            return;
        }
        // Read only so that the verifier class is initialised.
        String baseUrl = UpdatePackageVerifier.baseUrl;
        if (!getPackageManager().canRequestPackageInstalls()) {
            // The "package:" URI points the settings screen at this app's own entry.
            Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + getPackageName()));
            this.installPermissionLauncher.launch(intent);
        } else {
            // Launched in the scope returned by q0_2.g for this activity, with the non-null
            // release read above.
            CoroutineBuilders.launch(q0_2.g(this), null, null, new SuspendBlock(this, release, null, 5), 3);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ComposeHost.setComposeContent(this, new CallConfig(117857328, true, new UpdateScreenContent(this, 0)));
        CoroutineBuilders.launch(q0_2.g(this), null, null, new h0_2(this, null, 5), 3);
    }

    public final void setStatusMessage(String message) {
        this.messageState.setValue(message);
    }
}
