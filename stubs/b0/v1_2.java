// Stand-in for Jetpack Compose runtime (R8 name): PersistentCompositionLocalMap.
package b0;

public class v1_2 extends app.core.v1_2 {
}
