package com.pelmeren.mobile.call;

import static com.pelmeren.mobile.call.CallConnectTest.open;
import static com.pelmeren.mobile.call.CallConnectTest.signIn;
import static com.pelmeren.mobile.call.CallConnectTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import app.call.ui.CallResultListener;
import app.call.ui.CallStatusHandler;
import app.call.ui.ScreenShareCallback;
import app.core2.ActionLambda;

import java.util.Collections;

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

import server.Backend;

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
        for (int facing : new int[] {CameraCharacteristics.LENS_FACING_BACK, CameraCharacteristics.LENS_FACING_FRONT}) {
            CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
            shadowOf(camera).set(CameraCharacteristics.LENS_FACING, facing);
            shadowOf(application.getSystemService(CameraManager.class)).addCamera(String.valueOf(facing), camera);
        }
        signIn("ac_alice");
        callerScreen = open(new Intent().putExtra("peer_actor_id", "ac_bob"));
        caller = callerScreen.get();
        waitFor(() -> caller.signaling != null && caller.signaling.connected.get());
        signIn("ac_bob");
        calleeScreen = open(new Intent().putExtra("call_id", caller.callSession.id));
        callee = calleeScreen.get();
        waitFor(() -> "Connected".equals(caller.statusText.getValue()) && "Connected".equals(callee.statusText.getValue())
                && callee.engine.remoteTrack != null && (Boolean) callee.speakerState.getValue());
        shadowOf(application).clearStartedServices();
    }

    private void click(int kind, String name) {
        new ActionLambda(0, kind == 9 ? caller.engine : caller, kind == 9 ? app.call.ui.CallSession.class : CallActivity.class,
                name, name + "()V", 0, 0, kind).a();
    }

    /** Waits until the peer's remote view shows (or hides) the caller's video. */
    private void peerSees(boolean video) throws Exception {
        waitFor(() -> (Boolean) callee.speakerState.getValue() == video && callee.engine.remoteTrack.enabled() == video);
    }

    /** The last message the server relayed in this call. */
    private String relayed() {
        for (Backend.Call call : CallConnectTest.SERVER.calls()) {
            if (call.id.equals(caller.callSession.id)) {
                synchronized (CallConnectTest.SERVER) {
                    return call.relayed.get(call.relayed.size() - 1);
                }
            }
        }
        return "";
    }

    @Test
    public void muteTogglesTheAudioTrack() {
        click(7, "toggleMute");
        assertEquals(true, caller.cameraEnabledState.getValue());
        assertFalse(caller.engine.audioTrack.enabled());
        click(7, "toggleMute");
        assertTrue(caller.engine.audioTrack.enabled());
    }

    @Test
    public void cameraOffAndOnReachesThePeer() throws Exception {
        VideoTrack camera = caller.engine.cameraTrack;
        click(8, "toggleCamera");
        assertFalse(caller.isCameraOn());
        assertFalse(camera.enabled());
        assertEquals(null, caller.engine.videoSender.track());
        assertFalse(((Camera2Capturer) caller.engine.cameraCapturer).capturing);
        peerSees(false);
        click(8, "toggleCamera");
        assertTrue(caller.isCameraOn());
        assertEquals(camera, caller.engine.videoSender.track());
        peerSees(true);
    }

    @Test
    public void flipSwitchesTheCamera() {
        Camera2Capturer capturer = (Camera2Capturer) caller.engine.cameraCapturer;
        assertEquals(String.valueOf(CameraCharacteristics.LENS_FACING_FRONT), capturer.deviceName);
        click(9, "switchCamera");
        assertEquals(String.valueOf(CameraCharacteristics.LENS_FACING_BACK), capturer.deviceName);
    }

    /** Share: consent, the service's answer, the screen track in the sender; stop by button, then by the system. */
    @Test
    public void screenShareStartsAndStops() throws Exception {
        for (int round = 0; round < 2; round++) {
            click(10, "toggleScreenShare");
            new CallResultListener(caller, 1).c(new g.b_2(-1, new Intent("screen-consent")));
            Intent screen = shadowOf(application).getNextStartedService();
            assertEquals("com.pelmeren.mobile.call.SCREEN", screen.getAction());
            Robolectric.buildService(CallForegroundService.class, screen).create().startCommand(0, 1);
            waitFor(() -> caller.isScreenSharing());
            assertEquals(caller.engine.screenTrack, caller.engine.videoSender.track());
            waitFor(() -> relayed().endsWith("\"source\":\"screen\"}"));
            if (round == 0) {
                click(10, "toggleScreenShare");
            } else {
                new ScreenShareCallback(caller.engine).onStop();
                waitFor(() -> !caller.isScreenSharing());
            }
            assertFalse(caller.isScreenSharing());
            assertEquals(caller.engine.cameraTrack, caller.engine.videoSender.track());
            assertEquals("com.pelmeren.mobile.call.SCREEN_STOP", shadowOf(application).getNextStartedService().getAction());
            waitFor(() -> relayed().endsWith("\"source\":\"camera\"}"));
            peerSees(true);
        }
    }

    @Test
    public void endClosesBothSides() throws Exception {
        new CallStatusHandler(caller, 1).invoke();
        assertEquals("Call ended", caller.statusText.getValue());
        assertTrue(caller.isFinishing());
        assertTrue(caller.engine.peerConnection.disposed);
        assertTrue(caller.engine.eglBase.released);
        assertTrue(caller.engine.cameraTextureHelper.disposed);
        assertEquals("com.pelmeren.mobile.call.STOP", shadowOf(application).getNextStartedService().getAction());
        waitFor(() -> callee.isFinishing());
        assertEquals("Call ended by the other side", callee.statusText.getValue());
    }

    @Test
    public void hangUpIntentEndsTheCall() throws Exception {
        calleeScreen.newIntent(new Intent("com.pelmeren.mobile.action.HANG_UP"));
        assertEquals("Call ended", callee.statusText.getValue());
        assertTrue(callee.isFinishing());
        waitFor(() -> caller.isFinishing());
    }

    /** Leaving the screen ends the call; the peer's own teardown then sends nothing more. */
    @Test
    public void destroyEndsTheCallOnce() throws Exception {
        callerScreen.destroy();
        waitFor(() -> callee.isFinishing());
        calleeScreen.destroy();
        assertEquals("{\"version\":1,\"type\":\"hangup\"}", relayed());
        assertEquals(1, Collections.frequency(CallConnectTest.SERVER.calls().stream()
                .filter(call -> call.id.equals(caller.callSession.id)).findFirst().get().relayed, relayed()));
    }
}
