package com.pelmeren.mobile.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.CookieManager;

import org.robolectric.RuntimeEnvironment;

import app.core2.AppDeployment;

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

    static CallActivity open(Intent intent) {
        return Robolectric.buildActivity(CallActivity.class, intent.setClass(RuntimeEnvironment.getApplication(), CallActivity.class)).setup().get();
    }

    @Test
    public void callerAndCalleeConnect() throws Exception {
        signIn("ac_alice");
        CallActivity caller = open(new Intent().putExtra("peer_actor_id", "ac_bob").putExtra("peer_name", "Bob"));
        waitFor(() -> caller.signaling != null && caller.signaling.connected.get());
        assertEquals("Calling Bob\u2026", caller.statusText.getValue());
        signIn("ac_bob");
        CallActivity callee = open(new Intent().putExtra("call_id", caller.callSession.id));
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
        CallActivity callee = open(new Intent().putExtra("call_id", "ca_unknown00000"));
        waitFor(() -> "Call not found".equals(callee.statusText.getValue()));
        assertFalse(callee.isFinishing());
    }
}
