// Stand-in for Jetpack Compose runtime: Composer companion (R8 name); a is Composer.Empty.
package app.core;

public final class l_2 {
    public static final c1_2 a = new c1_2();
}
