// Stand-in for Jetpack Compose runtime: MutableState under an invented name.
package app.core;

public interface MutableValue {
    Object getValue();

    void setValue(Object value);
}
