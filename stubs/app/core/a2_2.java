// Stand-in for Jetpack Compose runtime: RecomposeScope (R8 name); d is the replay lambda (composer, changed).
package app.core;

public class a2_2 {
    public kotlin.jvm.functions.Function2 d;
}
