// Stand-in for Jetpack Compose runtime-saveable: SaveableHolder (R8 name); g the value, h the inputs.
package k0;

public final class b_2 {
    public Object g;
    public Object[] h;

    public b_2(app.core.h1 saver, d_2 registry, String key, Object value, Object[] inputs) {
        this.g = value;
        this.h = inputs;
    }
}
