// Stand-in for Jetpack Compose runtime-saveable: autoSaver (R8 name): save and restore are identity.
package k0;

public final class i_2 implements d8.c_2 {
    public static final app.core.h1 a = new app.core.h1(new i_2(), new i_2());

    @Override
    public Object f(Object p) {
        return p;
    }
}
