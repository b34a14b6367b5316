// Stand-in for kotlinx-coroutines flow: SharedFlow collection under an invented name.
package flows;

public final class SharedStream {
    public static Object collect(Object flow, Object collector, continuation.Resumable continuation) {
        return null;
    }
}
