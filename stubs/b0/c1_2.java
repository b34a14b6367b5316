// Stand-in for Jetpack Compose runtime (R8 name): the structural-equality mutation policy holder.
package b0;

public final class c1_2 implements w2 {
    public static final c1_2 i = new c1_2();
}
