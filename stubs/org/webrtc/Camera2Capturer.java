// Stand-in for the WebRTC Android SDK (org.webrtc): the Camera2 capturer (no frames; keeps its camera and capture state).
package org.webrtc;

import android.content.Context;

public class Camera2Capturer implements CameraVideoCapturer {
    private final String[] deviceNames;
    /** The camera in use; switchCamera moves to the next one. */
    public volatile String deviceName;
    public volatile boolean initialized;
    public volatile boolean capturing;
    public volatile boolean disposed;

    Camera2Capturer(String deviceName, String[] deviceNames) {
        this.deviceName = deviceName;
        this.deviceNames = deviceNames;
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

    @Override
    public void switchCamera(CameraSwitchHandler handler) {
        for (int i = 0; i < deviceNames.length; i++) {
            if (deviceNames[i].equals(deviceName)) {
                deviceName = deviceNames[(i + 1) % deviceNames.length];
                return;
            }
        }
    }
}
