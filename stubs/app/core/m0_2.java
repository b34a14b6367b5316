// Stand-in for Jetpack Compose runtime: DisposableEffectResult (R8 name).
package app.core;

public interface m0_2 {
    void dispose();
}
