/*
 * Holds the state of one call: the WebRTC factory and connection, the local audio, camera and
 * screen tracks with their sources and capturers, two renderers, and ICE candidates that arrive
 * early. Observers in this package read and write these public fields directly and report to the
 * UI through postFailure and postWarning on the main-looper handler. The camera and screen tracks
 * take turns in a single video sender, and stopScreenShare returns which source is live
 * afterwards.
 */
package app.call.ui;

import android.os.Handler;
import android.os.Looper;

import com.pelmeren.mobile.call.CallActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpSender;
import org.webrtc.ScreenCapturerAndroid;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

public final class CallSession {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public AudioSource audioSource;

    public boolean candidatesReady;

    /**
     * True while cameraCapturer is running, so repeated calls to startCamera or stopCamera do
     * nothing.
     */
    public boolean capturing;

    public CameraVideoCapturer cameraCapturer;

    /**
     * Records whether the camera is wanted. When it is false, the answered call's video sender
     * starts without a track. stopScreenShare restores the camera only when this is true and
     * clears it if the restore fails.
     */
    public boolean cameraOn;

    public VideoSource cameraSource;

    public SurfaceTextureHelper cameraTextureHelper;

    public final CallActivity activity;

    /**
     * Receives the warning and failure tasks through DeferredCallAction; activity only supplies
     * the context for the renderers and library setup.
     */
    public final CallActivity callUi;

    public ScreenCapturerAndroid screenCapturer;

    public SurfaceTextureHelper screenTextureHelper;

    public final EglBase eglBase;

    public PeerConnectionFactory factory;

    /**
     * Bound to the main looper, so failures, warnings, SessionMessage and d0_2 items posted here
     * run on the UI thread in the order they were posted.
     */
    public final Handler handler;

    public final SurfaceViewRenderer localRenderer;

    public final PeerConnectionEvents observer;

    /**
     * Holds ICE candidates until drainPendingCandidates runs. The list also serves as the lock for
     * itself and for candidatesReady.
     */
    public final ArrayList<IceCandidate> pendingCandidates;

    /**
     * Set once by CallActivity.endCall when it tears the session down; connectCall skips media
     * set-up on a released session.
     */
    public final AtomicBoolean released;

    /**
     * The single outgoing video sender. The camera or screen track is swapped into it with
     * setTrack, and it holds null when video is off.
     */
    public RtpSender videoSender;

    public final SurfaceViewRenderer remoteRenderer;

    public VideoTrack remoteTrack;

    public boolean remoteTrackEnabled;

    public VideoSource screenSource;

    public PeerConnection peerConnection;

    public AudioTrack audioTrack;

    public VideoTrack screenTrack;

    public VideoTrack cameraTrack;

    /** Read only by ActionLambda kind 3, a branch that nothing creates; never assigned here. */
    public t8.c_2 coroutineScope;

    /** Read only by ActionLambda kind 3, a branch that nothing creates; never assigned here. */
    public rtc.ConnectionManager connectionManager;

    public CallSession(CallActivity activity, CallActivity callUi) {
        this.activity = activity;
        this.callUi = callUi;
        localRenderer = new SurfaceViewRenderer(activity);
        remoteRenderer = new SurfaceViewRenderer(activity);
        handler = new Handler(Looper.getMainLooper());
        eglBase = EglBase.create();
        remoteTrackEnabled = true;
        pendingCandidates = new ArrayList<>();
        released = new AtomicBoolean(false);
        // The WebRTC library is initialized only once per process.
        if (initialized.compareAndSet(false, true)) {
            PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(activity.getApplicationContext())
                    .setEnableInternalTracer(false).createInitializationOptions());
        }
        localRenderer.init(eglBase.getEglBaseContext(), null);
        localRenderer.setMirror(true);
        localRenderer.setEnableHardwareScaler(true);
        localRenderer.setZOrderMediaOverlay(true);
        remoteRenderer.init(eglBase.getEglBaseContext(), null);
        remoteRenderer.setMirror(false);
        remoteRenderer.setEnableHardwareScaler(true);
        observer = new PeerConnectionEvents(this);
    }

    public static final void bindRemoteTrack(CallSession session, final VideoTrack track) {
        SurfaceViewRenderer renderer = session.remoteRenderer;
        VideoTrack videoTrack;
        // A null track leaves the current one showing. The old track is detached before the new
        // one takes the renderer, so frames from the two tracks never mix.
        if (track != null && !track.equals(session.remoteTrack)) {
            videoTrack = session.remoteTrack;
            if (videoTrack != null) {
                videoTrack.removeSink(renderer);
            }
            session.remoteTrack = track;
            track.setEnabled(session.remoteTrackEnabled);
            track.addSink(renderer);
            // While remote video is disabled, clearing the renderer removes the last frame of the
            // previous track from the screen.
            if (!session.remoteTrackEnabled) {
                renderer.clearImage();
            }
        }
    }

    public static final void drainPendingCandidates(CallSession session) {
        List<IceCandidate> candidates;
        // Copying and clearing under the lock lets the addIceCandidate calls run outside it. A
        // second call finds an empty list and adds nothing.
        synchronized (session.pendingCandidates) {
            session.candidatesReady = true;
            candidates = new ArrayList<>(session.pendingCandidates);
            session.pendingCandidates.clear();
        }
        for (IceCandidate candidate : candidates) {
            PeerConnection connection = session.peerConnection;
            // When no connection exists yet, the copied candidates are dropped, because the list
            // has already been cleared.
            if (connection != null) {
                connection.addIceCandidate(candidate);
            }
        }
    }

    /**
     * Also used when creating the answer. Both mandatory pairs ask to receive audio and video even
     * when this side sends no video.
     */
    public static MediaConstraints createOfferConstraints() {
        MediaConstraints constraints = new MediaConstraints();
        MediaConstraints.KeyValuePair audio = new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true");
        constraints.mandatory.add(audio);
        MediaConstraints.KeyValuePair video = new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true");
        constraints.mandatory.add(video);
        return constraints;
    }

    /**
     * Posting rather than calling keeps callUi work on the main thread whichever WebRTC thread
     * reported the error; kind 1 selects task code 4.
     */
    public final void postFailure(String error) {
        this.handler.post(new DeferredCallAction(this, error, 1));
    }

    public final void postWarning(String warning) {
        this.handler.post(new DeferredCallAction(this, warning, 0));
    }

    /** The name connectCall and the screen-share start use for postFailure. */
    public final void reportError(String error) {
        postFailure(error);
    }

    /** Nothing to release here: CallActivity.endCall tears the session down field by field. */
    public final void release() {
    }

    /** The Flip button: the camera capturer switches to the next camera. */
    public final void switchCamera() {
        CameraVideoCapturer capturer = this.cameraCapturer;
        if (capturer != null) {
            capturer.switchCamera(null);
        }
    }

    /**
     * Puts the camera back into the video sender after a failed screen-share start, as
     * stopScreenShare does after a share ends. A failed restore turns the camera off with a warning.
     */
    public final void restoreCamera() {
        VideoTrack cameraTrack = this.cameraTrack;
        if (cameraTrack == null || !this.startCamera()) {
            this.cameraOn = false;
            this.postWarning("Could not restore the camera after screen sharing");
            return;
        }
        cameraTrack.setEnabled(true);
        cameraTrack.addSink(localRenderer);
        RtpSender sender = this.videoSender;
        if (sender != null && sender.setTrack(cameraTrack, false)) {
            return;
        }
        cameraTrack.removeSink(localRenderer);
        cameraTrack.setEnabled(false);
        this.stopCamera();
        this.cameraOn = false;
        this.postWarning("Could not restore the camera after screen sharing");
    }

    /**
     * Returns true when the camera is already running or starts now. It returns false when there
     * is no capturer or startCapture throws, and capturing then stays false so a later call tries
     * again.
     */
    public final boolean startCamera() {
        if (this.capturing) {
            return true;
        }
        CameraVideoCapturer capturer = this.cameraCapturer;
        if (capturer == null) {
            return false;
        }
        try {
            capturer.startCapture(1280, 720, 24);
            this.capturing = true;
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public final void stopCamera() {
        if (!this.capturing) {
            return;
        }
        try {
            CameraVideoCapturer capturer = this.cameraCapturer;
            if (capturer != null) {
                capturer.stopCapture();
            }
        } catch (Throwable e) {
            // Failures while stopping the camera are ignored.
        }
        this.capturing = false;
    }

    /**
     * Returns the video source that is live afterwards. With no screen capture running nothing
     * changes, and the result is CAMERA when cameraOn is set and a capturer exists, else OFF.
     * Otherwise the screen capturer, track, source and helper are torn down, and the camera goes
     * back into the sender if it is wanted.
     */
    public final VideoSourceType stopScreenShare() {
        boolean restored;
        ScreenCapturerAndroid capturer = this.screenCapturer;
        if (capturer == null) {
            if (capturer != null) {
                return VideoSourceType.SCREEN;
            } else if (this.cameraOn && this.cameraCapturer != null) {
                return VideoSourceType.CAMERA;
            } else {
                return VideoSourceType.OFF;
            }
        } else {
            this.screenCapturer = null;
            try {
                capturer.stopCapture();
            } catch (Throwable e) {
                // Failures while stopping the screen capture are ignored.
            }
            capturer.dispose();
            VideoTrack screenTrack = this.screenTrack;
            SurfaceViewRenderer localRenderer = this.localRenderer;
            if (screenTrack != null) {
                screenTrack.removeSink(localRenderer);
            }
            if (screenTrack != null) {
                screenTrack.dispose();
            }
            VideoSource screenSource = this.screenSource;
            if (screenSource != null) {
                screenSource.dispose();
            }
            SurfaceTextureHelper screenTextureHelper = this.screenTextureHelper;
            if (screenTextureHelper != null) {
                screenTextureHelper.dispose();
            }
            this.screenTrack = null;

            this.screenSource = null;
            this.screenTextureHelper = null;
            VideoTrack cameraTrack = this.cameraTrack;
            // The restore needs cameraOn, a capturer, a track and a successful start. Without
            // them a wanted camera is cleared with the same warning before the fallback.
            if (this.cameraOn && this.cameraCapturer != null && cameraTrack != null && this.startCamera()) {
                cameraTrack.setEnabled(true);
                cameraTrack.addSink(localRenderer);
                RtpSender cameraSender = this.videoSender;
                if (cameraSender != null) {
                    restored = cameraSender.setTrack(cameraTrack, false);
                } else {
                    restored = false;
                }
                if (restored) {
                    return VideoSourceType.CAMERA;
                }
                // The sender swap failed, so the preview is undone, the camera is disabled and
                // stopped, and cameraOn is cleared so later checks treat video as off before the
                // user is warned.
                cameraTrack.removeSink(localRenderer);
                cameraTrack.setEnabled(false);
                this.stopCamera();
                this.cameraOn = false;
                this.postWarning("Could not restore the camera after screen sharing");
            } else if (this.cameraOn) {
                this.cameraOn = false;
                this.postWarning("Could not restore the camera after screen sharing");
            }
            // Every path that does not return CAMERA leaves the sender without a track, so the
            // remote side stops getting screen frames.
            RtpSender fallbackSender = this.videoSender;
            if (fallbackSender != null) {
                fallbackSender.setTrack(null, false);
            }
            return VideoSourceType.OFF;
        }
    }
}
