// Stand-in for the WebRTC Android SDK (org.webrtc): a data channel.
package org.webrtc;

public class DataChannel {
}
