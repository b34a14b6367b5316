/*
 * Drives SDP steps through WebRTC. Step 2 receives the created offer and sets it as the local
 * description with a new step 1 observer, and step 1 then posts that success to the session
 * handler. Step 0 does the same after a local answer is set. Each failure goes to postFailure,
 * with a default text when the library gives none.
 */
package app.call.ui;

import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

import tasks.SessionMessage;

public final class SdpStepObserver extends CallIntents {
  public final int step;
  public final CallSession session;
  public final Object target;
  public final Object payload;

  /**
   * target and payload change meaning with the step. For step 2 they are the PeerConnection and
   * the SdpHandler, and for steps 0 and 1 they are the SdpHandler and the SessionDescription that
   * was set.
   */
  public SdpStepObserver(CallSession session, Object target, Object payload, int step) {
    this.step = step;
    this.session = session;
    this.target = target;
    this.payload = payload;
  }

  @Override
  public void onSetSuccess() {
    switch (step) {
      case 0:
        session.handler.post(new SessionMessage(14, (SdpHandler) target, (SessionDescription) payload));
        return;
      case 1:
        session.handler.post(new SessionMessage(15, (SdpHandler) target, (SessionDescription) payload));
        return;
      default:
        return;
    }
  }

  @Override
  public void onCreateSuccess(SessionDescription description) {
    switch (step) {
      case 2:
        if (description == null) {
          session.postFailure("Could not create call offer");
        } else {
          ((PeerConnection) target).setLocalDescription(
              new SdpStepObserver(session, (SdpHandler) payload, description, 1), description);
        }
        return;
      default:
        return;
    }
  }

  @Override
  public void onSetFailure(String error) {
    switch (step) {
      case 0:
        session.postFailure(error == null ? "Could not save call answer" : error);
        return;
      case 1:
        session.postFailure(error == null ? "Could not save call offer" : error);
        return;
      default:
        return;
    }
  }

  @Override
  public void onCreateFailure(String error) {
    switch (step) {
      case 2:
        session.postFailure(error == null ? "Could not create call offer" : error);
        return;
      default:
        return;
    }
  }
}
