package com.pelmeren.mobile.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.CookieManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import results.CallbackEntry;

import app.core2.AppDeployment;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class CallConnectTest {
    static final Backend SERVER = Backend.start().addActor("ac_alice", "Alice").addActor("ac_bob", "Bob");

    @Before
    public void grant() {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }

    static void signIn(String actorId) {
        CookieManager.getInstance().setCookie(AppDeployment.BOARD_URL, "CF_Authorization=" + SERVER.issueSession(actorId));
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    static ActivityController<CallActivity> open(Intent intent) {
        return Robolectric.buildActivity(CallActivity.class, intent.setClass(RuntimeEnvironment.getApplication(), CallActivity.class)).setup();
    }

    @Test
    public void callerAndCalleeConnect() throws Exception {
        signIn("ac_alice");
        CallActivity caller = open(new Intent().putExtra("peer_actor_id", "ac_bob").putExtra("peer_name", "Bob")).get();
        waitFor(() -> caller.signaling != null && caller.signaling.connected.get());
        assertEquals("Calling Bob\u2026", caller.statusText.getValue());
        signIn("ac_bob");
        CallActivity callee = open(new Intent().putExtra("call_id", caller.callSession.id)).get();
        waitFor(() -> "Connected".equals(caller.statusText.getValue()) && "Connected".equals(callee.statusText.getValue()));
        assertEquals("Alice", callee.peerName.getValue());
        // The ongoing-call notification of the foreground service the caller started.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("com.pelmeren.mobile.call.START", start.getAction());
        CallForegroundService service = Robolectric.buildService(CallForegroundService.class, start).create().startCommand(0, 1).get();
        assertEquals("In call with Bob", shadowOf(shadowOf(service).getLastForegroundNotification()).getContentTitle());
    }

    @Test
    public void unknownCallShowsTheServerMessage() throws Exception {
        signIn("ac_bob");
        CallActivity callee = open(new Intent().putExtra("call_id", "ca_unknown00000")).get();
        waitFor(() -> "Call not found".equals(callee.statusText.getValue()));
        assertFalse(callee.isFinishing());
    }

    /** The activity's permission callback (its launcher's registered callback) with the microphone denied. */
    @Test
    public void deniedMicrophoneEndsTheCall() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        CallActivity activity = open(new Intent().putExtra("peer_actor_id", "ac_bob")).get();
        ((CallbackEntry) activity.l.callbacks.get(activity.permissionLauncher.key)).callback
                .c(Collections.singletonMap(Manifest.permission.RECORD_AUDIO, false));
        assertEquals("Microphone permission required", activity.statusText.getValue());
        assertEquals("Microphone permission required", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertNull(activity.callSession);
    }
}
