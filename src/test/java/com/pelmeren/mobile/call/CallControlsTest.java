/*
 * Exercises the in-call controls of a call connected in the Before method: mute, camera off and
 * on, flipping cameras, screen sharing, and ending by button, by hang-up intent and by destroying
 * the screen. Each test acts on the caller's screen and checks both its WebRTC objects and what
 * the callee sees or the server relayed. The server comes from CallConnectTest. Foreground-service
 * starts are run by hand because Robolectric only records them.
 */
package com.pelmeren.mobile.call;

import static com.pelmeren.mobile.Screens.waitFor;
import static com.pelmeren.mobile.call.CallConnectTest.disabled;
import static com.pelmeren.mobile.call.CallConnectTest.open;
import static com.pelmeren.mobile.call.CallConnectTest.signIn;
import static com.pelmeren.mobile.call.CallConnectTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.webrtc.Camera2Capturer;
import org.webrtc.VideoTrack;

@RunWith(RobolectricTestRunner.class)
public class CallControlsTest {
    private final Application application = RuntimeEnvironment.getApplication();
    private ActivityController<CallActivity> callerScreen;
    private ActivityController<CallActivity> calleeScreen;
    private CallActivity caller;
    private CallActivity callee;

    /** A connected call from Alice (front and back camera) to Bob. */
    @Before
    public void connect() throws Exception {
        shadowOf(application).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        // Registers a back and a front camera whose ids are their facing constants as strings, so
        // the capturer's device name shows which lens is in use.
        for (int facing : new int[] {CameraCharacteristics.LENS_FACING_BACK, CameraCharacteristics.LENS_FACING_FRONT}) {
            CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
            shadowOf(camera).set(CameraCharacteristics.LENS_FACING, facing);
            shadowOf(application.getSystemService(CameraManager.class)).addCamera(String.valueOf(facing), camera);
        }
        signIn("ac_alice");
        callerScreen = open(new Intent().putExtra("peer_actor_id", "ac_bob"));
        caller = callerScreen.get();
        // As in CallConnectTest, the callee opens only once the caller's signaling is connected.
        waitFor(() -> caller.signaling != null && caller.signaling.connected.get());
        signIn("ac_bob");
        calleeScreen = open(new Intent().putExtra("call_id", caller.callInfo.id));
        callee = calleeScreen.get();
        // Setup waits for more than the status: the callee must also have the remote track and
        // show remote video, so the first peerSees check starts from a visible picture.
        waitFor(() -> "Connected".equals(caller.statusText.getValue()) && "Connected".equals(callee.statusText.getValue())
                && callee.engine.remoteTrack != null && (Boolean) callee.remoteVideoState.getValue());
        // Clears the service start made while the call began, so getNextStartedService in a test
        // returns only what that test caused.
        shadowOf(application).clearStartedServices();
    }

    /** Waits until the peer's remote view shows (or hides) the caller's video. */
    private void peerSees(boolean video) throws Exception {
        // Both the remote view state and the track's enabled flag must match.
        waitFor(() -> (Boolean) callee.remoteVideoState.getValue() == video && callee.engine.remoteTrack.enabled() == video);
    }

    /** The messages the server relayed in this call. */
    private List<String> messages() {
        // The copy is taken under the server's lock, since the relayed list can grow on another
        // thread while the test reads it; get fails if the call is not on the server.
        synchronized (CallConnectTest.SERVER) {
            return new ArrayList<>(CallConnectTest.SERVER.calls().stream()
                    .filter(call -> call.id.equals(caller.callInfo.id)).findFirst().get().relayed);
        }
    }

    private String relayed() {
        return messages().get(messages().size() - 1);
    }

    @Test
    public void muteTogglesTheAudioTrack() {
        tap(caller, "Mute");
        assertFalse(caller.engine.audioTrack.enabled());
        tap(caller, "Unmute");
        assertTrue(caller.engine.audioTrack.enabled());
    }

    /** Cam off reaches the peer and disables Flip; Cam on brings both back; Flip then switches the camera. */
    @Test
    public void cameraOffOnAndFlip() throws Exception {
        VideoTrack camera = caller.engine.cameraTrack;
        Camera2Capturer capturer = (Camera2Capturer) caller.engine.cameraCapturer;
        // Cam off disables the track, removes it from the video sender and stops the capturer.
        tap(caller, "Cam off");
        assertFalse(camera.enabled());
        assertEquals(null, caller.engine.videoSender.track());
        assertFalse(capturer.capturing);
        disabled(caller, "Flip");
        peerSees(false);
        // Cam on puts the same track object back into the sender.
        tap(caller, "Cam on");
        assertEquals(camera, caller.engine.videoSender.track());
        peerSees(true);
        // The call starts on the front camera, and Flip moves it to the back one.
        assertEquals(String.valueOf(CameraCharacteristics.LENS_FACING_FRONT), capturer.deviceName);
        tap(caller, "Flip");
        assertEquals(String.valueOf(CameraCharacteristics.LENS_FACING_BACK), capturer.deviceName);
    }

    /** Share: consent, the service's answer, the screen track in the sender; stop by button, then by the system. */
    @Test
    public void screenShareStartsAndStops() throws Exception {
        // Round 0 stops sharing with the button, and round 1 by ending the projection as the
        // system would; the second round also shows sharing can start again after a stop.
        for (int round = 0; round < 2; round++) {
            tap(caller, "Share screen");
            // Answers the consent activity with RESULT_OK, after which the screen asks the
            // foreground service to start sharing.
            shadowOf(caller).receiveResult(shadowOf(caller).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent("screen-consent"));
            Intent share = shadowOf(application).getNextStartedService();
            assertEquals("com.pelmeren.mobile.call.SCREEN", share.getAction());
            // The SCREEN start is run by hand, after which sharing begins and the sender carries
            // the screen track.
            Robolectric.buildService(CallForegroundService.class, share).create().startCommand(0, 1);
            waitFor(() -> caller.isScreenSharing());
            assertEquals(caller.engine.screenTrack, caller.engine.videoSender.track());
            // While sharing, the camera controls are disabled and the peer is told the video
            // source is the screen.
            disabled(caller, "Cam off");
            disabled(caller, "Flip");
            waitFor(() -> relayed().endsWith("\"source\":\"screen\"}"));
            if (round == 0) {
                tap(caller, "Stop share");
            } else {
                caller.engine.screenCapturer.projectionStopped();
                waitFor(() -> !caller.isScreenSharing());
            }
            // Either way of stopping returns the camera track to the sender, stops the service's
            // share and tells the peer the source is the camera again.
            assertEquals(caller.engine.cameraTrack, caller.engine.videoSender.track());
            assertEquals("com.pelmeren.mobile.call.SCREEN_STOP", shadowOf(application).getNextStartedService().getAction());
            waitFor(() -> relayed().endsWith("\"source\":\"camera\"}"));
            peerSees(true);
        }
    }

    @Test
    public void endClosesBothSides() throws Exception {
        // End tears down locally at once and tells the peer, whose screen then finishes with its
        // own message.
        tap(caller, "End");
        assertEquals("Call ended", caller.statusText.getValue());
        assertTrue(caller.isFinishing());
        // The peer connection, EGL context and camera texture helper are all released.
        assertTrue(caller.engine.peerConnection.disposed);
        assertTrue(caller.engine.eglBase.released);
        assertTrue(caller.engine.cameraTextureHelper.disposed);
        assertEquals("com.pelmeren.mobile.call.STOP", shadowOf(application).getNextStartedService().getAction());
        waitFor(() -> callee.isFinishing());
        assertEquals("Call ended by the other side", callee.statusText.getValue());
    }

    @Test
    public void hangUpIntentEndsTheCall() throws Exception {
        // Delivering HANG_UP to the running callee screen ends the call the same way as the End
        // button.
        calleeScreen.newIntent(new Intent("com.pelmeren.mobile.action.HANG_UP"));
        assertEquals("Call ended", callee.statusText.getValue());
        assertTrue(callee.isFinishing());
        waitFor(() -> caller.isFinishing());
    }

    /** Leaving the screen ends the call; the peer's own teardown then sends nothing more. */
    @Test
    public void destroyEndsTheCallOnce() throws Exception {
        // Destroying the caller ends the call; once the callee has finished, destroying it too
        // must not relay a second hangup.
        callerScreen.destroy();
        waitFor(() -> callee.isFinishing());
        calleeScreen.destroy();
        assertEquals("{\"version\":1,\"type\":\"hangup\"}", relayed());
        // The hangup appears exactly once among all relayed messages.
        assertEquals(1, Collections.frequency(messages(), relayed()));
    }
}
