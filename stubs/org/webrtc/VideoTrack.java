// Stand-in for the WebRTC Android SDK (org.webrtc): a video track.
package org.webrtc;

public class VideoTrack extends MediaStreamTrack {
    public void addSink(VideoSink sink) {
    }

    public void removeSink(VideoSink sink) {
    }
}
