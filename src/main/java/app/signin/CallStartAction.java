/*
 * Accept and decline actions that MainActivityContent builds for one pending call, with index 0
 * for accept and 1 for decline. Each run rereads incomingCall and compares its callId with the
 * stored call's id. On a match it calls setIncomingCall(null) first, and only then starts
 * CallActivity or hands off to x_2.s.
 */
package app.signin;

import android.content.Intent;

import androidx.lifecycle.q0_2;

import app.calls.CallDescriptor;

import com.pelmeren.mobile.MainActivity;
import com.pelmeren.mobile.call.CallActivity;

import app.continuations.SuspendBlock;

import kotlin.jvm.internal.Intrinsics;

import o8.x_2;

import kotlin.Unit;

/**
 * Index 0 opens CallActivity for the call; any other index runs SuspendBlock. Both act only while
 * this call is still the pending incomingCall.
 */
public final class CallStartAction implements d8.a {
    public final int index;
    public final MainActivity activity;
    public final CallDescriptor call;

    public CallStartAction(MainActivity mainActivity, CallDescriptor callDescriptor, int i) {
        this.index = i;
        this.activity = mainActivity;
        this.call = callDescriptor;
    }

    @Override
    public final Object a() {
        MainActivity mainActivity = activity;
        switch (index) {
            case 0: {
                String callId = call.callId;
                CallDescriptor incomingCall = (CallDescriptor) mainActivity.incomingCall.getValue();
                String currentId = incomingCall != null ? incomingCall.callId : null;
                // Intrinsics.areEqual treats two nulls as equal, so a null callId also matches
                // when incomingCall is null.
                if (Intrinsics.areEqual(currentId, callId)) {
                    mainActivity.setIncomingCall(null);
                    // The id reaches CallActivity only through the call_id extra;
                    // FLAG_ACTIVITY_NEW_TASK with FLAG_ACTIVITY_CLEAR_TOP finishes any activities
                    // above an existing CallActivity in the target task.
                    Intent intent = new Intent(mainActivity, CallActivity.class).putExtra("call_id", callId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mainActivity.startActivity(intent);
                }
                break;
            }
            default: {
                CallDescriptor incomingCall = (CallDescriptor) mainActivity.incomingCall.getValue();
                if (Intrinsics.areEqual(incomingCall != null ? incomingCall.callId : null, call.callId)) {
                    mainActivity.setIncomingCall(null);
                    // Decline work runs in a SuspendBlock built for this activity and call, passed
                    // to x_2.s with the value q0_2.g returns for the activity.
                    x_2.s(q0_2.g(mainActivity), null, null, new SuspendBlock(mainActivity, call, null, 19), 3);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
