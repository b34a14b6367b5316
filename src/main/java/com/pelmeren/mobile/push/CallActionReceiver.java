/*
 * Handles the decline action from an incoming-call notification. It acts only on the decline
 * action with a non-null "call_id" extra, and otherwise returns at once. It cancels the
 * notification posted for that call, then calls goAsync and hands the pending result, context and
 * call id to an AsyncBlock. That block runs on a fresh supervisor job with the IO dispatcher.
 */
package com.pelmeren.mobile.push;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import compat.CompatUtils;

import continuations.AsyncBlock;

import coroutines.CoroutineBuilders;
import coroutines.JobHandle;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

public final class CallActionReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(final Context context, final Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (!Intrinsics.areEqual(intent.getAction(), "com.pelmeren.mobile.action.DECLINE_CALL")) {
            return;
        }
        final String callId = intent.getStringExtra("call_id");
        if (callId == null) {
            return;
        }
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        // The id is derived exactly as PelmeRenMessagingService derives it when posting, so the
        // same notification is removed. Masking with Integer.MAX_VALUE clears the sign bit, so a
        // hash of -5 (0xFFFFFFFB) becomes 2147483643.
        notificationManager.cancel(callId.hashCode() & Integer.MAX_VALUE);
        // The pending result is taken after the synchronous cancel and passed into the background
        // block, so the broadcast stays open after onReceive returns.
        BroadcastReceiver.PendingResult result = goAsync();
        final JobHandle job = CoroutineBuilders.supervisorJob();
        CoroutineBuilders.launch(CoroutineBuilders.scopeOf(CompatUtils.combine(job, Dispatchers.getIO())), null, null, new AsyncBlock(result, context, callId, null, 0), 3);
    }
}
