// Stand-in for Jetpack Compose runtime: the snapshot mutable state object; assignable to every MutableState alias.
package core;

import java.util.LinkedHashSet;
import java.util.Objects;

/** A read during composition subscribes the reading scope; a write of another value invalidates them. */
public class StateHolder implements app.core.g1_2, app.core.q1 {
    private volatile Object value;
    private final LinkedHashSet<app.core.a2_2> readers = new LinkedHashSet<>();

    public StateHolder(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        app.core.s_2 composer = app.core.s_2.composing();
        app.core.a2_2 scope = composer != null ? composer.currentScope() : null;
        if (scope != null) {
            synchronized (readers) {
                readers.add(scope);
            }
        }
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (Objects.equals(this.value, value)) {
            return;
        }
        this.value = value;
        app.core.a2_2[] scopes;
        synchronized (readers) {
            scopes = readers.toArray(new app.core.a2_2[0]);
            readers.clear();
        }
        for (app.core.a2_2 scope : scopes) {
            scope.invalidate();
        }
    }
}
