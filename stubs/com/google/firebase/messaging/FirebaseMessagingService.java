// Stand-in for Firebase Cloud Messaging: the messaging service (c = onMessageReceived, d = onRegistered).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    public abstract void c(messaging.PushMessage message);

    public abstract void d(String installationId);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
