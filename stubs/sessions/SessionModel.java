// Stand-in for a Firebase sessions model: its event bus carries a shared stream (flow).
package sessions;

public class SessionModel {
    public final EventBus eventBus = new EventBus();

    /** The bus whose flow the session collects. */
    public static class EventBus {
        public Object flow;
    }
}
