// Stand-in for Compose animation-core (R8 name): one arc of an ArcSpline.
package m;

public final class o_2 {
    private final int a;
    private final float b, c, d, e, f, g;

    public o_2(int mode, float time1, float time2, float x1, float y1, float x2, float y2) {
        this.a = mode;
        this.b = time1;
        this.c = time2;
        this.d = x1;
        this.e = y1;
        this.f = x2;
        this.g = y2;
    }
}
