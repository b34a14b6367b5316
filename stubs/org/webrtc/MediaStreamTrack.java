// Stand-in for the WebRTC Android SDK (org.webrtc): the base of media tracks (no media; keeps id, enabled and disposed).
package org.webrtc;

public class MediaStreamTrack {
    private final String id;
    private boolean enabled = true;
    /** Set by dispose(); a disposed track refuses further use, as the library's does. */
    public volatile boolean disposed;

    public MediaStreamTrack(String id) {
        this.id = id;
    }

    public String id() {
        check();
        return id;
    }

    public boolean enabled() {
        check();
        return enabled;
    }

    public boolean setEnabled(boolean enable) {
        check();
        enabled = enable;
        return true;
    }

    public void dispose() {
        check();
        disposed = true;
    }

    void check() {
        if (disposed) {
            throw new IllegalStateException("MediaStreamTrack has been disposed.");
        }
    }
}
