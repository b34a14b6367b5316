/*
 * Four single-argument callbacks for CallActivity, chosen by kind. Kinds 0 and 1 receive local SDP
 * from the offer and answer observers. They send it over activity.signaling as a version 1 JSON
 * message with type "offer" or "answer" and an "sdp" field. Kinds 2 and 3 are view factories in
 * CallScreenContent. They only null-check the Context and return the session's remote or local
 * renderer.
 */
package app.call.ui;

import android.content.Context;

import com.pelmeren.mobile.call.CallActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import signaling.SignalingClient;

public final class SdpHandler implements Function1 {
    public final int kind;
    public final CallActivity activity;

    public SdpHandler(CallActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Unit unit = Unit.INSTANCE;
            CallActivity activity = this.activity;
            switch (this.kind) {
                case 0:
                    String offerSdp = (String) obj;
                    Intrinsics.checkNotNullParameter(offerSdp, "offer");
                    SignalingClient signaling = activity.signaling;
                    if (signaling != null) {
                        // For SDP s the message is {"version":1,"type":"offer","sdp":s}; when
                        // signaling is null nothing is sent and no error is raised.
                        JSONObject offerMessage = new JSONObject().put("version", 1).put("type", "offer").put("sdp", offerSdp);
                        Intrinsics.checkNotNullExpressionValue(offerMessage, "put(...)");
                        signaling.send(offerMessage);
                    }
                    return unit;
                case 1:
                    String answerSdp = (String) obj;
                    Intrinsics.checkNotNullParameter(answerSdp, "answer");
                    // videoControlsEnabledState becomes true before the answer is sent, which
                    // enables the camera and share buttons on the answering side.
                    activity.videoControlsEnabledState.setValue(Boolean.TRUE);
                    SignalingClient signaling2 = activity.signaling;
                    if (signaling2 != null) {
                        JSONObject answerMessage = new JSONObject().put("version", 1).put("type", "answer").put("sdp", answerSdp);
                        Intrinsics.checkNotNullExpressionValue(answerMessage, "put(...)");
                        signaling2.send(answerMessage);
                    }
                    return unit;
                case 2:
                    Context context = (Context) obj;
                    Intrinsics.checkNotNullParameter(context, "it");
                    CallSession callSession = activity.engine;
                    if (callSession == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("engine");
                    }
                    // An unset engine makes throwUninitializedPropertyAccessException throw, so
                    // view creation fails instead of returning null.
                    return callSession.remoteRenderer;
                default:
                    Context context2 = (Context) obj;
                    Intrinsics.checkNotNullParameter(context2, "it");
                    CallSession callSession2 = activity.engine;
                    if (callSession2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("engine");
                    }
                    // Any kind other than 0, 1 and 2 returns the local renderer; CallScreenContent
                    // uses kind 3 for the preview.
                    return callSession2.localRenderer;
            }
        } catch (Throwable thrown) {
            // Both runtime and checked exceptions leave invoke as their original type, not
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
