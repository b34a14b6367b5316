/*
 * Two no-argument actions on CallActivity. Kind 0 sets the status "Connecting media…", and any
 * other kind ends the call with endCall(true, "Call ended", false). CallScreenContent uses kind 1
 * for the hang-up button.
 */
package app.call.ui;

import com.pelmeren.mobile.call.CallActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallStatusHandler implements Function0 {
    public final int kind;
    public final CallActivity activity;

    public CallStatusHandler(CallActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CallActivity callActivity = this.activity;
        switch (this.kind) {
            case 0:
                callActivity.setStatus("Connecting media…");
                return unit;
            default:
                callActivity.endCall(true, "Call ended", false);
                return unit;
        }
    }
}
