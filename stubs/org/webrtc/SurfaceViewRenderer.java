// Stand-in for the WebRTC Android SDK (org.webrtc): the video view (draws nothing; keeps its settings and state).
package org.webrtc;

import android.content.Context;
import android.view.SurfaceView;

public class SurfaceViewRenderer extends SurfaceView implements VideoSink {
    public volatile boolean initialized;
    public volatile boolean mirror;
    /** Counts clearImage calls: each drops the last frame shown. */
    public volatile int cleared;
    public volatile boolean released;

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        initialized = true;
        released = false;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void setEnableHardwareScaler(boolean enabled) {
    }

    public void clearImage() {
        cleared++;
    }

    public void release() {
        released = true;
    }
}
