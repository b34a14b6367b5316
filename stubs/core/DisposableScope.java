// Stand-in for Jetpack Compose runtime: DisposableEffectScope under an invented name.
package core;

public class DisposableScope {
}
