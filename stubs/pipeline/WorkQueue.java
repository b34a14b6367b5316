// Stand-in for two merged library classes: OkHttp's Dispatcher (pending calls, drain) and DataStore's SimpleActor (pending count, scope, handler, channel).
package pipeline;

import java.util.ArrayDeque;

public class WorkQueue {
    /** Dispatcher: the ArrayDeque of queued calls. SimpleActor: the holder of the pending-message count. */
    public Object pending = new ArrayDeque<Object>();
    public Object scope;
    public Object handler;
    public Object channel;

    /** Dispatcher: starts every queued call. */
    @SuppressWarnings("unchecked")
    public void drain() {
        while (true) {
            connection.QueuedCall next;
            synchronized (this) {
                next = (connection.QueuedCall) ((ArrayDeque<Object>) pending).poll();
            }
            if (next == null) {
                return;
            }
            next.run();
        }
    }
}
