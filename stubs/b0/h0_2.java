// Stand-in for Jetpack Compose runtime (R8 name): ComputedValueHolder of a static local.
package b0;

public final class h0_2 implements d3_2 {
    @Override
    public Object a(v1_2 locals) {
        return null;
    }
}
