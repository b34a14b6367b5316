// Stand-in for the WebRTC Android SDK (org.webrtc): a video encoder factory.
package org.webrtc;

public interface VideoEncoderFactory {
}
