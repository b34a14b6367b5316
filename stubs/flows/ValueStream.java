// Stand-in for kotlinx-coroutines flow: Flow under an invented name; collect(collector, continuation).
package flows;

public interface ValueStream {
    Object collect(Object collector, continuation.Resumable continuation);
}
