/*
 * Carries a message from a CallSession to its callUi on the handler's thread. It wraps the message
 * in a CallEventHandler whose code depends on whether the session posted a warning or a failure.
 */
package app.call.ui;

import com.pelmeren.mobile.call.CallActivity;

public final class DeferredCallAction implements Runnable {
  public final int kind;
  public final CallSession session;
  public final String message;

  public DeferredCallAction(CallSession session, String message, int kind) {
    this.kind = kind;
    this.session = session;
    this.message = message;
  }

  // Kind 0 comes from postWarning, any other kind from postFailure.
  @Override
  public final void run() {
    // Warnings get task code 2, and every other kind gets task code 4.
    switch (kind) {
      case 0: {
        CallActivity callUi = session.callUi;
        callUi.postToUi(new CallEventHandler(callUi, message, 2));
        return;
      }
      default: {
        CallActivity callUi = session.callUi;
        callUi.postToUi(new CallEventHandler(callUi, message, 4));
        return;
      }
    }
  }
}
