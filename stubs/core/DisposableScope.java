// Stand-in for Jetpack Compose runtime: DisposableEffectScope under an invented name (the same thing as effects.EffectOwner).
package core;

public class DisposableScope extends effects.EffectOwner {
}
