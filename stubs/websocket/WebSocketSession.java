// Stand-in for OkHttp: RealWebSocket (readable-name form), as connectCall (h0_2 kind 24) builds it; connect() opens a served okhttp3 web socket.
package websocket;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import http.HttpProtocol;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Wraps the socket that the okhttp3 client opens in connect() and passes each callback on with
 * this session as the socket. Unlike OkHttp's RealWebSocket, it does no upgrade handshake itself,
 * so the key built here is not the one sent. The task runner, ping interval and deflate size are
 * also ignored.
 */
public class WebSocketSession extends k9.f_2 implements okhttp3.WebSocket {
    public static final List<HttpProtocol> PROTOCOLS = Collections.singletonList(HttpProtocol.HTTP_1_1);

    public final g5.h_2 originalRequest;
    public final WebSocketListener listener;
    /** The Sec-WebSocket-Key of the upgrade request: 16 random bytes in Base64. */
    public final String key;
    public connection.NetworkCall call;
    /** The served web socket once connect() ran. */
    private volatile WebSocket socket;

    public WebSocketSession(Object taskRunner, g5.h_2 originalRequest, WebSocketListener listener, Random random,
            long pingIntervalMillis, long minimumDeflateSize) {
        this.originalRequest = originalRequest;
        this.listener = listener;
        byte[] nonce = new byte[16];
        random.nextBytes(nonce);
        this.key = java.util.Base64.getEncoder().encodeToString(nonce);
    }

    /** Opens the socket on the client; the listener hears of it with this session as the socket. */
    public void connect(http.HttpClient client) {
        socket = client.okhttp.newWebSocket(originalRequest.okhttp, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                listener.onOpen(WebSocketSession.this, response);
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                listener.onMessage(WebSocketSession.this, text);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                listener.onClosing(WebSocketSession.this, code, reason);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                listener.onClosed(WebSocketSession.this, code, reason);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                listener.onFailure(WebSocketSession.this, t, response);
            }
        });
    }

    public void failWebSocket(Exception e) {
        listener.onFailure(this, e, null);
    }

    @Override
    public okhttp3.Request request() {
        return originalRequest.okhttp;
    }

    @Override
    public long queueSize() {
        WebSocket current = socket;
        return current == null ? 0 : current.queueSize();
    }

    @Override
    public boolean g(String text) {
        return send(text);
    }

    /**
     * Before connect() runs this gives false, unlike RealWebSocket, which queues the message.
     */
    @Override
    public boolean send(String text) {
        WebSocket current = socket;
        return current != null && current.send(text);
    }

    @Override
    public boolean send(okio.ByteString bytes) {
        WebSocket current = socket;
        return current != null && current.send(bytes);
    }

    @Override
    public boolean close(int code, String reason) {
        WebSocket current = socket;
        return current != null && current.close(code, reason);
    }

    @Override
    public void cancel() {
        WebSocket current = socket;
        if (current != null) {
            current.cancel();
        }
    }
}
