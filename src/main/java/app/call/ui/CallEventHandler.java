/*
 * Runs one call-signalling or connection event on CallActivity, chosen by kind, with text as its
 * single payload: a role, a reason, a status, a connection state or SDP. Kind 0 starts
 * negotiation, kind 3 applies a remote answer, and any kind outside 0 to 5 treats text as a remote
 * offer. The offer and answer paths go through CallSession's peer connection and hand the local
 * SDP to SdpHandler senders. Kinds 1, 2, 4 and 5 only update the status or end the call.
 * activity.signaling and activity.engine are read when invoke runs, not when the handler is built.
 */
package app.call.ui;

import com.pelmeren.mobile.call.CallActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

import signaling.SignalingClient;

public final class CallEventHandler implements Function0 {
    /**
     * Each value from 0 to 5 has its own case, and every other value takes the remote-offer
     * branch.
     */
    public final int kind;
    public final CallActivity activity;
    public final String text;

    public CallEventHandler(CallActivity activity, String text, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.text = text;
    }

    /**
     * Gives the same result as the other constructor; only the parameter order differs.
     */
    public CallEventHandler(String text, CallActivity activity, int kind) {
        this.kind = kind;
        this.text = text;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        try {
            Unit unit = Unit.INSTANCE;
            String text = this.text;
            CallActivity activity = this.activity;
            switch (this.kind) {
                case 0:
                    // The text "callee" marks the answering side, which sends
                    // {"version":1,"type":"accept"} and then its share mode. Any other text takes
                    // the caller path, which sends its share mode and then creates the offer.
                    if (text.equals("callee")) {
                        SignalingClient signaling = activity.signaling;
                        if (signaling != null) {
                            JSONObject acceptMessage = new JSONObject().put("version", 1).put("type", "accept");
                            Intrinsics.checkNotNullExpressionValue(acceptMessage, "put(...)");
                            signaling.send(acceptMessage);
                        }
                        SignalingClient signaling2 = activity.signaling;
                        if (signaling2 != null) {
                            signaling2.sendShareMode(activity.getShareMode());
                        }
                        // With a peer name P, the status reads "Connecting to P…".
                        activity.setStatus("Connecting to " + ((String) activity.peerName.getValue()) + "…");
                    } else {
                        SignalingClient signaling3 = activity.signaling;
                        if (signaling3 != null) {
                            signaling3.sendShareMode(activity.getShareMode());
                        }
                        CallSession callSession = activity.engine;
                        // throwUninitializedPropertyAccessException always throws, so the lines
                        // after it run only when engine is non-null.
                        if (callSession == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("engine");
                        }
                        // SdpHandler kind 0 puts the local offer SDP into a version 1 "offer"
                        // message, and SdpStepObserver kind 2 is given both the peer connection
                        // and this sender.
                        SdpHandler offerSender = new SdpHandler(activity, 0);
                        PeerConnection peerConnection = callSession.peerConnection;
                        // Without a peer connection no offer is created, and postFailure reports
                        // "Call media is not ready" instead.
                        if (peerConnection == null) {
                            callSession.postFailure("Call media is not ready");
                        } else {
                            peerConnection.createOffer(new SdpStepObserver(callSession, peerConnection, offerSender, 2), CallSession.createOfferConstraints());
                        }
                    }
                    return unit;
                case 1:
                    activity.endCall(false, text, false);
                    return unit;
                case 2:
                    activity.setStatus(text);
                    return unit;
                case 3:
                    CallSession callSession2 = activity.engine;
                    if (callSession2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("engine");
                    }
                    PeerConnection peerConnection2 = callSession2.peerConnection;
                    // When the peer connection is null the answer is dropped and no failure is
                    // posted, unlike the offer paths.
                    if (peerConnection2 != null) {
                        peerConnection2.setRemoteDescription(new CallAnswerObserver(callSession2), new SessionDescription(SessionDescription.Type.ANSWER, text));
                    }
                    return unit;
                case 4:
                    activity.setStatus(text);
                    // The status is shown in every case, but the call is ended only while
                    // callInfo is set.
                    if (activity.callInfo != null) {
                        activity.endCall(false, text, true);
                    }
                    return unit;
                case 5:
                    // Text is a connection state name. CONNECTED and COMPLETED show "Connected",
                    // and DISCONNECTED shows "Reconnecting…". CLOSED and FAILED end the call with
                    // a reason such as "Call connection FAILED", and any other state is ignored.
                    switch (text) {
                        case "CONNECTED":
                        case "COMPLETED":
                            activity.setStatus("Connected");
                            break;
                        case "DISCONNECTED":
                            activity.setStatus("Reconnecting…");
                            break;
                        case "CLOSED":
                        case "FAILED":
                            activity.endCall(false, "Call connection ".concat(text), false);
                            break;
                        default:
                            break;
                    }
                    return unit;
                default:
                    CallSession callSession3 = activity.engine;
                    if (callSession3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("engine");
                    }
                    // SdpHandler kind 1 later sends the local answer and sets
                    // videoControlsEnabledState.
                    SdpHandler answerSender = new SdpHandler(activity, 1);
                    PeerConnection peerConnection3 = callSession3.peerConnection;
                    if (peerConnection3 == null) {
                        callSession3.postFailure("Call media is not ready");
                    } else {
                        // The remote SDP is applied as an OFFER description, and
                        // AnswerCreationObserver kind 1 receives the peer connection and
                        // answerSender to carry on from there.
                        peerConnection3.setRemoteDescription(new AnswerCreationObserver(callSession3, peerConnection3, answerSender, 1), new SessionDescription(SessionDescription.Type.OFFER, text));
                    }
                    return unit;
            }
        } catch (Throwable thrown) {
            // Any failure, including one from a JSON put or a peer connection call, leaves invoke
            // as the original throwable rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
