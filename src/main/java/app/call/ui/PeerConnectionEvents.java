/*
 * Receives PeerConnection callbacks and forwards the few the call needs. Remote video tracks go
 * straight to CallSession.bindRemoteTrack. New ICE candidates and ICE connection state changes are
 * posted to the session's main-looper handler as SessionMessage codes 16 and 17. The remaining
 * callbacks do nothing.
 */
package app.call.ui;

import java.util.List;

import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;
import org.webrtc.VideoTrack;

import tasks.SessionMessage;

public final class PeerConnectionEvents implements PeerConnection.Observer {
  public final CallSession session;

  public final void onRenegotiationNeeded() {
  }

  public final void onSignalingChange(final PeerConnection.SignalingState newState) {
  }

  public final void onDataChannel(final DataChannel dataChannel) {
  }

  /**
   * onAddStream and onAddTrack can both report the same remote video. bindRemoteTrack ignores a
   * track equal to the current one, so the second report does not attach the sink again.
   */
  public final void onAddStream(final MediaStream stream) {
    final VideoTrack firstVideoTrack;
    if (stream != null) {
      final List<VideoTrack> videoTracks = stream.videoTracks;
      if (videoTracks != null) {
        // Only the first video track of the stream is shown. An empty or missing list passes null,
        // which bindRemoteTrack ignores.
        firstVideoTrack = videoTracks.isEmpty() ? null : videoTracks.get(0);
      } else {
        firstVideoTrack = null;
      }
    } else {
      firstVideoTrack = null;
    }
    CallSession.bindRemoteTrack(session, firstVideoTrack);
  }

  public final void onIceCandidatesRemoved(final IceCandidate[] candidates) {
  }

  public final void onIceGatheringChange(final PeerConnection.IceGatheringState newState) {
  }

  public final void onIceCandidate(final IceCandidate iceCandidate) {
    if (iceCandidate == null) {
      return;
    }
    final CallSession session = this.session;
    session.handler.post(new SessionMessage(16, session, iceCandidate));
  }

  public final void onRemoveStream(final MediaStream mediaStream) {
  }

  public final void onAddTrack(RtpReceiver rtpReceiver, final MediaStream[] streams) {
    MediaStreamTrack track;
    if (rtpReceiver != null) {
      track = rtpReceiver.track();
    } else {
      track = null;
    }
    VideoTrack videoTrack;
    // Audio tracks fail the instanceof check and become null, which leaves the current remote
    // video as it is.
    if (track instanceof VideoTrack) {
      videoTrack = (VideoTrack) track;
    } else {
      videoTrack = null;
    }
    CallSession.bindRemoteTrack(session, videoTrack);
  }

  public final void onIceConnectionReceivingChange(final boolean receiving) {
  }

  public final void onIceConnectionChange(final PeerConnection.IceConnectionState newState) {
    final CallSession session = this.session;
    session.handler.post(new SessionMessage(17, session, newState));
  }

  public PeerConnectionEvents(final CallSession session) {
    this.session = session;
  }
}
