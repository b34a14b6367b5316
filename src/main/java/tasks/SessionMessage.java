/*
 * A call event posted to the session's main-looper handler. Codes 14 and 15 hand a local answer or
 * offer that was just set to its SdpHandler, which sends it; 16 sends a local ICE candidate, or
 * keeps it in the activity's pendingCandidates until signaling exists; 17 reports an ICE
 * connection state to the activity.
 */
package tasks;

import app.call.ui.CallEventHandler;
import app.call.ui.CallSession;
import app.call.ui.SdpHandler;

import com.pelmeren.mobile.call.CallActivity;

import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

import signaling.SignalingClient;

public final class SessionMessage implements Runnable {
    public final int code;
    public final Object first;
    public final Object second;

    public SessionMessage(int code, Object first, Object second) {
        this.code = code;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (code) {
            case 14:
            case 15:
                ((SdpHandler) first).invoke(((SessionDescription) second).description);
                return;
            case 16: {
                CallActivity activity = ((CallSession) first).callUi;
                IceCandidate candidate = (IceCandidate) second;
                SignalingClient signaling = activity.signaling;
                if (signaling != null) {
                    signaling.sendCandidate(candidate);
                } else {
                    activity.pendingCandidates.add(candidate);
                }
                return;
            }
            default: {
                CallActivity activity = ((CallSession) first).callUi;
                new CallEventHandler(activity, ((PeerConnection.IceConnectionState) second).name(), 5).invoke();
                return;
            }
        }
    }
}
