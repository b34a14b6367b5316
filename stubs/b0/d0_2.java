// Stand-in for Jetpack Compose runtime (R8 name): a companion constant holder.
package b0;

public final class d0_2 {
    public static final d0_2 a = new d0_2();
}
