// Stand-in for OkHttp internals: the shared task runner (TaskRunner.INSTANCE) handed to a web socket.
package scheduling;

public final class TaskRunner {
    public static final TaskRunner INSTANCE = new TaskRunner();
}
