// Stand-in for the WebRTC Android SDK (org.webrtc): an RTP sender.
package org.webrtc;

public class RtpSender {
    public boolean setTrack(MediaStreamTrack track, boolean takeOwnership) {
        return false;
    }
}
