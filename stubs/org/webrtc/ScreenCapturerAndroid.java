// Stand-in for the WebRTC Android SDK (org.webrtc): the media-projection screen capturer (no frames; keeps its state).
package org.webrtc;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjection;

public class ScreenCapturerAndroid implements VideoCapturer {
    public final Intent mediaProjectionPermissionResultData;
    public volatile boolean initialized;
    public volatile boolean capturing;
    public volatile boolean disposed;
    private final MediaProjection.Callback mediaProjectionCallback;

    public ScreenCapturerAndroid(Intent mediaProjectionPermissionResultData, MediaProjection.Callback mediaProjectionCallback) {
        this.mediaProjectionPermissionResultData = mediaProjectionPermissionResultData;
        this.mediaProjectionCallback = mediaProjectionCallback;
    }

    /** What the system does when it ends the media projection: the app's callback hears onStop. */
    public void projectionStopped() {
        mediaProjectionCallback.onStop();
    }

    @Override
    public void initialize(SurfaceTextureHelper helper, Context context, CapturerObserver observer) {
        initialized = true;
    }

    @Override
    public void startCapture(int width, int height, int framerate) {
        if (!initialized || disposed) {
            throw new IllegalStateException("Capturer is not initialized");
        }
        capturing = true;
    }

    @Override
    public void stopCapture() {
        capturing = false;
    }

    @Override
    public void dispose() {
        capturing = false;
        disposed = true;
    }
}
