// Stand-in for the WebRTC Android SDK (org.webrtc): the capture texture helper.
package org.webrtc;

public class SurfaceTextureHelper {
    public final String threadName;
    public volatile boolean disposed;

    SurfaceTextureHelper(String threadName) {
        this.threadName = threadName;
    }

    public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext) {
        return new SurfaceTextureHelper(threadName);
    }

    public void dispose() {
        disposed = true;
    }
}
