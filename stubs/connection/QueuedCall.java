// Stand-in for OkHttp: RealCall.AsyncCall (a call waiting in the dispatcher with its callback).
package connection;

public class QueuedCall {
    public final NetworkCall call;
    public final Object callback;

    public QueuedCall(NetworkCall call, Object callback) {
        this.call = call;
        this.callback = callback;
    }
}
