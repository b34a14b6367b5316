// Stand-in for a merged R8 callback class (OkHttp Callback of the WebSocket upgrade call) under an invented name.
package runtime;

public final class RequestCallback {
    public final int kind;
    public final Object first;
    public final Object second;

    public RequestCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** Kind 11: the web socket's upgrade call; the session connects through the call's client. */
    public void start(connection.NetworkCall call) {
        ((websocket.WebSocketSession) first).connect(call.client);
    }
}
