// Stand-in for kotlinx-coroutines flow: terminal operators first / firstOrNull under an invented name.
package flows;

public final class StreamOps {
    public static Object first(Object flow, Object predicate, continuation.Resumable continuation) {
        return null;
    }

    public static Object firstOrNull(Object flow, continuation.Resumable continuation) {
        return null;
    }
}
