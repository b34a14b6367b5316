// Stand-in for OkHttp: the internal RealCall (readable-name form; base of b9.j_2).
package connection;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Only stores the client, request and flag it is given; unlike OkHttp's RealCall, it creates no
 * event listener or timeout.
 */
public class NetworkCall {
    public final http.HttpClient client;
    public final g5.h_2 originalRequest;
    public final boolean forWebSocket;
    public final AtomicBoolean executed = new AtomicBoolean(false);
    public Object callStackTrace;

    public NetworkCall(http.HttpClient client, g5.h_2 originalRequest, boolean forWebSocket) {
        this.client = client;
        this.originalRequest = originalRequest;
        this.forWebSocket = forWebSocket;
    }
}
