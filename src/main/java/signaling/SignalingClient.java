/*
 * The call's signaling socket client. connectCall fills the fields after construction; messages
 * are JSON objects with "version": 1 and a "type". Until the socket reports open, messages wait in
 * pendingMessages, which is also the lock for connected and the queue.
 */
package signaling;

import app.call.ui.VideoSourceType;

import calls.CallInfo;

import com.pelmeren.mobile.call.CallActivity;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.WebSocket;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.IceCandidate;

public final class SignalingClient {
    public CallInfo call;
    public CallActivity activity;
    public AtomicBoolean connected = new AtomicBoolean(false);
    /** Set once when the call ends; afterwards nothing is sent. */
    public AtomicBoolean closed = new AtomicBoolean(false);
    public ArrayList<String> pendingMessages = new ArrayList<>();
    public String installationId;
    public WebSocket webSocket;

    /** Sends now when the socket is open, queues while it is not, and drops after close. */
    public void send(JSONObject message) {
        if (closed.get()) {
            return;
        }
        String text = message.toString();
        synchronized (pendingMessages) {
            if (!connected.get()) {
                pendingMessages.add(text);
                return;
            }
        }
        WebSocket socket = webSocket;
        if (socket != null) {
            socket.send(text);
        }
    }

    public void sendCandidate(IceCandidate candidate) {
        try {
            send(new JSONObject().put("version", 1).put("type", "candidate")
                    .put("sdpMid", candidate.sdpMid).put("sdpMLineIndex", candidate.sdpMLineIndex)
                    .put("candidate", candidate.sdp));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Tells the peer which video source this side now sends. */
    public void sendShareMode(VideoSourceType source) {
        try {
            send(new JSONObject().put("version", 1).put("type", "share_mode").put("source", source.wire));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
