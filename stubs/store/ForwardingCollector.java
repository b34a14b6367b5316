// Stand-in for a library flow collector that forwards each value to its target.
package store;

public final class ForwardingCollector implements flows.StreamCollector {
    public ForwardingCollector(int kind, Object target) {
    }

    @Override
    public Object emit(Object value, continuation.Resumable continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
