/*
 * Delivers incoming-call data messages to PelmeRenMessagingService and checks the notification it
 * posts. Answer opens CallActivity for the call, and decline removes the notification and reaches
 * the server. Messages with a wrong type, a short id or a past expiry post nothing. A real call is
 * first created on the local Backend so the pushed id exists there.
 */
package com.pelmeren.mobile.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;

import android.webkit.CookieManager;

import app.core2.AppDeployment;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.pelmeren.mobile.call.CallActivity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class IncomingCallPushTest {
    private static final Backend SERVER = Backend.start().addActor("ac_alice", "Alice").addActor("ac_bob", "Bob");
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));

    @Before
    public void allowNotifications() {
        // Granted before each test so the service is allowed to post notifications.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    /**
     * Builds a version 1 incoming_call payload; expiresAt is epoch milliseconds as a decimal
     * string.
     */
    private static Map<String, String> call(String callId, long expiresAt) {
        Map<String, String> data = new HashMap<>();
        data.put("version", "1");
        data.put("type", "incoming_call");
        data.put("callId", callId);
        data.put("expiresAt", Long.toString(expiresAt));
        return data;
    }

    /** FCM starts the service with the message, as it does on a device. */
    private static void deliver(Map<String, String> data) {
        Robolectric.buildService(PelmeRenMessagingService.class, FirebaseMessagingService.dataMessage(data, "sender-1")).create().startCommand(0, 1);
    }

    /** Alice calls Bob, whose device is signed in; the call's id. */
    private static String aliceCallsBob() throws Exception {
        // The device's cookie belongs to ac_bob, so the pushed call is for the signed-in actor.
        CookieManager.getInstance().setCookie(AppDeployment.BOARD_URL, "CF_Authorization=" + SERVER.issueSession("ac_bob"));
        // The call is created directly over HTTP as ac_alice, with the session in an explicit
        // Cookie header rather than the device's cookie store.
        Request request = new Request.Builder().url(SERVER.url() + "/v1/calls").header("Cookie", "CF_Authorization=" + SERVER.issueSession("ac_alice"))
                .post(RequestBody.create("{\"peerActorId\":\"ac_bob\"}", MediaType.get("application/json"))).build();
        // try-with-resources closes the response; the new call's id is read from the JSON body.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string()).getString("id");
        }
    }

    @Test
    public void pushedCallRingsAnswerOpensTheCallDeclineTellsTheServer() throws Exception {
        String callId = aliceCallsBob();
        // Expires 30 seconds from now, inside the accepted window.
        deliver(call(callId, System.currentTimeMillis() + 30_000));

        assertEquals(1, notifications.size());
        Notification notification = notifications.getAllNotifications().get(0);
        // The answer action's saved intent must open CallActivity for this call.
        Intent answer = shadowOf((PendingIntent) notification.extras.getParcelable(Notification.EXTRA_ANSWER_INTENT)).getSavedIntent();
        assertEquals(CallActivity.class.getName(), answer.getComponent().getClassName());
        assertEquals(callId, answer.getStringExtra("call_id"));

        ((PendingIntent) notification.extras.getParcelable(Notification.EXTRA_DECLINE_INTENT)).send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, notifications.size());
        for (int i = 0; i < 500 && !SERVER.declines().contains(callId); i++) {
            Thread.sleep(10);
        }
        assertTrue(SERVER.declines().contains(callId));
    }

    @Test
    public void messagesFailingACheckPostNothing() {
        // Each message fails exactly one check: the type call_ended, the shorter id ca_short, and
        // an expiry one millisecond in the past.
        Map<String, String> otherType = call("ca_push_1234", System.currentTimeMillis() + 30_000);
        otherType.put("type", "call_ended");
        deliver(otherType);
        deliver(call("ca_short", System.currentTimeMillis() + 30_000));
        deliver(call("ca_push_1234", System.currentTimeMillis() - 1));
        assertEquals(0, notifications.size());
    }
}
