// Stand-in for Jetpack Compose runtime: DisposableEffectResult under an invented name.
package core;

public interface EffectDisposable extends app.core.m0_2 {
}
