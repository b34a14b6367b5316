// Stand-in for Firebase Cloud Messaging: the messaging service (c = onMessageReceived, d = onRegistered).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.Map;

/**
 * FCM starts the service with an intent for each event: a message carries its data (and FCM's own
 * keys) as extras; a registration carries the installation id.
 */
public abstract class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    static final String EXTRA_INSTALLATION_ID = "installation_id";

    public abstract void c(messaging.PushMessage message);

    public abstract void d(String installationId);

    /** The intent FCM delivers for a data message with this data, sent by the given sender. */
    public static Intent dataMessage(Map<String, String> data, String from) {
        Bundle extras = new Bundle();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            extras.putString(entry.getKey(), entry.getValue());
        }
        extras.putString("from", from);
        extras.putString("google.message_id", "0:" + System.nanoTime());
        extras.putString("google.sent_time", Long.toString(System.currentTimeMillis()));
        return new Intent(ACTION_MESSAGING_EVENT).putExtras(extras);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            String installationId = intent.getStringExtra(EXTRA_INSTALLATION_ID);
            if (installationId != null) {
                d(installationId);
            } else {
                messaging.PushMessage message = new messaging.PushMessage();
                message.extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
                c(message);
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
