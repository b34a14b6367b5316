package com.pelmeren.mobile.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.pelmeren.mobile.TestBackend;
import com.pelmeren.mobile.call.CallActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class IncomingCallPushTest {
    private final TestBackend backend = TestBackend.start();
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));

    @Before
    public void allowNotifications() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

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

    @Test
    public void pushedCallRingsAnswerOpensTheCallDeclineTellsTheServer() throws Exception {
        deliver(call("ca_push_1234", System.currentTimeMillis() + 30_000));

        assertEquals(1, notifications.size());
        Notification notification = notifications.getAllNotifications().get(0);
        Intent answer = shadowOf((PendingIntent) notification.extras.getParcelable(Notification.EXTRA_ANSWER_INTENT)).getSavedIntent();
        assertEquals(CallActivity.class.getName(), answer.getComponent().getClassName());
        assertEquals("ca_push_1234", answer.getStringExtra("call_id"));

        backend.answer(204, "");
        ((PendingIntent) notification.extras.getParcelable(Notification.EXTRA_DECLINE_INTENT)).send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, notifications.size());
        assertEquals("POST /v1/calls/ca_push_1234/decline", backend.nextRequest());
    }

    @Test
    public void messagesFailingACheckPostNothing() {
        Map<String, String> otherType = call("ca_push_1234", System.currentTimeMillis() + 30_000);
        otherType.put("type", "call_ended");
        deliver(otherType);
        deliver(call("ca_short", System.currentTimeMillis() + 30_000));
        deliver(call("ca_push_1234", System.currentTimeMillis() - 1));
        assertEquals(0, notifications.size());
    }
}
