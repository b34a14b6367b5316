/*
 * A call as the server describes it: its id, the other side's name, this side's role ("caller" or
 * "callee"), the signaling socket path and the ICE servers.
 */
package calls;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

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

    /** The server's CallInfo JSON, or null for no body. */
    public static CallInfo parse(String json) throws JSONException {
        if (json == null) {
            return null;
        }
        JSONObject call = new JSONObject(json);
        JSONArray servers = call.getJSONArray("iceServers");
        List<IceServerInfo> iceServers = new ArrayList<>();
        for (int i = 0; i < servers.length(); i++) {
            JSONObject server = servers.getJSONObject(i);
            iceServers.add(new IceServerInfo(server.getString("url"), server.isNull("username") ? null : server.getString("username"),
                    server.isNull("password") ? null : server.getString("password")));
        }
        return new CallInfo(call.getString("id"), call.getString("peerName"), call.getString("role"), call.getString("socketPath"), iceServers);
    }
}
