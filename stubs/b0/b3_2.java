// Stand-in for Jetpack Compose runtime (R8 name): a static CompositionLocal.
package b0;

public class b3_2 extends app.core.b3_2 {
}
