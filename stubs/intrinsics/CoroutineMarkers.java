// Stand-in for the Kotlin runtime: the coroutine suspension marker; it is the real COROUTINE_SUSPENDED.
package intrinsics;

public final class CoroutineMarkers {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
