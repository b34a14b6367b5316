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
}
