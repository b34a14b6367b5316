// Stand-in for Jetpack Compose runtime (R8 name): ProvidedValue, a local paired with its value.
package b0;

public final class y1_2 {
    public final x1_2 local;
    public final Object value;

    public y1_2(x1_2 local, Object value, boolean isDynamic, w2 policy, boolean canOverride) {
        this.local = local;
        this.value = value;
    }
}
