// Stand-in for Jetpack Compose runtime: the snapshot mutable state object; assignable to every MutableState alias.
package core;

public class StateHolder implements app.core.g1_2, app.core.q1 {
    private Object value;

    public StateHolder(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        this.value = value;
    }
}
