// Stand-in for the WebRTC Android SDK (org.webrtc): a video decoder factory.
package org.webrtc;

public interface VideoDecoderFactory {
}
