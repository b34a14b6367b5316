// Stand-in for the WebRTC Android SDK (org.webrtc): the observer a capturer feeds frames into.
package org.webrtc;

public interface CapturerObserver {
}
