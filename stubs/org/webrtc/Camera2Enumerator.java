// Stand-in for the WebRTC Android SDK (org.webrtc): the Camera2 device list (no camera devices here).
package org.webrtc;

public class Camera2Enumerator implements CameraEnumerator {
    public Camera2Enumerator(android.content.Context context) {
    }

    @Override
    public String[] getDeviceNames() {
        return new String[0];
    }

    @Override
    public boolean isFrontFacing(String deviceName) {
        return false;
    }

    @Override
    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        return null;
    }
}
