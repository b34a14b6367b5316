// Stand-in for Jetpack Compose runtime-saveable: SaveableStateRegistry (R8 name); b is consumeRestored.
package k0;

public interface d_2 {
    Object b(String key);
}
