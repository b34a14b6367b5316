/*
 * The listener of the call's signaling socket. Kind 29 carries the SignalingClient of the call:
 * open and close go to the TaggedWrapper socket methods, and each message is turned into the call
 * event its type names, run on the UI thread.
 */
package listeners;

import app.call.ui.CallEventHandler;
import app.call.ui.CallVideoToggle;
import app.call.ui.VideoSourceType;
import app.wrap.TaggedWrapper;

import com.pelmeren.mobile.call.CallActivity;

import kotlin.jvm.functions.Function0;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.IceCandidate;

import signaling.SignalingClient;

/**
 * Each callback uses the kind and value this listener was built with. Open, close and failure
 * rebuild a TaggedWrapper from them, while onMessage casts value to SignalingClient whatever the
 * kind.
 */
public final class SocketListener extends WebSocketListener {
    public final int kind;
    public final Object value;

    public SocketListener(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        new TaggedWrapper(kind, value).onSocketOpen((x8.x_2) webSocket, new x8.s_2(response));
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        SignalingClient signaling = (SignalingClient) value;
        CallActivity activity = signaling.activity;
        Function0 event;
        try {
            JSONObject message = new JSONObject(text);
            // optInt gives 0 for a missing field, so a message with no version is dropped along
            // with any version other than 1.
            if (message.optInt("version") != 1) {
                return;
            }
            // A missing or unknown type reaches the default branch, and the message is dropped
            // without any event.
            switch (message.optString("type")) {
                case "ready":
                case "accept":
                    // ready and accept build the same event, carrying the call's role. The last
                    // CallEventHandler argument picks the action, so each case passes its own
                    // number.
                    event = new CallEventHandler(activity, signaling.call.role, 0);
                    break;
                case "offer":
                    event = new CallEventHandler(activity, message.getString("sdp"), 6);
                    break;
                case "answer":
                    event = new CallEventHandler(activity, message.getString("sdp"), 3);
                    break;
                case "candidate":
                    // The candidate is rebuilt from the three fields that sendCandidate writes. A
                    // missing field makes getString or getInt throw, which drops the message.
                    event = new b0.d2_2(7, activity, new IceCandidate(message.getString("sdpMid"),
                            message.getInt("sdpMLineIndex"), message.getString("candidate")));
                    break;
                case "share_mode":
                    // The source string is the one the peer's sendShareMode writes from
                    // VideoSourceType.wire.
                    event = new CallVideoToggle(VideoSourceType.fromWire(message.getString("source")), activity);
                    break;
                case "hangup":
                    event = new CallEventHandler(activity, "Call ended by the other side", 1);
                    break;
                case "status":
                    event = new CallEventHandler(activity, message.getString("text"), 2);
                    break;
                case "error":
                    event = new CallEventHandler(activity, message.getString("message"), 4);
                    break;
                default:
                    return;
            }
        } catch (JSONException e) {
            // A message that is not JSON or lacks a field of its type is dropped.
            return;
        }
        // The event is only built on the socket thread, and postToUi is reached only for a parsed,
        // known message.
        activity.postToUi(event);
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        // Answering the peer's close with normal closure code 1000 completes the close handshake,
        // after which onClosed runs.
        webSocket.close(1000, null);
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        new TaggedWrapper(kind, value).onSocketClosed((x8.x_2) webSocket, reason);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        // A failure goes to the same close handler as a normal close, with the throwable's message
        // as the reason, which may be null.
        new TaggedWrapper(kind, value).onSocketClosed((x8.x_2) webSocket, t.getMessage());
    }
}
