// Stand-in for a library flow collector built with a kind, an owner and a scope.
package constraints;

public final class ScopeCollector implements flows.StreamCollector {
    public ScopeCollector(int kind, Object owner, Object scope) {
    }

    @Override
    public Object emit(Object value, continuation.Resumable continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
