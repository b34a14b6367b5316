// Stand-in for the WebRTC Android SDK (org.webrtc): renderer callbacks.
package org.webrtc;

public class RendererCommon {
    public interface RendererEvents {
    }
}
