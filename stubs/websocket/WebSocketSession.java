// Stand-in for OkHttp: RealWebSocket (readable-name form), as connectCall (h0_2 kind 24) builds it.
package websocket;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import http.HttpProtocol;

import okhttp3.WebSocketListener;

public class WebSocketSession extends k9.f_2 implements okhttp3.WebSocket {
    public static final List<HttpProtocol> PROTOCOLS = Collections.singletonList(HttpProtocol.HTTP_1_1);

    public final g5.h_2 originalRequest;
    public final WebSocketListener listener;
    /** The Sec-WebSocket-Key of the upgrade request: 16 random bytes in Base64. */
    public final String key;
    public connection.NetworkCall call;

    public WebSocketSession(Object taskRunner, g5.h_2 originalRequest, WebSocketListener listener, Random random,
            long pingIntervalMillis, long minimumDeflateSize) {
        this.originalRequest = originalRequest;
        this.listener = listener;
        byte[] nonce = new byte[16];
        random.nextBytes(nonce);
        this.key = java.util.Base64.getEncoder().encodeToString(nonce);
    }

    public void failWebSocket(Exception e) {
    }

    @Override
    public okhttp3.Request request() {
        return null;
    }

    @Override
    public long queueSize() {
        return 0;
    }

    @Override
    public boolean send(String text) {
        return false;
    }

    @Override
    public boolean send(okio.ByteString bytes) {
        return false;
    }

    @Override
    public boolean close(int code, String reason) {
        return false;
    }

    @Override
    public void cancel() {
    }
}
