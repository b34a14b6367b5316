// Stand-in for the WebRTC Android SDK (org.webrtc): the peer connection, without media. Offers and answers are SDP
// text describing the transceivers; host candidates are UDP sockets on the loopback address, and connectivity checks
// between two connections take ICE to CONNECTED. Observer and SdpObserver callbacks run on the signaling thread.
package org.webrtc;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class PeerConnection {
    public enum IceConnectionState {
        NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED
    }

    public enum IceGatheringState {
        NEW, GATHERING, COMPLETE
    }

    public enum SignalingState {
        STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED
    }

    public enum SdpSemantics {
        PLAN_B, UNIFIED_PLAN
    }

    public enum ContinualGatheringPolicy {
        GATHER_ONCE, GATHER_CONTINUALLY
    }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams);
    }

    public static class IceServer {
        public final String uri;
        public final String username;
        public final String password;

        IceServer(String uri, String username, String password) {
            this.uri = uri;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String uri) {
            return new Builder(uri);
        }

        public static class Builder {
            private final String uri;
            private String username = "";
            private String password = "";

            Builder(String uri) {
                this.uri = uri;
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(uri, username, password);
            }
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public SdpSemantics sdpSemantics = SdpSemantics.UNIFIED_PLAN;
        public ContinualGatheringPolicy continualGatheringPolicy = ContinualGatheringPolicy.GATHER_ONCE;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    /** The library's signaling thread, shared by every connection in the process. */
    private static final ScheduledExecutorService SIGNALING = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "signaling_thread");
        thread.setDaemon(true);
        return thread;
    });
    private static final SecureRandom RANDOM = new SecureRandom();

    /** One m-line: its media kind, mid, the local sender and the receiver of the remote track. */
    private static final class Transceiver {
        final String kind;
        String mid;
        RtpSender sender;
        RtpReceiver receiver;
        String remoteDirection;

        Transceiver(String kind) {
            this.kind = kind;
        }
    }

    /** What a remote description says of one m-line. */
    private static final class Section {
        String kind;
        String mid;
        String direction = "sendrecv";
        String[] msid;
        String ufrag;
        String pwd;
    }

    private final Observer observer;
    private final List<Transceiver> transceivers = new ArrayList<>();
    private final String ufrag = token(4);
    private final String pwd = token(24);
    private final long sessionId = RANDOM.nextLong() & Long.MAX_VALUE;
    private final DatagramSocket socket;
    private final List<SocketAddress> remoteCandidates = new ArrayList<>();
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private String remoteUfrag;
    private String remotePwd;
    private SignalingState signalingState = SignalingState.STABLE;
    private IceConnectionState iceConnectionState = IceConnectionState.NEW;
    private boolean gathered;
    private ScheduledFuture<?> checks;
    private boolean closed;
    public volatile boolean disposed;

    /**
     * The configuration is ignored here, so no STUN or TURN servers are used and the gathering
     * policy has no effect, unlike WebRTC, which gathers from the given ICE servers.
     */
    PeerConnection(RTCConfiguration configuration, Observer observer) {
        this.observer = observer;
        try {
            socket = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        } catch (SocketException e) {
            throw new IllegalStateException(e);
        }
        Thread network = new Thread(this::receive, "network_thread");
        network.setDaemon(true);
        network.start();
    }

    static String kindOf(MediaStreamTrack track) {
        return track instanceof VideoTrack ? "video" : "audio";
    }

    public synchronized RtpSender addTrack(MediaStreamTrack track, List<String> streamIds) {
        if (closed) {
            throw new IllegalStateException("C++ addTrack failed.");
        }
        String kind = kindOf(track);
        // A transceiver that a remote offer created and that sends nothing yet takes the track.
        Transceiver transceiver = null;
        for (Transceiver each : transceivers) {
            if (each.kind.equals(kind) && each.sender == null && each.mid != null) {
                transceiver = each;
                break;
            }
        }
        if (transceiver == null) {
            transceiver = new Transceiver(kind);
            transceivers.add(transceiver);
        }
        transceiver.sender = new RtpSender(track, kind, streamIds);
        return transceiver.sender;
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        SIGNALING.execute(() -> {
            String sdp = null;
            synchronized (this) {
                if (!closed) {
                    for (MediaConstraints.KeyValuePair pair : constraints.mandatory) {
                        String kind = pair.getKey().equals("OfferToReceiveAudio") ? "audio"
                                : pair.getKey().equals("OfferToReceiveVideo") ? "video" : null;
                        if (kind != null && pair.getValue().equals("true") && find(kind) == null) {
                            transceivers.add(new Transceiver(kind));
                        }
                    }
                    for (int i = 0; i < transceivers.size(); i++) {
                        if (transceivers.get(i).mid == null) {
                            transceivers.get(i).mid = String.valueOf(i);
                        }
                    }
                    sdp = describe(false);
                }
            }
            if (sdp == null) {
                sdpObserver.onCreateFailure("The peer connection is closed.");
            } else {
                sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, sdp));
            }
        });
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        SIGNALING.execute(() -> {
            String sdp;
            synchronized (this) {
                sdp = signalingState == SignalingState.HAVE_REMOTE_OFFER ? describe(true) : null;
            }
            if (sdp == null) {
                sdpObserver.onCreateFailure("Session error code: ERROR_CONTENT. Session error description: no remote offer.");
            } else {
                sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, sdp));
            }
        });
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        SIGNALING.execute(() -> {
            SignalingState state;
            synchronized (this) {
                state = next(sdp.type, true);
                if (state != null) {
                    localDescription = sdp;
                    signalingState = state;
                }
            }
            if (state == null) {
                sdpObserver.onSetFailure("Failed to set local " + sdp.type.name().toLowerCase() + " sdp: Called in wrong state: " + signalingState);
                return;
            }
            observer.onSignalingChange(state);
            sdpObserver.onSetSuccess();
            gather();
        });
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        SIGNALING.execute(() -> {
            List<Section> sections = parse(sdp.description);
            SignalingState state;
            List<RtpReceiver> added = new ArrayList<>();
            synchronized (this) {
                state = sections == null ? null : next(sdp.type, false);
                if (state != null) {
                    for (Section section : sections) {
                        Transceiver transceiver = null;
                        for (Transceiver each : transceivers) {
                            if (section.mid.equals(each.mid)) {
                                transceiver = each;
                            }
                        }
                        if (transceiver == null && sdp.type == SessionDescription.Type.OFFER) {
                            transceiver = new Transceiver(section.kind);
                            transceiver.mid = section.mid;
                            transceivers.add(transceiver);
                        }
                        if (transceiver == null) {
                            continue;
                        }
                        transceiver.remoteDirection = section.direction;
                        if (section.msid != null && section.direction.startsWith("send") && transceiver.receiver == null) {
                            String trackId = section.msid[1];
                            transceiver.receiver = new RtpReceiver(section.kind.equals("video") ? new VideoTrack(trackId) : new AudioTrack(trackId));
                            added.add(transceiver.receiver);
                        }
                    }
                    remoteUfrag = sections.get(0).ufrag;
                    remotePwd = sections.get(0).pwd;
                    remoteDescription = sdp;
                    signalingState = state;
                }
            }
            if (state == null) {
                sdpObserver.onSetFailure(sections == null ? "Failed to parse SessionDescription."
                        : "Failed to set remote " + sdp.type.name().toLowerCase() + " sdp: Called in wrong state: " + signalingState);
                return;
            }
            observer.onSignalingChange(state);
            for (RtpReceiver receiver : added) {
                MediaStream stream = new MediaStream();
                if (receiver.track() instanceof VideoTrack) {
                    stream.videoTracks.add((VideoTrack) receiver.track());
                } else {
                    stream.audioTracks.add((AudioTrack) receiver.track());
                }
                // Each remote track gets a new stream holding only it, and the stream id in
                // msid[0] is ignored, while WebRTC groups tracks that share a stream id into one
                // stream.
                observer.onAddTrack(receiver, new MediaStream[] {stream});
            }
            sdpObserver.onSetSuccess();
            gather();
        });
    }

    /** False before a remote description exists or once closed; else the checks go to the candidate too. */
    public boolean addIceCandidate(IceCandidate candidate) {
        synchronized (this) {
            String[] fields = candidate.sdp.split(" ");
            if (closed || remoteDescription == null || fields.length < 6) {
                return false;
            }
            remoteCandidates.add(new InetSocketAddress(fields[4], Integer.parseInt(fields[5])));
        }
        SIGNALING.execute(this::startChecks);
        return true;
    }

    public void close() {
        synchronized (this) {
            closed = true;
            signalingState = SignalingState.CLOSED;
            iceConnectionState = IceConnectionState.CLOSED;
            if (checks != null) {
                checks.cancel(false);
            }
        }
        socket.close();
    }

    public void dispose() {
        close();
        disposed = true;
    }

    private Transceiver find(String kind) {
        for (Transceiver each : transceivers) {
            if (each.kind.equals(kind)) {
                return each;
            }
        }
        return null;
    }

    /** The signaling state a description of this type leads to, or null when it is not allowed now. */
    private SignalingState next(SessionDescription.Type type, boolean local) {
        if (closed) {
            return null;
        }
        if (type == SessionDescription.Type.OFFER && signalingState == SignalingState.STABLE) {
            return local ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.HAVE_REMOTE_OFFER;
        }
        if (type == SessionDescription.Type.ANSWER
                && signalingState == (local ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.HAVE_LOCAL_OFFER)) {
            return SignalingState.STABLE;
        }
        // A pranswer, which WebRTC accepts, is always refused here as a wrong-state call.
        return null;
    }

    /** The SDP of an offer, or of the answer to the remote offer (its m-lines, directions narrowed to it). */
    private String describe(boolean answer) {
        // The SDP holds no DTLS fingerprint, candidates or extra codecs, so WebRTC would reject it
        // and only this class's parse reads it back; one audio sender on mid 0 in an offer gives
        // m=audio 9 UDP/TLS/RTP/SAVPF 111 with a=sendrecv.
        StringBuilder sdp = new StringBuilder("v=0\r\no=- ").append(sessionId).append(" 2 IN IP4 ")
                .append(InetAddress.getLoopbackAddress().getHostAddress()).append("\r\ns=-\r\nt=0 0\r\na=group:BUNDLE");
        List<Transceiver> lines = new ArrayList<>();
        for (Transceiver each : transceivers) {
            if (each.mid != null && (!answer || each.remoteDirection != null)) {
                lines.add(each);
                sdp.append(' ').append(each.mid);
            }
        }
        sdp.append("\r\n");
        for (Transceiver each : lines) {
            boolean send = each.sender != null;
            boolean receive = true;
            if (answer) {
                send = send && (each.remoteDirection.equals("sendrecv") || each.remoteDirection.equals("recvonly"));
                receive = each.remoteDirection.startsWith("send");
            }
            boolean video = each.kind.equals("video");
            sdp.append("m=").append(each.kind).append(" 9 UDP/TLS/RTP/SAVPF ").append(video ? 96 : 111).append("\r\n")
                    .append("a=mid:").append(each.mid).append("\r\n")
                    .append("a=ice-ufrag:").append(ufrag).append("\r\na=ice-pwd:").append(pwd).append("\r\n")
                    .append("a=").append(send ? (receive ? "sendrecv" : "sendonly") : (receive ? "recvonly" : "inactive")).append("\r\n");
            if (send) {
                String stream = each.sender.streamIds.isEmpty() ? "-" : each.sender.streamIds.get(0);
                sdp.append("a=msid:").append(stream).append(' ').append(each.sender.id).append("\r\n");
            }
            sdp.append(video ? "a=rtpmap:96 VP8/90000\r\n" : "a=rtpmap:111 opus/48000/2\r\n");
        }
        return sdp.toString();
    }

    /** The m-lines of a description, or null when it is not one. */
    private static List<Section> parse(String sdp) {
        if (sdp == null || !sdp.startsWith("v=0")) {
            return null;
        }
        List<Section> sections = new ArrayList<>();
        Section section = null;
        for (String line : sdp.split("\r?\n")) {
            if (line.startsWith("m=")) {
                section = new Section();
                section.kind = line.substring(2, line.indexOf(' '));
                sections.add(section);
            } else if (section == null) {
                // Attributes before the first m-line are skipped, so session-level ice-ufrag and
                // ice-pwd, which WebRTC accepts, leave the sections without them and the
                // description fails to parse.
                continue;
            } else if (line.startsWith("a=mid:")) {
                section.mid = line.substring(6);
            } else if (line.startsWith("a=ice-ufrag:")) {
                section.ufrag = line.substring(12);
            } else if (line.startsWith("a=ice-pwd:")) {
                section.pwd = line.substring(10);
            } else if (line.startsWith("a=msid:")) {
                section.msid = line.substring(7).split(" ");
            } else if (line.matches("a=(sendrecv|sendonly|recvonly|inactive)")) {
                section.direction = line.substring(2);
            }
        }
        for (Section each : sections) {
            if (each.mid == null || each.ufrag == null || each.pwd == null || (each.msid != null && each.msid.length != 2)) {
                return null;
            }
        }
        return sections.isEmpty() ? null : sections;
    }

    /** Once both descriptions are set: one host candidate, the socket's address, for the bundled first m-line. */
    private void gather() {
        IceCandidate candidate;
        synchronized (this) {
            // Unlike WebRTC, which starts gathering once the local description is set, no
            // candidate comes until both descriptions are set and signaling is back to STABLE.
            if (closed || gathered || localDescription == null || remoteDescription == null || signalingState != SignalingState.STABLE) {
                return;
            }
            gathered = true;
            candidate = new IceCandidate(transceivers.get(0).mid, 0, "candidate:1 1 udp 2122260223 "
                    + socket.getLocalAddress().getHostAddress() + " " + socket.getLocalPort() + " typ host generation 0 ufrag " + ufrag);
        }
        observer.onIceGatheringChange(IceGatheringState.GATHERING);
        observer.onIceCandidate(candidate);
        observer.onIceGatheringChange(IceGatheringState.COMPLETE);
        startChecks();
    }

    /** With candidates on both sides, checks go to every remote candidate until one is answered. */
    private void startChecks() {
        synchronized (this) {
            if (closed || checks != null || !gathered || remoteCandidates.isEmpty()) {
                return;
            }
            iceConnectionState = IceConnectionState.CHECKING;
            // There is no timeout: checks repeat every 50 ms until answered or closed, so unlike
            // WebRTC the state never reaches FAILED or DISCONNECTED.
            checks = SIGNALING.scheduleWithFixedDelay(this::sendChecks, 0, 50, TimeUnit.MILLISECONDS);
        }
        observer.onIceConnectionChange(IceConnectionState.CHECKING);
    }

    private void sendChecks() {
        List<SocketAddress> targets;
        byte[] check;
        synchronized (this) {
            targets = new ArrayList<>(remoteCandidates);
            // Checks are plain text, not the STUN binding requests WebRTC sends: ICE-CHECK, the
            // pair remoteUfrag:ufrag, then the remote password.
            check = ("ICE-CHECK " + remoteUfrag + ":" + ufrag + " " + remotePwd).getBytes(StandardCharsets.UTF_8);
        }
        for (SocketAddress target : targets) {
            try {
                socket.send(new DatagramPacket(check, check.length, target));
            } catch (IOException e) {
                // A closed socket ends the checks with the connection.
            }
        }
    }

    /** The network thread: answers checks made with this side's credentials and takes answers to its own. */
    private void receive() {
        byte[] buffer = new byte[512];
        while (!socket.isClosed()) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                socket.receive(packet);
            } catch (IOException e) {
                return;
            }
            String[] message = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8).split(" ");
            // With A's ufrag Ab12 and B's Cd34, B accepts ICE-CHECK Cd34:Ab12 followed by its own
            // password, since the pair starts with Cd34: and the password is B's, and replies
            // ICE-OK Cd34:Ab12 to the sender; splitting on spaces holds because tokens contain no
            // space.
            if (message.length == 3 && message[0].equals("ICE-CHECK") && message[1].startsWith(ufrag + ":") && message[2].equals(pwd)) {
                byte[] reply = ("ICE-OK " + message[1]).getBytes(StandardCharsets.UTF_8);
                try {
                    socket.send(new DatagramPacket(reply, reply.length, packet.getSocketAddress()));
                } catch (IOException e) {
                    return;
                }
            } else if (message.length == 2 && message[0].equals("ICE-OK")) {
                SIGNALING.execute(() -> connected(message[1]));
            }
        }
    }

    private void connected(String pair) {
        synchronized (this) {
            // A matches Cd34:Ab12 against remoteUfrag:ufrag, so only a reply to its own check
            // counts, and later replies are dropped because the state is no longer CHECKING.
            if (iceConnectionState != IceConnectionState.CHECKING || !pair.equals(remoteUfrag + ":" + ufrag)) {
                return;
            }
            iceConnectionState = IceConnectionState.CONNECTED;
            checks.cancel(false);
        }
        observer.onIceConnectionChange(IceConnectionState.CONNECTED);
    }

    private static String token(int length) {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        StringBuilder token = new StringBuilder();
        for (int i = 0; i < length; i++) {
            token.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        }
        return token.toString();
    }
}
