/*
 * The listener of the call's signaling socket. Kind 29 carries the SignalingClient of the call.
 * The socket events (open, message, close) are not handled here yet.
 */
package listeners;

import okhttp3.WebSocketListener;

public final class SocketListener extends WebSocketListener {
    public final int kind;
    public final Object value;

    public SocketListener(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
