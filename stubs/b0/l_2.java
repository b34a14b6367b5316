// Stand-in for Jetpack Compose runtime: Composer companion (R8 name, b0 form); a is the same Composer.Empty as app.core.l_2.a.
package b0;

public final class l_2 {
    public static final app.core.c1_2 a = app.core.l_2.a;
}
