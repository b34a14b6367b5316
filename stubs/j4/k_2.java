// Stand-in for AndroidX webkit (R8 name): an internal WebView feature; b() = supported by the installed WebView (c: web message listeners, d: the compat wrapper cache; both are).
package j4;

public final class k_2 {
    public static final k_2 c = new k_2();
    public static final k_2 d = new k_2();

    private k_2() {
    }

    public boolean b() {
        return true;
    }
}
