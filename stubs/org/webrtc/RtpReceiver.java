// Stand-in for the WebRTC Android SDK (org.webrtc): an RTP receiver and the remote track it feeds.
package org.webrtc;

public class RtpReceiver {
    private final MediaStreamTrack track;

    RtpReceiver(MediaStreamTrack track) {
        this.track = track;
    }

    public MediaStreamTrack track() {
        return track;
    }
}
