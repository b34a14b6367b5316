/*
 * Gives the SDP observers below a shared base whose four callbacks do nothing, so each subclass
 * overrides only the steps it handles. It also offers static helpers that build the intent for the
 * call screen and ask the foreground service to stop screen sharing.
 */
package app.call.ui;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import com.pelmeren.mobile.call.CallActivity;
import com.pelmeren.mobile.call.CallForegroundService;

import config.CallConfig;
import app.core2.ButtonContent;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

public abstract class CallIntents implements SdpObserver {
  public static final CallConfig endButtonLabel = new CallConfig(-1055795524, false, new ButtonContent(4));

  @Override
  public void onSetSuccess() {}

  @Override
  public void onCreateSuccess(SessionDescription sessionDescription) {}

  @Override
  public void onSetFailure(String error) {}

  @Override
  public void onCreateFailure(String error) {}

  /**
   * The call id rides along as the "call_id" extra.
   */
  public static Intent createCallIntent(Service context, String callId) {
    return new Intent(context, CallActivity.class)
        .putExtra("call_id", callId)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
  }

  public static void stopScreenShareService(Context context) {
    context.startService(new Intent(context, CallForegroundService.class)
        .setAction("com.pelmeren.mobile.call.SCREEN_STOP"));
  }
}
