// Stand-in for Jetpack Compose runtime: ProvidableCompositionLocal (R8 name).
package app.core;

public class b3_2 {
}
