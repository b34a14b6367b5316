/*
 * Turns an incoming-call push message into a call-style notification with answer and decline
 * actions, and stores a refreshed installation id. Message handling runs as a chain of guards:
 * data map, version and type, call id format, expiry, then the notification permission. Any failed
 * guard drops the message silently. The answer action opens the activity built by CallIntents. The
 * decline action broadcasts to CallActionReceiver, which cancels the notification by the same
 * hash-derived id used to post it. The supervisor-job IO scope is created per service instance and
 * is used by the installation-id handler.
 */
package com.pelmeren.mobile.push;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;

import app.call.ui.CallIntents;

import collection.CompactMap;

import com.google.firebase.messaging.FirebaseMessagingService;

import compat.CompatUtils;

import app.continuations.SuspendBlock;

import coroutines.CoroutineBuilders;
import coroutines.JobHandle;

import dev.ggds.ggds.R;

import java.util.HashMap;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kotlinx.coroutines.Dispatchers;

import messaging.PushMessage;

import notifications.CallNotificationStyle;
import notifications.CallerPerson;
import notifications.NotificationBuilder;
import notifications.NotificationPoster;

import scopes.TaskScope;

public final class PelmeRenMessagingService extends FirebaseMessagingService
{
    /**
     * Anchored pattern: "ca_" followed by 8 to 128 letters, digits, underscores or hyphens. For
     * example, "ca_ab12CD34" matches because it has exactly 8 characters after the prefix, while
     * "ca_abc" or a string with a space fails.
     */
    public static final Regex CALL_ID_PATTERN;
    /**
     * Built in the constructor from a supervisor job on the IO dispatcher. The supervisor job
     * keeps one failing launch from cancelling the others.
     */
    public final TaskScope scope;

    static {
        CALL_ID_PATTERN = new Regex("^ca_[A-Za-z0-9_-]{8,128}$");
    }

    public PelmeRenMessagingService() {
        final JobHandle job = CoroutineBuilders.supervisorJob();
        this.scope = CoroutineBuilders.scopeOf(CompatUtils.combine(job, Dispatchers.getIO()));
    }

    @Override
    public final void c(final PushMessage message) {
        // Builds and caches the message's string data, leaving out transport keys.
        if (message.data == null) {
            final BaseBundle extras = message.extras;
            final CompactMap dataMap = new CompactMap(0);
            // Only String values survive. Non-string extras and keys under the "google." or "gcm."
            // prefixes, plus "from", "message_type" and "collapse_key", are dropped.
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String) {
                    String stringValue = (String) value;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {
                        dataMap.put(key, stringValue);
                    }
                }
            }
            message.data = dataMap;
        }
        // Lookups below run on this copy, not on the cached map itself.
        final HashMap data = new HashMap<>(message.data);
        // Both checks are exact string comparisons, so a version of "1.0" or a missing type ends
        // handling.
        if (!Intrinsics.areEqual(data.get("version"), "1") || !Intrinsics.areEqual(data.get("type"), "incoming_call")) {
            return;
        }
        final String callId = (String) data.get("callId");
        if (callId == null) {
            return;
        }
        if (!PelmeRenMessagingService.CALL_ID_PATTERN.matches(callId)) {
            return;
        }
        final String expiresAt = (String) data.get("expiresAt");
        if (expiresAt == null) {
            return;
        }
        // expiresAt must parse as a whole long in epoch milliseconds. A non-numeric value such as
        // "abc" gives null and drops the message. So does a time equal to or before now.
        final Long expiresAtMillis = StringsKt.toLongOrNull(expiresAt);
        if (expiresAtMillis == null || expiresAtMillis <= System.currentTimeMillis()) {
            return;
        }
        // From API 33 the notification permission is a runtime grant. Without it nothing is built
        // or posted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && CompatUtils.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        final Intent callIntent = CallIntents.createCallIntent(this, callId);
        // The request code is the call id's hash, so each call gets its own pending intent.
        // FLAG_UPDATE_CURRENT refreshes the extras if the same call is pushed again.
        final PendingIntent answerIntent = PendingIntent.getActivity(this, callId.hashCode(), callIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // XOR with a nonzero constant always changes the hash, so the decline request code differs
        // from the answer code for the same call. The call id travels as the "call_id" extra that
        // CallActionReceiver reads.
        final PendingIntent declineIntent = PendingIntent.getBroadcast(this, callId.hashCode() ^ 0x51A7, new Intent(this, CallActionReceiver.class).setAction("com.pelmeren.mobile.action.DECLINE_CALL").putExtra("call_id", callId), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The caller shown is only the generic incoming-call string. The notification carries no
        // caller identity; details are fetched after answering.
        final String callerName = this.getString(R.string.incoming_call);
        final CallerPerson caller = new CallerPerson();
        caller.name = callerName;
        caller.important = true;
        final NotificationBuilder builder = new NotificationBuilder(this, "pelmeren_calls");
        builder.notification.icon = android.R.drawable.sym_call_incoming;
        builder.contentTitle = NotificationBuilder.limitLength(this.getString(R.string.incoming_call));
        builder.contentText = NotificationBuilder.limitLength("Tap Answer to securely retrieve caller details");
        builder.category = "call";
        builder.priority = Notification.PRIORITY_MAX;
        builder.visibility = Notification.VISIBILITY_PUBLIC;
        // Not auto-cancelled and marked ongoing, so tapping or swiping does not dismiss it. Only
        // the decline cancel or the 45000 ms timeout (45 seconds) removes it.
        builder.setFlag(Notification.FLAG_AUTO_CANCEL, false);
        builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
        builder.timeoutAfter = 45000L;
        // Both intents are checked before the call style is built, which fails fast with a named
        // message.
        Objects.requireNonNull(declineIntent, "declineIntent is required");
        Objects.requireNonNull(answerIntent, "answerIntent is required");
        builder.setStyle(new CallNotificationStyle(1, caller, null, declineIntent, answerIntent));
        final Notification notification = builder.build();
        Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
        final NotificationPoster poster = new NotificationPoster(this);
        // Posted under the masked hash, the same id CallActionReceiver cancels.
        poster.post(callId.hashCode() & Integer.MAX_VALUE, notification);
    }

    /**
     * Stores the id in private preferences first, so it persists even if the launched block fails.
     * It then launches a SuspendBlock with this service and the id on the service scope.
     */
    @Override
    public final void d(final String installationId) {
        Intrinsics.checkNotNullParameter(installationId, "installationId");
        this.getSharedPreferences("pelmeren_installation", Context.MODE_PRIVATE).edit().putString("firebase_installation_id", installationId).apply();
        CoroutineBuilders.launch(this.scope, null, null, new SuspendBlock(this, installationId, null, 0), 3);
    }
}
