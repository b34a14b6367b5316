// Stand-in for Jetpack Compose runtime-saveable: the SideEffect that updates a SaveableHolder (R8 name).
package k0;

public final class a implements d8.a {
    public final b_2 d;
    public final Object e;
    public final Object[] f;

    public a(b_2 holder, app.core.h1 saver, d_2 registry, String key, Object value, Object[] inputs) {
        this.d = holder;
        this.e = value;
        this.f = inputs;
    }

    @Override
    public Object a() {
        this.d.g = this.e;
        this.d.h = this.f;
        return kotlin.Unit.INSTANCE;
    }
}
