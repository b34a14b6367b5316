// Stand-in for Jetpack Compose runtime-saveable: LocalSaveableStateRegistry holder (R8 name).
package k0;

public final class f_2 {
    public static final b0.b3_2 a = null;
}
