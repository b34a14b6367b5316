// Stand-in for OkHttp: RealCall.AsyncCall (a call waiting in the dispatcher with its callback).
package connection;

public class QueuedCall implements Runnable {
    public final NetworkCall call;
    public final Object callback;

    public QueuedCall(NetworkCall call, Object callback) {
        this.call = call;
        this.callback = callback;
    }

    /** Hands the call to its callback, which makes the exchange on the served client. */
    @Override
    public void run() {
        ((runtime.RequestCallback) callback).start(call);
    }
}
