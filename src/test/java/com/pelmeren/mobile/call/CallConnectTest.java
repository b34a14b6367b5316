/*
 * Connects calls between two CallActivity screens signed in as different actors of a local
 * Backend, and checks two failure paths: a call id the server does not know, and a denied
 * microphone. The static helpers here for signing in, tapping, checking disabled buttons and
 * opening a call screen are also imported by CallControlsTest, which shares SERVER.
 */
package com.pelmeren.mobile.call;

import static com.pelmeren.mobile.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.core2.AppDeployment;

import com.pelmeren.mobile.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class CallConnectTest {
    /**
     * Package-visible so CallControlsTest can read the relayed messages of the same server.
     */
    static final Backend SERVER = Backend.start().addActor("ac_alice", "Alice").addActor("ac_bob", "Bob");

    @Before
    public void grant() {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }

    static void signIn(String actorId) {
        // Setting the cookie again replaces the previous session, so a later signIn switches which
        // actor the next opened screen acts for.
        CookieManager.getInstance().setCookie(AppDeployment.BOARD_URL, "CF_Authorization=" + SERVER.issueSession(actorId));
    }

    static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Taps the enabled button with this label and lets the screen recompose. */
    static void tap(Activity activity, String label) {
        assertTrue(label, Screens.click(screen(activity), label));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The button with this label is shown and disabled. */
    static void disabled(Activity activity, String label) {
        // Idles first so a pending recomposition is applied; a shown label whose click fails is
        // taken as a disabled button.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(label, Screens.text(screen(activity), label));
        assertFalse(label, Screens.click(screen(activity), label));
    }

    static ActivityController<CallActivity> open(Intent intent) {
        // Targets the intent at CallActivity and runs it through create, start and resume.
        return Robolectric.buildActivity(CallActivity.class, intent.setClass(RuntimeEnvironment.getApplication(), CallActivity.class)).setup();
    }

    @Test
    public void callerAndCalleeConnect() throws Exception {
        signIn("ac_alice");
        CallActivity caller = open(new Intent().putExtra("peer_actor_id", "ac_bob").putExtra("peer_name", "Bob")).get();
        // The callee is opened only once the caller's signaling is connected, and it joins by the
        // call id the caller holds.
        waitFor(() -> caller.signaling != null && caller.signaling.connected.get());
        assertNotNull(Screens.text(screen(caller), "Calling Bob\u2026"));
        signIn("ac_bob");
        CallActivity callee = open(new Intent().putExtra("call_id", caller.callInfo.id)).get();
        // Both screens must report Connected, and the callee shows the caller's display name.
        waitFor(() -> Screens.text(screen(caller), "Connected") != null && Screens.text(screen(callee), "Connected") != null);
        assertNotNull(Screens.text(screen(callee), "Alice"));
        // The ongoing-call notification of the foreground service the caller started.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("com.pelmeren.mobile.call.START", start.getAction());
        // The service is run by hand with the started intent so its foreground notification can be
        // read.
        CallForegroundService service = Robolectric.buildService(CallForegroundService.class, start).create().startCommand(0, 1).get();
        assertEquals("In call with Bob", shadowOf(shadowOf(service).getLastForegroundNotification()).getContentTitle());
    }

    /** Without a call under way the controls stay disabled. */
    @Test
    public void unknownCallShowsTheServerMessage() throws Exception {
        signIn("ac_bob");
        // The id is not on the server, so the screen shows the server's message and stays open.
        CallActivity callee = open(new Intent().putExtra("call_id", "ca_unknown00000")).get();
        waitFor(() -> Screens.text(screen(callee), "Call not found") != null);
        assertFalse(callee.isFinishing());
        disabled(callee, "Mute");
        disabled(callee, "Cam off");
        disabled(callee, "Share screen");
    }

    /** The permission request the screen makes, answered with the microphone denied. */
    @Test
    public void deniedMicrophoneEndsTheCall() {
        // Runs after the Before grant, so only the camera stays granted.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        CallActivity activity = open(new Intent().putExtra("peer_actor_id", "ac_bob")).get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Answers the request the screen made with one denied result; the screen then shows the
        // message as status and toast, finishes, and never creates a call.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("Microphone permission required", activity.statusText.getValue());
        assertEquals("Microphone permission required", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertNull(activity.callInfo);
    }
}
