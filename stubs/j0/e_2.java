// Stand-in for Jetpack Compose runtime: ComposableLambdaImpl (R8 name).
package j0;

public class e_2 {
    public final int d;
    public final boolean e;
    public Object f;

    public e_2(int key, boolean tracked, Object block) {
        this.d = key;
        this.e = tracked;
        this.f = block;
    }
}
