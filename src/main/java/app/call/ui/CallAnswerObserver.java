/*
 * Watches the step that applies the remote answer. On success it releases the queued ICE
 * candidates to the connection, and on failure it reports an error through the session.
 */
package app.call.ui;

public final class CallAnswerObserver extends CallIntents {
  public final CallSession session;

  public CallAnswerObserver(CallSession session) {
    this.session = session;
  }

  @Override
  public final void onSetFailure(String error) {
    session.postFailure(error == null ? "Could not read call answer" : error);
  }

  @Override
  public final void onSetSuccess() {
    CallSession.drainPendingCandidates(session);
  }
}
