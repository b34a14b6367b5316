// Stand-in for Jetpack Compose runtime (R8 name): ProvidableCompositionLocal with its default factory.
package b0;

public abstract class x1_2 {
    public final d8.a defaultFactory;

    public x1_2(d8.a defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public abstract y1_2 a(Object value);

    public d3_2 b() {
        return null;
    }
}
