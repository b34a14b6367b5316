/*
 * Handles the answering side. Step 1 runs after the remote offer is applied: it attaches the local
 * audio and camera tracks, releases the queued ICE candidates and asks for an answer. Step 0
 * receives that answer and hands it to a step 0 SdpStepObserver, which sets it locally. A missing
 * track or a library error ends the chain with postFailure.
 */
package app.call.ui;

import kotlin.collections.CollectionsKt;

import org.webrtc.AudioTrack;
import org.webrtc.PeerConnection;
import org.webrtc.RtpSender;
import org.webrtc.SessionDescription;
import org.webrtc.VideoTrack;

public final class AnswerCreationObserver extends CallIntents {
  public final int step;
  public final CallSession session;
  public final PeerConnection peerConnection;
  public final SdpHandler answerSender;

  public AnswerCreationObserver(CallSession session, PeerConnection peerConnection,
      SdpHandler answerSender, int step) {
    this.step = step;
    this.session = session;
    this.peerConnection = peerConnection;
    this.answerSender = answerSender;
  }

  @Override
  public final void onSetSuccess() {
    switch (step) {
      case 1: {
        // attached stays false when any check or addTrack throws, so no candidates are drained and
        // no answer is created after a failure has been posted.
        boolean attached;
        try {
          AudioTrack audioTrack = session.audioTrack;
          if (audioTrack == null) {
            throw new IllegalStateException("Local audio is not ready");
          }
          VideoTrack cameraTrack = session.cameraTrack;
          if (cameraTrack == null) {
            throw new IllegalStateException("Local video channel is not ready");
          }
          // Both tracks share the stream id "media_stream". Audio is added first, and only the
          // video sender is kept, in session.videoSender, for later track swaps.
          peerConnection.addTrack(audioTrack, CollectionsKt.listOf("media_stream"));
          RtpSender videoSender = peerConnection.addTrack(cameraTrack, CollectionsKt.listOf("media_stream"));
          // Without the camera the video sender starts empty so screen sharing can fill it later.
          if (!session.cameraOn && !videoSender.setTrack(null, false)) {
            throw new IllegalStateException("Could not prepare screen sharing for the answered call");
          }
          session.videoSender = videoSender;
          attached = true;
        } catch (Throwable e) {
          String message = e.getMessage();
          session.postFailure(message == null ? "Could not attach outgoing media to the answered call" : message);
          attached = false;
        }
        if (attached) {
          // Candidates are drained only after the remote offer is applied and both tracks are
          // attached; draining also sets candidatesReady.
          CallSession.drainPendingCandidates(session);
          // Answer creation reuses the offer constraints, which ask to receive both audio and
          // video.
          peerConnection.createAnswer(new AnswerCreationObserver(session, peerConnection, answerSender, 0),
              CallSession.createOfferConstraints());
        }
        return;
      }
      default:
        return;
    }
  }

  @Override
  public final void onCreateSuccess(SessionDescription description) {
    switch (step) {
      case 0:
        if (description == null) {
          session.postFailure("Could not answer call");
        } else {
          peerConnection.setLocalDescription(new SdpStepObserver(session, answerSender, description, 0), description);
        }
        return;
      default:
        return;
    }
  }

  @Override
  public void onSetFailure(String error) {
    switch (step) {
      case 1:
        session.postFailure(error == null ? "Could not read call offer" : error);
        return;
      default:
        return;
    }
  }

  @Override
  public void onCreateFailure(String error) {
    switch (step) {
      case 0:
        session.postFailure(error == null ? "Could not answer call" : error);
        return;
      default:
        return;
    }
  }
}
