// Stand-in for Jetpack Compose runtime: Saver (R8 name); f is the restore function, e the save function.
package app.core;

public class h1 {
    public final Object e;
    public final Object f;

    public h1(Object e, Object f) {
        this.e = e;
        this.f = f;
    }
}
