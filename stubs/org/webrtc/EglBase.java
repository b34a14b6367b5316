// Stand-in for the WebRTC Android SDK (org.webrtc): the EGL context holder.
package org.webrtc;

public class EglBase {
    /** The shared EGL context handed to renderers, codec factories and texture helpers. */
    public static class Context {
    }

    private final Context context = new Context();
    public volatile boolean released;

    public static EglBase create() {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return context;
    }

    public void release() {
        released = true;
    }
}
