/*
 * Applies a video source change to CallActivity state, with the constructor's argument order
 * choosing the kind. Kind 0, built with the source first, handles the remote side's source. Any
 * value but OFF enables the remote track; OFF disables it, clears the remote renderer and sets
 * remoteVideoState false, which hides the remote view in CallScreenContent. Kind 1, built with the
 * activity first, applies a local choice. It marks screen sharing off, turns the camera on only
 * for CAMERA, sends the new mode over signaling and stops the screen share service.
 */
package app.call.ui;

import com.pelmeren.mobile.call.CallActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.webrtc.MediaStreamTrack;

import signaling.SignalingClient;

public final class CallVideoToggle implements Function0 {
    public final int kind;
    public final CallActivity activity;
    public final VideoSourceType source;

    public CallVideoToggle(CallActivity activity, VideoSourceType videoSourceType) {
        this.kind = 1;
        this.activity = activity;
        this.source = videoSourceType;
    }

    public CallVideoToggle(VideoSourceType videoSourceType, CallActivity activity) {
        this.kind = 0;
        this.source = videoSourceType;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        boolean enabled = true;
        Unit unit = Unit.INSTANCE;
        VideoSourceType videoSourceType = this.source;
        CallActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                if (videoSourceType == VideoSourceType.OFF) {
                    enabled = false;
                }
                CallSession callSession = activity.engine;
                if (callSession == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("engine");
                }
                // The flag is set on the session even while remoteTrack is null; only the track
                // update depends on a track existing.
                callSession.remoteTrackEnabled = enabled;
                MediaStreamTrack mediaStreamTrack = callSession.remoteTrack;
                if (mediaStreamTrack != null) {
                    mediaStreamTrack.setEnabled(enabled);
                }
                if (!enabled) {
                    callSession.remoteRenderer.clearImage();
                }
                activity.remoteVideoState.setValue(Boolean.valueOf(enabled));
                return unit;
            default:
                activity.screenShareState.setValue(Boolean.FALSE);
                boolean cameraEnabled = videoSourceType == VideoSourceType.CAMERA;
                activity.cameraOnState.setValue(Boolean.valueOf(cameraEnabled));
                SignalingClient signaling = activity.signaling;
                if (signaling != null) {
                    signaling.sendShareMode(videoSourceType);
                }
                // The service is stopped for every source, including CAMERA and OFF.
                CallIntents.stopScreenShareService(activity);
                return unit;
        }
    }
}
