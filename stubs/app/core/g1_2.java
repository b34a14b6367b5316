// Stand-in for Jetpack Compose runtime: MutableState (R8 name); the same thing as b0.g1_2.
package app.core;

public interface g1_2 extends b0.g1_2, MutableValue {
}
