// Stand-in for kotlinx-coroutines flow: FlowCollector under an invented name; emit(value, continuation).
package flows;

public interface StreamCollector {
    Object emit(Object value, continuation.Resumable continuation);
}
