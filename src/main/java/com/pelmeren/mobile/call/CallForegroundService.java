/*
 * Keeps a running call in the foreground. START shows the ongoing-call notification with the
 * microphone (and camera) types; SCREEN adds the media-projection type and then answers the
 * caller's ResultReceiver with code 1; SCREEN_STOP drops that type again; STOP ends the service.
 */
package com.pelmeren.mobile.call;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;
import android.os.ResultReceiver;

public final class CallForegroundService extends Service {
    private static final String CHANNEL_ID = "pelmeren_call_ongoing";
    /**
     * One fixed id for every startForeground call, so each action replaces the single ongoing
     * notification instead of posting another.
     */
    private static final int NOTIFICATION_ID = 0x63616c6c;

    /**
     * Kept from the last START so later SCREEN and SCREEN_STOP actions rebuild the same title and
     * camera type.
     */
    private String peerName = "";
    private boolean camera;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent matches no action and falls through to the return.
        String action = intent != null ? intent.getAction() : null;
        if ("com.pelmeren.mobile.call.START".equals(action)) {
            String name = intent.getStringExtra("peer_name");
            peerName = name != null ? name : "";
            camera = intent.getBooleanExtra("camera", false);
            goForeground(false);
        } else if ("com.pelmeren.mobile.call.SCREEN".equals(action)) {
            goForeground(true);
            // The receiver hears code 1 only after the media-projection type is in force, so the
            // caller can wait for it before capturing.
            ResultReceiver receiver = intent.getParcelableExtra("result_receiver");
            if (receiver != null) {
                receiver.send(1, null);
            }
        } else if ("com.pelmeren.mobile.call.SCREEN_STOP".equals(action)) {
            goForeground(false);
        } else if ("com.pelmeren.mobile.call.STOP".equals(action)) {
            stopForeground(STOP_FOREGROUND_REMOVE);
            stopSelf();
        }
        // Not sticky: if the system kills the service it is not restarted with a null intent.
        return START_NOT_STICKY;
    }

    private void goForeground(boolean screen) {
        NotificationManager manager = getSystemService(NotificationManager.class);
        // Creating the channel on each call is harmless: a repeat with the same id creates no
        // second channel.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Ongoing call", NotificationManager.IMPORTANCE_LOW));
        PendingIntent open = PendingIntent.getActivity(this, 0,
                new Intent(this, CallActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_IMMUTABLE);
        // Request codes 0 and 1 plus the hang-up action keep the two PendingIntents apart;
        // SINGLE_TOP delivers to a CallActivity already on top rather than stacking a new one.
        PendingIntent hangUp = PendingIntent.getActivity(this, 1,
                new Intent(this, CallActivity.class).setAction("com.pelmeren.mobile.action.HANG_UP")
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.sym_call_outgoing)
                .setContentTitle("In call with " + peerName)
                .setOngoing(true)
                .setContentIntent(open)
                .addAction(new Notification.Action.Builder(null, "Hang up", hangUp).build())
                .build();
        // Typed startForeground exists from Android 10; e.g. a camera call that shares its screen
        // declares microphone, camera and media projection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            int types = ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE;
            if (camera) {
                types |= ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA;
            }
            if (screen) {
                types |= ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION;
            }
            startForeground(NOTIFICATION_ID, notification, types);
        } else {
            // Older releases take no types, so the same notification is shown without them.
            startForeground(NOTIFICATION_ID, notification);
        }
    }
}
