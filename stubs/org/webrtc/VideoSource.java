// Stand-in for the WebRTC Android SDK (org.webrtc): a video source fed by a capturer.
package org.webrtc;

public class VideoSource extends MediaSource {
    public final boolean isScreencast;
    private final CapturerObserver capturerObserver = new CapturerObserver() {
    };

    public VideoSource(boolean isScreencast) {
        this.isScreencast = isScreencast;
    }

    public CapturerObserver getCapturerObserver() {
        return capturerObserver;
    }
}
