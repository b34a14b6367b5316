// Stand-in for the WebRTC Android SDK (org.webrtc): an RTP sender; setTrack swaps the track it sends.
package org.webrtc;

import java.util.List;

public class RtpSender {
    /** The sender's id, its first track's id; it stays when the track is swapped or removed. */
    final String id;
    final String kind;
    final List<String> streamIds;
    private volatile MediaStreamTrack track;

    RtpSender(MediaStreamTrack track, String kind, List<String> streamIds) {
        this.id = track.id();
        this.kind = kind;
        this.streamIds = streamIds;
        this.track = track;
    }

    /** False for a track of the other kind or a disposed one. */
    public boolean setTrack(MediaStreamTrack track, boolean takeOwnership) {
        if (track != null && (track.disposed || !kind.equals(PeerConnection.kindOf(track)))) {
            return false;
        }
        this.track = track;
        return true;
    }

    public MediaStreamTrack track() {
        return track;
    }
}
