/*
 * When the system stops the media projection, posts a d0_2 with code 15 and the session to the
 * session's main-looper handler rather than acting on the callback's thread.
 */
package app.call.ui;

import android.media.projection.MediaProjection;

import androidx.lifecycle.d0_2;

public final class ScreenShareCallback extends MediaProjection.Callback {
  public final CallSession session;

  public ScreenShareCallback(CallSession session) {
    this.session = session;
  }

  @Override
  public final void onStop() {
    CallSession session = this.session;
    session.handler.post(new d0_2(15, session));
  }
}
