// Stand-in for the WebRTC Android SDK (org.webrtc): an RTP receiver.
package org.webrtc;

public class RtpReceiver {
    public MediaStreamTrack track() {
        return null;
    }
}
