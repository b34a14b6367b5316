// Stand-in for the WebRTC Android SDK (org.webrtc): an audio source.
package org.webrtc;

public class AudioSource extends MediaSource {
}
