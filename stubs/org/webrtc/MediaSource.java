// Stand-in for the WebRTC Android SDK (org.webrtc): the base of media sources.
package org.webrtc;

public class MediaSource {
    public volatile boolean disposed;

    public void dispose() {
        disposed = true;
    }
}
