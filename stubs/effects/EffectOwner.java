// Stand-in for Jetpack Compose runtime: DisposableEffectScope under another invented name.
package effects;

public class EffectOwner {
}
