/*
 * A call as the server describes it: its id, the other side's name, this side's role ("caller" or
 * "callee"), the signaling socket path and the ICE servers.
 */
package calls;

import java.util.List;

public final class CallInfo {
    public final String id;
    public final String peerName;
    public final String role;
    public final String socketPath;
    public final List<IceServerInfo> iceServers;

    public CallInfo(String id, String peerName, String role, String socketPath, List<IceServerInfo> iceServers) {
        this.id = id;
        this.peerName = peerName;
        this.role = role;
        this.socketPath = socketPath;
        this.iceServers = iceServers;
    }
}
