/*
 * Handles two activity-result callbacks for CallActivity, chosen by kind. One takes a permissions
 * map and starts the call only when the microphone is granted. The other takes a screen-capture
 * result and starts CallForegroundService with the SCREEN action. The service gets a
 * ScreenShareReceiver tied to a main-looper handler, so its code 1 reply runs the pending action
 * on the main thread.
 */
package app.call.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;

import b0.d2_2;

import com.pelmeren.mobile.call.CallActivity;
import com.pelmeren.mobile.call.CallForegroundService;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class CallResultListener implements g.c_2 {
    public final int kind;
    public final CallActivity activity;

    public CallResultListener(CallActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void c(Object obj) {
        CallActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                // Nothing creates kind 0: CallActivity registers its own permission callback, and
                // its rule (a denied microphone ends the call) is the one in force.
                Map permissions = (Map) obj;
                Intrinsics.checkNotNullParameter(permissions, "permissions");
                boolean audioGrantedNow = Intrinsics.areEqual(permissions.get("android.permission.RECORD_AUDIO"), Boolean.TRUE);
                boolean micGranted = true;
                // The microphone counts as granted when this result grants it or when d6.a.d
                // already returns PERMISSION_GRANTED. A map without the key therefore still passes
                // for a permission held earlier.
                if (!audioGrantedNow && d6.a.d(activity, "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
                    micGranted = false;
                }
                boolean cameraGrantedNow = Intrinsics.areEqual(permissions.get("android.permission.CAMERA"), Boolean.TRUE);
                boolean cameraGranted = true;
                if (!cameraGrantedNow && d6.a.d(activity, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                    cameraGranted = false;
                }
                if (!micGranted) {
                    activity.setStatus("Microphone permission is required for calls");
                    break;
                } else {
                    // A denied camera still starts the call, with cameraGranted false.
                    activity.startCall(cameraGranted);
                    break;
                }
            default:
                g.b_2 result = (g.b_2) obj;
                Intrinsics.checkNotNullParameter(result, "result");
                Intent intent = result.e;
                // A cancelled request, or a result without a data Intent, does nothing.
                if (result.d == Activity.RESULT_OK && intent != null) {
                    // The activity and the result Intent go into the d2_2 object that the receiver
                    // runs when the service replies with code 1.
                    d2_2 startCapture = new d2_2(8, activity, intent);
                    Handler handler = new Handler(activity.getMainLooper());
                    activity.startForegroundService(new Intent(activity, CallForegroundService.class).setAction("com.pelmeren.mobile.call.SCREEN").putExtra("result_receiver", new ScreenShareReceiver(startCapture, handler)));
                    break;
                }
                break;
        }
    }
}
