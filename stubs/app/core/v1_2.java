// Stand-in for Jetpack Compose runtime: PersistentCompositionLocalMap (R8 name).
package app.core;

public class v1_2 {
}
