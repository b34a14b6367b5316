// Stand-in for Jetpack Compose runtime: MutableState (R8 name, another form).
package app.core;

public interface q1 extends MutableValue {
}
